/*
 * Fills the record-album binding from its layout: the root plus nine id'd views, with no variables
 * or expressions. The id table tells mapBindings which slot each view goes to. The private
 * constructor casts those slots into ActivityRecordAlbumBinding fields, and the flag methods only
 * track whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.myyj.myyj.R;

public class ActivityRecordAlbumBindingImpl extends ActivityRecordAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so ids start at 1; R.id.tvRecordAlbumDelete goes to slot 9
        // and becomes the sixth view argument, tvRecordAlbumDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordAlbumBack, 1);
        sViewsWithIds.put(R.id.tvRecordAlbumRight, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvRecordAlbumList, 4);
        sViewsWithIds.put(R.id.tvRecordAlbumNoData, 5);
        sViewsWithIds.put(R.id.llRecordAlbumBottom, 6);
        sViewsWithIds.put(R.id.tvRecordAlbumAll, 7);
        sViewsWithIds.put(R.id.tvRecordAlbumSave, 8);
        sViewsWithIds.put(R.id.tvRecordAlbumDelete, 9);
    }

    public ActivityRecordAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecordAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's alphabetical field order, so slots appear out of
        // sequence (3, 1, 6, 4 and so on). A view of another type fails its cast, and the 0 means
        // no fields are observed.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (stark.common.basic.view.AdaptionSizeTextView) bindings[7]
            , (stark.common.basic.view.AdaptionSizeTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.AdaptionSizeTextView) bindings[8]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits; it leaves a single bit set and
        // asks for the first binding pass.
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
            if (mDirtyFlags != 0) {
                // Any nonzero flag, even the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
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
