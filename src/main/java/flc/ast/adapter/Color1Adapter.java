/*
 * Binds a list of ColorBean entries to a RecyclerView as circular color swatches. The constructor
 * registers two providers, and the inner provider's convert fills each recycled row from its bean:
 * it paints the swatch from the bean's color string and shows or hides a selection marker from its
 * selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class Color1Adapter extends StkProviderMultiAdapter<ColorBean> {

    public Color1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(46));
        addItemProvider(new Color1ItemProvider());
    }

    public class Color1ItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            ColorBean colorBean = (ColorBean) item;
            CircleRelativeLayout circleRelativeLayout = baseViewHolder.getView(R.id.clColor1ItemColor);
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on an unparseable string, so each bean's color must be in
            // one of its accepted forms.
            circleRelativeLayout.setColor(Color.parseColor(colorBean.color));
            if (colorBean.selected) {
                baseViewHolder.getView(R.id.tvColor1ItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvColor1ItemSel).setVisibility(View.GONE);
            }
        }
    }
}
