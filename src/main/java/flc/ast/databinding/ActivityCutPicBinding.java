/*
 * Holds final references to the cut-picture layout's five views: a StkRelativeLayout container, a
 * CropImageView, an ImageViewTouch and two ImageViews. A subclass locates the views and hands them
 * to the constructor once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCutPicBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivCutPicBack;

  @NonNull
  public final ImageView ivCutPicRight;

  public ActivityCutPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, CropImageView cropImgView, ImageViewTouch imageViewTouch,
      ImageView ivCutPicBack, ImageView ivCutPicRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cropImgView = cropImgView;
    this.imageViewTouch = imageViewTouch;
    this.ivCutPicBack = ivCutPicBack;
    this.ivCutPicRight = ivCutPicRight;
  }
}
