/*
 * Keeps final references to a layout's root container and two ImageViews, assigned once by the
 * constructor from views a subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivLookBack;

  @NonNull
  public final ImageView ivLookImg;

  /**
   * Views are stored as passed; callers must supply non-null ones to match the field annotations.
   */
  public ActivityLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivLookBack, ImageView ivLookImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivLookBack = ivLookBack;
    this.ivLookImg = ivLookImg;
  }
}
