/*
 * Holds final references to twelve views of a layout with sticker views: a root container, two
 * ImageViews, a RoundImageView, two StickerViews, two TextStickerViews, two StkRecycleView lists
 * and two TextViews. The constructor receives every view already located by a subclass and assigns
 * each field once, so the references cannot change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMattBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMattBack;

  @NonNull
  public final RoundImageView ivMattBgImg;

  @NonNull
  public final ImageView ivMattComplete;

  @NonNull
  public final StickerView ivStickerView;

  @NonNull
  public final StickerView ivStickerView2;

  @NonNull
  public final StkRecycleView rvMattBgList;

  @NonNull
  public final StkRecycleView rvMattStickerList;

  @NonNull
  public final TextView tvMattBg;

  @NonNull
  public final TextView tvMattSticker;

  @NonNull
  public final TextStickerView txtStickerView;

  @NonNull
  public final TextStickerView txtStickerView2;

  /**
   * Callers must follow this parameter order exactly, because neighbouring parameters share types.
   * ivStickerView and ivStickerView2 are both StickerView, and txtStickerView and txtStickerView2
   * are both TextStickerView, so a swap would compile but wire the wrong view.
   */
  public ActivityMattBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMattBack, RoundImageView ivMattBgImg,
      ImageView ivMattComplete, StickerView ivStickerView, StickerView ivStickerView2,
      StkRecycleView rvMattBgList, StkRecycleView rvMattStickerList, TextView tvMattBg,
      TextView tvMattSticker, TextStickerView txtStickerView, TextStickerView txtStickerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMattBack = ivMattBack;
    this.ivMattBgImg = ivMattBgImg;
    this.ivMattComplete = ivMattComplete;
    this.ivStickerView = ivStickerView;
    this.ivStickerView2 = ivStickerView2;
    this.rvMattBgList = rvMattBgList;
    this.rvMattStickerList = rvMattStickerList;
    this.tvMattBg = tvMattBg;
    this.tvMattSticker = tvMattSticker;
    this.txtStickerView = txtStickerView;
    this.txtStickerView2 = txtStickerView2;
  }
}
