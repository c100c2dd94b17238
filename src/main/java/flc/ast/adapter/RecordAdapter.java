/*
 * Grid of saved videos or pictures. In edit mode (editMode, set by setIsSelShow too) each tile
 * shows its selection mark when showCheck is on.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.AlbumItem;

import gzjm.myyj.myyj.R;

public class RecordAdapter extends BaseQuickAdapter<AlbumItem, BaseViewHolder> {
    public boolean showCheck = true;
    public boolean editMode = false;

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    /** Selects or clears every item. */
    public void setIsSel(boolean isSel) {
        for (AlbumItem item : getData()) {
            item.selected = isSel;
        }
    }

    public void setIsSelShow(boolean isSelShow) {
        editMode = isSelShow;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AlbumItem item) {
        Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivRecordItemImg));
        holder.getView(R.id.ivRecordItemSel).setVisibility(editMode && showCheck ? View.VISIBLE : View.GONE);
        holder.setImageResource(R.id.ivRecordItemSel, item.selected ? R.drawable.iv_select_on : R.drawable.iv_select_off);
    }
}
