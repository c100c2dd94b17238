/*
 * Holds final references to a layout's root container, two ImageViews, a StkRecycleView list and
 * two TextViews. Each is assigned once in the constructor from views a subclass has found, so the
 * references cannot change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMoreTempBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMoreTempBack;

  @NonNull
  public final ImageView ivMoreTempRight;

  @NonNull
  public final StkRecycleView rvMoreTempList;

  @NonNull
  public final TextView tvMoreTempNoData;

  @NonNull
  public final TextView tvMoreTempNoPermission;

  /**
   * Both ImageViews and both TextViews share types, so a caller that swaps tvMoreTempNoData and
   * tvMoreTempNoPermission would compile but bind the wrong view.
   */
  public ActivityMoreTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMoreTempBack, ImageView ivMoreTempRight,
      StkRecycleView rvMoreTempList, TextView tvMoreTempNoData, TextView tvMoreTempNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMoreTempBack = ivMoreTempBack;
    this.ivMoreTempRight = ivMoreTempRight;
    this.rvMoreTempList = rvMoreTempList;
    this.tvMoreTempNoData = tvMoreTempNoData;
    this.tvMoreTempNoPermission = tvMoreTempNoPermission;
  }
}
