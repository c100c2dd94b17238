/*
 * Holds final references to eight views of a layout: a root container, three ImageViews, a
 * VideoView, a SeekBar and two TextViews. The constructor stores views a subclass has already
 * located, assigning each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The three ImageView parameters share a type, so callers must keep the order backImage,
   * secondImage, thirdImage; a swap compiles but wires the wrong view. Every argument should be
   * non-null to match the annotations.
   */
  public ActivityMusicExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView backImage, ImageView secondImage, ImageView thirdImage,
      VideoView videoView, SeekBar progressSeekBar, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.videoView = videoView;
    this.progressSeekBar = progressSeekBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
