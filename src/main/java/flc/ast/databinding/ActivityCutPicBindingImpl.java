/*
 * Builds ActivityCutPicBinding from an inflated layout. The public constructor scans the view tree
 * with mapBindings, and the private one casts the found views into the base fields, tags the root
 * and marks the binding dirty. No variables are bound, so the remaining methods only set, test and
 * clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzjm.myyj.myyj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCutPicBindingImpl extends ActivityCutPicBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root
     * view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCutPicBack, 1);
        sViewsWithIds.put(R.id.ivCutPicRight, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
    }

    public ActivityCutPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCutPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast must match
        // its slot: cropImgView is slot 5 and imageViewTouch is slot 4.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (CropImageView) bindings[5]
            , (ImageViewTouch) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 must be a StkLinearLayout or the cast above throws; its tag is
        // cleared before this binding is stored on it.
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
