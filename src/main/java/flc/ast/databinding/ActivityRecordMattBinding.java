/*
 * Abstract holder of typed references to the record-matt screen's nine views, set once by a
 * subclass constructor and final afterwards. The component, the root and the observed-field count
 * are forwarded to ViewDataBinding, and each view argument lands in its same-named field.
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

public abstract class ActivityRecordMattBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivRecordMattBack;

  @NonNull
  public final StkLinearLayout llRecordMattBottom;

  @NonNull
  public final StkRecycleView rvRecordMattList;

  @NonNull
  public final AdaptionSizeTextView tvRecordMattAll;

  @NonNull
  public final AdaptionSizeTextView tvRecordMattDelete;

  /**
   * Typed ImageView despite the tv prefix; ActivityRecordMattBindingImpl casts slot 5 to ImageView
   * accordingly.
   */
  @NonNull
  public final ImageView tvRecordMattNoData;

  @NonNull
  public final TextView tvRecordMattRight;

  @NonNull
  public final AdaptionSizeTextView tvRecordMattSave;

  /**
   * Arguments follow alphabetical field order. Three share AdaptionSizeTextView and two share
   * ImageView, so a misordered call still compiles but binds the wrong views.
   */
  public ActivityRecordMattBinding(Object bindingComponent, View root, int localFieldCount, StkRelativeLayout container, ImageView ivRecordMattBack, StkLinearLayout llRecordMattBottom, StkRecycleView rvRecordMattList, AdaptionSizeTextView tvRecordMattAll, AdaptionSizeTextView tvRecordMattDelete, ImageView tvRecordMattNoData, TextView tvRecordMattRight, AdaptionSizeTextView tvRecordMattSave) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivRecordMattBack = ivRecordMattBack;
    this.llRecordMattBottom = llRecordMattBottom;
    this.rvRecordMattList = rvRecordMattList;
    this.tvRecordMattAll = tvRecordMattAll;
    this.tvRecordMattDelete = tvRecordMattDelete;
    this.tvRecordMattNoData = tvRecordMattNoData;
    this.tvRecordMattRight = tvRecordMattRight;
    this.tvRecordMattSave = tvRecordMattSave;
  }
}
