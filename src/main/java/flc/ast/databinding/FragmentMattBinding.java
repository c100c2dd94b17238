/*
 * Views of fragment_matt: the four background choices and the start button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * An abstract holder for fragment_matt's views. The mapper creates FragmentMattBindingImpl for
 * this layout.
 */
public abstract class FragmentMattBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRelativeLayout container5;

  /**
   * ivMatt1 to ivMatt4 are the background choices. MattFragment numbers them 1 to 4, matching
   * their digits, and sends that number as SelMatt.
   */
  @NonNull
  public final ImageView ivMatt1;

  @NonNull
  public final ImageView ivMatt2;

  @NonNull
  public final ImageView ivMatt3;

  @NonNull
  public final ImageView ivMatt4;

  /**
   * The start button, which opens the picture picker.
   */
  @NonNull
  public final ImageView ivMattStart;

  /**
   * The arguments follow the field order, which is alphabetical by view id.
   */
  public FragmentMattBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRelativeLayout container5, ImageView ivMatt1, ImageView ivMatt2, ImageView ivMatt3, ImageView ivMatt4, ImageView ivMattStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivMatt1 = ivMatt1;
    this.ivMatt2 = ivMatt2;
    this.ivMatt3 = ivMatt3;
    this.ivMatt4 = ivMatt4;
    this.ivMattStart = ivMattStart;
  }
}
