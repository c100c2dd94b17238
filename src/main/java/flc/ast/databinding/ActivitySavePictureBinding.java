/*
 * Abstract holder of final references to the save-picture screen's container, back image, picture
 * image and save text view. A subclass passes them in once, and the root goes on to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySavePictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSavePicBack;

  @NonNull
  public final ImageView ivSavePicImg;

  @NonNull
  public final TextView tvSavePicSave;

  /**
   * The two ImageView parameters are positional, so swapping them would still compile.
   */
  public ActivitySavePictureBinding(Object bindingComponent, View root, int localFieldCount, StkRelativeLayout container, ImageView ivSavePicBack, ImageView ivSavePicImg, TextView tvSavePicSave) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivSavePicBack = ivSavePicBack;
    this.ivSavePicImg = ivSavePicImg;
    this.tvSavePicSave = tvSavePicSave;
  }
}
