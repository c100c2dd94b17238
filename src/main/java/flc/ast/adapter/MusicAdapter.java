/*
 * Shows MusicBean entries as selectable tiles with a name and an image. The inner provider's
 * convert fills each recycled row and styles it by the selected flag: a selected row gets fully
 * opaque white text and a visible marker, any other row gets translucent white text and a hidden
 * marker.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MusicBean;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAdapter extends StkProviderMultiAdapter<MusicBean> {

    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new MusicItemProvider());
    }

    public class MusicItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            MusicBean musicBean = (MusicBean) item;
            baseViewHolder.setText(R.id.tvMusicItemName, musicBean.name);
            baseViewHolder.setImageResource(R.id.ivMusicItemImg, musicBean.iconId);
            // Text color and marker are both reset on every bind, so a reused row never keeps the
            // look of its previous item.
            if (musicBean.selected) {
                baseViewHolder.setTextColor(R.id.tvMusicItemName, Color.parseColor("#ffffff"));
                baseViewHolder.getView(R.id.tvMusicItemSel).setVisibility(View.VISIBLE);
            } else {
                // #50ffffff is white with alpha 0x50, that is 80 of 255 or about 31 percent
                // opacity.
                baseViewHolder.setTextColor(R.id.tvMusicItemName, Color.parseColor("#50ffffff"));
                baseViewHolder.getView(R.id.tvMusicItemSel).setVisibility(View.GONE);
            }
        }
    }
}
