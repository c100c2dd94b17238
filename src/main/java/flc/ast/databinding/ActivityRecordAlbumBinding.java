/*
 * Abstract holder of typed references to the record-album screen's nine views. A subclass
 * constructor fills them once, and they are final afterwards. The root, the component and the
 * count of observed fields go straight to ViewDataBinding, and each view argument is stored in the
 * field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRecordAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivRecordAlbumBack;

  @NonNull
  public final StkLinearLayout llRecordAlbumBottom;

  @NonNull
  public final StkRecycleView rvRecordAlbumList;

  @NonNull
  public final AdaptionSizeTextView tvRecordAlbumAll;

  @NonNull
  public final AdaptionSizeTextView tvRecordAlbumDelete;

  /**
   * Declared as ImageView despite its tv prefix; ActivityRecordAlbumBindingImpl casts slot 5 to
   * ImageView to match.
   */
  @NonNull
  public final ImageView tvRecordAlbumNoData;

  @NonNull
  public final TextView tvRecordAlbumRight;

  @NonNull
  public final AdaptionSizeTextView tvRecordAlbumSave;

  /**
   * Parameters arrive in alphabetical field order. Callers must pass each view in its matching
   * position, since several share a type and a swap would still compile.
   */
  public ActivityRecordAlbumBinding(Object bindingComponent, View root, int localFieldCount, StkRelativeLayout container, ImageView ivRecordAlbumBack, StkLinearLayout llRecordAlbumBottom, StkRecycleView rvRecordAlbumList, AdaptionSizeTextView tvRecordAlbumAll, AdaptionSizeTextView tvRecordAlbumDelete, ImageView tvRecordAlbumNoData, TextView tvRecordAlbumRight, AdaptionSizeTextView tvRecordAlbumSave) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivRecordAlbumBack = ivRecordAlbumBack;
    this.llRecordAlbumBottom = llRecordAlbumBottom;
    this.rvRecordAlbumList = rvRecordAlbumList;
    this.tvRecordAlbumAll = tvRecordAlbumAll;
    this.tvRecordAlbumDelete = tvRecordAlbumDelete;
    this.tvRecordAlbumNoData = tvRecordAlbumNoData;
    this.tvRecordAlbumRight = tvRecordAlbumRight;
    this.tvRecordAlbumSave = tvRecordAlbumSave;
  }
}
