/*
 * Shows a list of ColorImageBean entries as image tiles, each row built from the item_color2
 * layout. The constructor registers two providers; the inner provider's convert sets the tile from
 * the bean's drawable resource id and toggles a selection marker.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorImageBean;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Color2Adapter extends StkProviderMultiAdapter<ColorImageBean> {

    public Color2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new Color2ItemProvider());
    }

    public class Color2ItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            ColorImageBean colorImageBean = (ColorImageBean) item;
            baseViewHolder.setImageResource(R.id.ivColor2ItemImg, colorImageBean.imgRes);
            // Rows are recycled, so visibility is set in both branches; setting it only when
            // selected would leave a stale marker on a reused row that now holds an unselected
            // bean.
            if (colorImageBean.selected) {
                baseViewHolder.getView(R.id.tvColor2ItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvColor2ItemSel).setVisibility(View.GONE);
            }
        }
    }
}
