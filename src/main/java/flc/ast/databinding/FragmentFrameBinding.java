/*
 * Views of fragment_frame: the five frame choices and the start button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * An abstract holder for fragment_frame's views. The mapper creates FragmentFrameBindingImpl,
 * which supplies them.
 */
public abstract class FragmentFrameBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRelativeLayout container5;

  /**
   * ivFrameImg1 to ivFrameImg5 are the frame choices. FrameFragment numbers them 0 to 4 in this
   * order and sends that number as SelFrame.
   */
  @NonNull
  public final ImageView ivFrameImg1;

  @NonNull
  public final ImageView ivFrameImg2;

  @NonNull
  public final ImageView ivFrameImg3;

  @NonNull
  public final ImageView ivFrameImg4;

  @NonNull
  public final ImageView ivFrameImg5;

  /**
   * The start button, which opens the picture picker from the fragment.
   */
  @NonNull
  public final ImageView ivFrameStart;

  /**
   * The arguments follow the field order, and the super call records the root and component for
   * the base class.
   */
  public FragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRelativeLayout container5, ImageView ivFrameImg1, ImageView ivFrameImg2, ImageView ivFrameImg3, ImageView ivFrameImg4, ImageView ivFrameImg5, ImageView ivFrameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivFrameImg1 = ivFrameImg1;
    this.ivFrameImg2 = ivFrameImg2;
    this.ivFrameImg3 = ivFrameImg3;
    this.ivFrameImg4 = ivFrameImg4;
    this.ivFrameImg5 = ivFrameImg5;
    this.ivFrameStart = ivFrameStart;
  }
}
