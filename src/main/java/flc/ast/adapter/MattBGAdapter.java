/*
 * Lists background choices (BgItem) as tiles whose picture comes either from a picture path or from
 * a bundled drawable. The inner provider's convert picks the image source per item and then marks
 * the selected one; the constructor registers it after a StkSingleSpanProvider.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BgItem;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MattBGAdapter extends StkProviderMultiAdapter<BgItem> {

    public MattBGAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new MattBgItemProvider());
    }

    public class MattBgItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_matt_bg;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            BgItem bgItem = (BgItem) item;
            // A non-empty path wins and is loaded asynchronously by Glide, tied to the adapter's
            // context; an empty path falls back to resId, once a load still pending for the
            // recycled row is cleared. path must not be null, since equals is called on it.
            if (!bgItem.path.equals("")) {
                Glide.with(getContext()).load(bgItem.path).into((ImageView) baseViewHolder.getView(R.id.ivMattBgItemImg));
            } else {
                Glide.with(getContext()).clear((ImageView) baseViewHolder.getView(R.id.ivMattBgItemImg));
                baseViewHolder.setImageResource(R.id.ivMattBgItemImg, bgItem.resId);
            }
            if (bgItem.isSelected) {
                baseViewHolder.getView(R.id.tvMattBgItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvMattBgItemSel).setVisibility(View.GONE);
            }
        }
    }
}
