/*
 * Holds final references to ten views of a layout: a root container, a GLTextureView, two
 * ImageViews, three StkRecycleView lists and three TextViews. The constructor receives the
 * already-located views and assigns each field once, so a binding's references stay fixed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final GLTextureView glTextureView;

  @NonNull
  public final ImageView ivMusicAlbumBack;

  @NonNull
  public final ImageView ivMusicAlbumComplete;

  @NonNull
  public final StkRecycleView rvMusicAlbumFilterList;

  @NonNull
  public final StkRecycleView rvMusicAlbumMusicList;

  @NonNull
  public final StkRecycleView rvMusicAlbumTranList;

  @NonNull
  public final TextView tvMusicAlbumFilter;

  @NonNull
  public final TextView tvMusicAlbumMusic;

  @NonNull
  public final TextView tvMusicAlbumTran;

  /**
   * The three StkRecycleView parameters and the three TextView parameters share types, so any
   * caller must keep the filter, music, tran order. A mix-up compiles but binds lists to the wrong
   * fields.
   */
  public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, GLTextureView glTextureView, ImageView ivMusicAlbumBack,
      ImageView ivMusicAlbumComplete, StkRecycleView rvMusicAlbumFilterList,
      StkRecycleView rvMusicAlbumMusicList, StkRecycleView rvMusicAlbumTranList,
      TextView tvMusicAlbumFilter, TextView tvMusicAlbumMusic, TextView tvMusicAlbumTran) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.glTextureView = glTextureView;
    this.ivMusicAlbumBack = ivMusicAlbumBack;
    this.ivMusicAlbumComplete = ivMusicAlbumComplete;
    this.rvMusicAlbumFilterList = rvMusicAlbumFilterList;
    this.rvMusicAlbumMusicList = rvMusicAlbumMusicList;
    this.rvMusicAlbumTranList = rvMusicAlbumTranList;
    this.tvMusicAlbumFilter = tvMusicAlbumFilter;
    this.tvMusicAlbumMusic = tvMusicAlbumMusic;
    this.tvMusicAlbumTran = tvMusicAlbumTran;
  }
}
