/*
 * Builds ActivityMattBinding from an inflated layout. The public constructor asks mapBindings for
 * a 13-slot array, with one slot per id listed in sViewsWithIds plus the root. The private
 * constructor casts each slot into the base constructor, clears the root's tag, stores this
 * binding on the root and requests a first rebind. Nothing is bound, so executeBindings writes
 * nothing to the views and only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import gzjm.myyj.myyj.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMattBindingImpl extends ActivityMattBinding {

    /**
     * Slots follow the listed order, so ivStickerView (5) and txtStickerView (6) come before their
     * second copies at 7 and 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMattBack, 1);
        sViewsWithIds.put(R.id.ivMattComplete, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivMattBgImg, 4);
        sViewsWithIds.put(R.id.ivStickerView, 5);
        sViewsWithIds.put(R.id.txtStickerView, 6);
        sViewsWithIds.put(R.id.ivStickerView2, 7);
        sViewsWithIds.put(R.id.txtStickerView2, 8);
        sViewsWithIds.put(R.id.rvMattBgList, 9);
        sViewsWithIds.put(R.id.rvMattStickerList, 10);
        sViewsWithIds.put(R.id.tvMattBg, 11);
        sViewsWithIds.put(R.id.tvMattSticker, 12);
    }

    public ActivityMattBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMattBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are grouped by field, not by slot: the two StickerViews come from slots 5 and
        // 7, and the two TextStickerViews come from 6 and 8 as the last arguments.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[4]
            , (ImageView) bindings[2]
            , (StickerView) bindings[5]
            , (StickerView) bindings[7]
            , (StkRecycleView) bindings[9]
            , (StkRecycleView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextStickerView) bindings[6]
            , (TextStickerView) bindings[8]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after construction it is 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no rebind is needed; with a local field count of 0,
        // there is nothing to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
