/*
 * Abstract holder of final references to the save-video screen's views: the container, back and
 * play images, a VideoView, a SeekBar with its two side labels, and the save text view. A subclass
 * supplies them once, and the root goes to ViewDataBinding.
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

public abstract class ActivitySaveVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSaveVideoBack;

  @NonNull
  public final ImageView ivSaveVideoPlay;

  @NonNull
  public final VideoView myVideoView;

  @NonNull
  public final SeekBar sbSaveVideo;

  @NonNull
  public final TextView tvSaveVideoSBLeft;

  @NonNull
  public final TextView tvSaveVideoSBRight;

  @NonNull
  public final TextView tvSaveVideoSave;

  /**
   * The three TextView parameters come last in alphabetical order, so passing the left, right and
   * save labels in the wrong spots still compiles.
   */
  public ActivitySaveVideoBinding(Object bindingComponent, View root, int localFieldCount, StkRelativeLayout container, ImageView ivSaveVideoBack, ImageView ivSaveVideoPlay, VideoView myVideoView, SeekBar sbSaveVideo, TextView tvSaveVideoSBLeft, TextView tvSaveVideoSBRight, TextView tvSaveVideoSave) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivSaveVideoBack = ivSaveVideoBack;
    this.ivSaveVideoPlay = ivSaveVideoPlay;
    this.myVideoView = myVideoView;
    this.sbSaveVideo = sbSaveVideo;
    this.tvSaveVideoSBLeft = tvSaveVideoSBLeft;
    this.tvSaveVideoSBRight = tvSaveVideoSBRight;
    this.tvSaveVideoSave = tvSaveVideoSave;
  }
}
