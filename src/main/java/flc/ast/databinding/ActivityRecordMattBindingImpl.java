/*
 * Builds the record-matt binding from its layout's root and nine id'd views; no variables or
 * expressions are bound. mapBindings places each view in the slot given by the id table. The
 * private constructor casts slots into ActivityRecordMattBinding fields, and the flag methods only
 * note whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.myyj.myyj.R;

public class ActivityRecordMattBindingImpl extends ActivityRecordMattBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 1 since the root takes slot 0; R.id.tvRecordMattSave goes to slot 8
        // and becomes the ninth view argument, tvRecordMattSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordMattBack, 1);
        sViewsWithIds.put(R.id.tvRecordMattRight, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvRecordMattList, 4);
        sViewsWithIds.put(R.id.tvRecordMattNoData, 5);
        sViewsWithIds.put(R.id.llRecordMattBottom, 6);
        sViewsWithIds.put(R.id.tvRecordMattAll, 7);
        sViewsWithIds.put(R.id.tvRecordMattSave, 8);
        sViewsWithIds.put(R.id.tvRecordMattDelete, 9);
    }

    public ActivityRecordMattBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover the root plus the highest table slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecordMattBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's alphabetical parameter order, not in numeric order.
        // Each cast fails with ClassCastException if the layout uses another view type, and no
        // local fields are observed.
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
        // Narrows the all-ones flags left by the field initializer to one bit and schedules the
        // first executeBindings.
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
                // Any nonzero value, including the initial all-ones one, means a pass is still
                // due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only resets the flags under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
