/*
 * Holds final references to a layout's root container, an ImageView and a StkRecycleView list,
 * each assigned once by the constructor from views a subclass has found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMoreMusicBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMoreMusicBack;

  @NonNull
  public final StkRecycleView rvMoreMusicList;

  /**
   * Arguments are stored unchecked; callers must pass non-null views to satisfy the annotations.
   */
  public ActivityMoreMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMoreMusicBack, StkRecycleView rvMoreMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMoreMusicBack = ivMoreMusicBack;
    this.rvMoreMusicList = rvMoreMusicList;
  }
}
