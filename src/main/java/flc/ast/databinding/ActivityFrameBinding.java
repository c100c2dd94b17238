/*
 * Views of activity_frame: the picture in its frame over a colour or image background, and the frame and background lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.PhotoFrameView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * An abstract holder of activity_frame's views. The mapper creates ActivityFrameBindingImpl for
 * that layout, and that class passes the views into this constructor.
 */
public abstract class ActivityFrameBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivFrameBack;

  @NonNull
  public final ImageView ivFrameComplete;

  @NonNull
  public final StkLinearLayout llFrameBg;

  @NonNull
  public final PhotoFrameView photoFrameView;

  @NonNull
  public final StkRelativeLayout rlBgColor;

  @NonNull
  public final StkRelativeLayout rlFrameContent;

  /**
   * Two separate background lists, with the frame list kept apart from them.
   */
  @NonNull
  public final StkRecycleView rvFrameColor1;

  @NonNull
  public final StkRecycleView rvFrameColor2;

  @NonNull
  public final StkRecycleView rvFrameList;

  /**
   * These are labels only. The binding holds no logic about which list each one switches; that is
   * left to the activity.
   */
  @NonNull
  public final TextView tvFrameBG;

  @NonNull
  public final TextView tvFrameColor1;

  @NonNull
  public final TextView tvFrameColor2;

  @NonNull
  public final TextView tvFrameXK;

  /**
   * The arguments follow the field order, which is alphabetical by view id. A view added to the
   * layout adds a parameter at its sorted place.
   */
  public ActivityFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivBgImage, ImageView ivFrameBack, ImageView ivFrameComplete, StkLinearLayout llFrameBg, PhotoFrameView photoFrameView, StkRelativeLayout rlBgColor, StkRelativeLayout rlFrameContent, StkRecycleView rvFrameColor1, StkRecycleView rvFrameColor2, StkRecycleView rvFrameList, TextView tvFrameBG, TextView tvFrameColor1, TextView tvFrameColor2, TextView tvFrameXK) {
    // The base class keeps the component and root, and tracks _localFieldCount observable fields
    // for change listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBgImage = ivBgImage;
    this.ivFrameBack = ivFrameBack;
    this.ivFrameComplete = ivFrameComplete;
    this.llFrameBg = llFrameBg;
    this.photoFrameView = photoFrameView;
    this.rlBgColor = rlBgColor;
    this.rlFrameContent = rlFrameContent;
    this.rvFrameColor1 = rvFrameColor1;
    this.rvFrameColor2 = rvFrameColor2;
    this.rvFrameList = rvFrameList;
    this.tvFrameBG = tvFrameBG;
    this.tvFrameColor1 = tvFrameColor1;
    this.tvFrameColor2 = tvFrameColor2;
    this.tvFrameXK = tvFrameXK;
  }
}
