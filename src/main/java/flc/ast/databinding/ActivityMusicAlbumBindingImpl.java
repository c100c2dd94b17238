/*
 * Binds ActivityMusicAlbumBinding to an inflated layout. mapBindings fills an 11-slot array with
 * the root and ten id-tagged views. The private constructor casts the slots into the base
 * constructor, clears the root's tag, stores this binding on the root and requests a rebind.
 * Nothing is bound, so the rebind state is one flag guarded by the instance lock.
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

import com.stark.photomovie.render.GLTextureView;

import gzjm.myyj.myyj.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    /**
     * The lists take slots 5 to 7 in music, filter, tran order, and their TextViews take 8 to 10
     * in the same order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMusicAlbumBack, 1);
        sViewsWithIds.put(R.id.ivMusicAlbumComplete, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.glTextureView, 4);
        sViewsWithIds.put(R.id.rvMusicAlbumMusicList, 5);
        sViewsWithIds.put(R.id.rvMusicAlbumFilterList, 6);
        sViewsWithIds.put(R.id.rvMusicAlbumTranList, 7);
        sViewsWithIds.put(R.id.tvMusicAlbumMusic, 8);
        sViewsWithIds.put(R.id.tvMusicAlbumFilter, 9);
        sViewsWithIds.put(R.id.tvMusicAlbumTran, 10);
    }

    public ActivityMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects filter, music, tran, so the lists are read from slots 6, 5, 7 and the
        // TextViews from 9, 8, 10; the GLTextureView is slot 4.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (GLTextureView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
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
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending; it is 1 after construction and 0 after
                // executeBindings.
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
        // No observables are tracked, so every field change is declined.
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
