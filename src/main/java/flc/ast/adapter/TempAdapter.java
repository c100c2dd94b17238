/*
 * Displays MediaSelectItem entries as images loaded by Glide from each item's path, each with a
 * selection indicator. Selection swaps between two drawables, iv_select_on and iv_select_off,
 * instead of hiding a view, so the indicator stays on screen and only its image changes.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MediaSelectItem;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempAdapter extends StkProviderMultiAdapter<MediaSelectItem> {

    public TempAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(116));
        addItemProvider(new TempItemProvider());
    }

    public class TempItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_temp;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            MediaSelectItem mediaSelectItem = (MediaSelectItem) item;
            // Glide loads asynchronously and ties the request to the target view, so a new load on
            // a recycled row replaces the previous request for that view.
            Glide.with(getContext()).load(mediaSelectItem.path).into((ImageView) baseViewHolder.getView(R.id.ivTempItemImg));
            if (mediaSelectItem.selected) {
                baseViewHolder.setImageResource(R.id.ivTempItemSel, R.drawable.iv_select_on);
            } else {
                baseViewHolder.setImageResource(R.id.ivTempItemSel, R.drawable.iv_select_off);
            }
        }
    }
}
