/*
 * Declares the view handles and the two bindable variables of the item_refund_insturction_info
 * layout, plus static factories that inflate that layout or recover its binding from an already
 * inflated view. ItemRefundInsturctionInfoBindingImpl supplies the views through the protected
 * constructor and implements both setters. A caller gets an instance from inflate or bind, then
 * sets a VoRefundInstructionInfo item and a BaseController, so the row shows the item and reports
 * taps to the controller.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoRefundInstructionInfo;

public abstract class ItemRefundInsturctionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT10;

  @NonNull
  public final TextView tvT12;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV10;

  @NonNull
  public final TextView tvV12;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  /**
   * No view displays this; the subclass reads it only when row is tapped, so replacing it takes
   * effect on the next tap.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Source of the row's displayed values; the subclass copies its fields into the tvV views on the
   * first rebind after setItem.
   */
  @Bindable
  protected VoRefundInstructionInfo mItem;

  /**
   * Parameters follow the string order of the view names, so tvT10 and tvT12 come before tvT2; a
   * subclass that passed views in numeric order would give the fields the wrong views.
   */
  protected ItemRefundInsturctionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout row, TextView tvT1, TextView tvT10, TextView tvT12,
      TextView tvT2, TextView tvT3, TextView tvT4, TextView tvT5, TextView tvV1, TextView tvV10,
      TextView tvV12, TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT10 = tvT10;
    this.tvT12 = tvT12;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvV1 = tvV1;
    this.tvV10 = tvV10;
    this.tvV12 = tvV12;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
  }

  /**
   * Null is accepted; the subclass then binds no text to the value views.
   */
  public abstract void setItem(@Nullable VoRefundInstructionInfo Item);

  @Nullable
  public VoRefundInstructionInfo getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemRefundInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies the
    // layout params.
    return ViewDataBinding.<ItemRefundInsturctionInfoBinding>inflateInternal(inflater, R.layout.item_refund_insturction_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout attributes on the row's root are not turned into layout
    // params until the row is added to a container.
    return ViewDataBinding.<ItemRefundInsturctionInfoBinding>inflateInternal(inflater, R.layout.item_refund_insturction_info, null, false, component);
  }

  @NonNull
  public static ItemRefundInsturctionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundInsturctionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on the layout
    // resource matching this class.
    return (ItemRefundInsturctionInfoBinding)bind(component, view, R.layout.item_refund_insturction_info);
  }
}
