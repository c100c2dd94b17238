/*
 * Connects ActivityFrameBinding to its inflated layout. mapBindings collects fifteen id-tagged
 * views plus the root into a 16-slot array, and the private constructor casts each slot into the
 * base constructor. Then the root is tagged with this binding and a rebind is requested. No
 * variables are bound, so the only state is a dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, each under the instance lock.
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

import com.stark.imgedit.view.PhotoFrameView;

import gzjm.myyj.myyj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFrameBindingImpl extends ActivityFrameBinding {

    /**
     * The values fix where each view lands in the bindings array; they run from 1 to 15 because
     * index 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFrameBack, 1);
        sViewsWithIds.put(R.id.ivFrameComplete, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlFrameSave, 4);
        sViewsWithIds.put(R.id.rlFrameBG, 5);
        sViewsWithIds.put(R.id.ivFrameBG, 6);
        sViewsWithIds.put(R.id.myPhoto, 7);
        sViewsWithIds.put(R.id.rvFrameXKList, 8);
        sViewsWithIds.put(R.id.llFrameColor, 9);
        sViewsWithIds.put(R.id.tvFrameColor1, 10);
        sViewsWithIds.put(R.id.tvFrameColor2, 11);
        sViewsWithIds.put(R.id.rvFrameColor1List, 12);
        sViewsWithIds.put(R.id.rvFrameColor2List, 13);
        sViewsWithIds.put(R.id.tvFrameXK, 14);
        sViewsWithIds.put(R.id.tvFrameBG, 15);
    }

    public ActivityFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots hold StkRelativeLayouts (3, 4, 5) and three hold StkRecycleViews (8, 12,
        // 13), so a swapped index of the same type still compiles but binds the wrong view. The
        // ivFrameBG view, for example, is slot 6 and is passed as the second view argument.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkLinearLayout) bindings[9]
            , (PhotoFrameView) bindings[7]
            , (StkRelativeLayout) bindings[5]
            , (StkRelativeLayout) bindings[4]
            , (StkRecycleView) bindings[12]
            , (StkRecycleView) bindings[13]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so every id is answered true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
