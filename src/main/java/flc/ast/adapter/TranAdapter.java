/*
 * Lists TranBean entries as named image tiles whose look follows the selected flag. The inner
 * provider's convert sets the name and drawable for each recycled row, then uses opaque white text
 * plus a visible marker for the selected entry and translucent white text plus a hidden marker for
 * the rest.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TranBean;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TranAdapter extends StkProviderMultiAdapter<TranBean> {

    public TranAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(48));
        addItemProvider(new TranItemProvider());
    }

    public class TranItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tran;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            TranBean tranBean = (TranBean) item;
            baseViewHolder.setText(R.id.tvTranItemName, tranBean.name);
            baseViewHolder.setImageResource(R.id.ivTranItemImg, tranBean.image);
            // Both branches write the text color and the marker visibility, so a reused row always
            // matches the bean it now shows; the dimmed color #50ffffff is white at alpha 80 of
            // 255.
            if (tranBean.selected) {
                baseViewHolder.setTextColor(R.id.tvTranItemName, Color.parseColor("#ffffff"));
                baseViewHolder.getView(R.id.tvTranItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.setTextColor(R.id.tvTranItemName, Color.parseColor("#50ffffff"));
                baseViewHolder.getView(R.id.tvTranItemSel).setVisibility(View.GONE);
            }
        }
    }
}
