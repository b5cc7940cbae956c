/*
 * Holds typed references to the row container and the eighteen text views of item_barcode_reg,
 * nine tvT and nine tvV, plus a bindable VoBarcode item and a BaseController. An instance comes
 * from an inflate overload, which inflates R.layout.item_barcode_reg, or from bind on an existing
 * view. Overloads without a component pass DataBindingUtil's default component on to the overload
 * that takes one. setItem and setController are abstract, so the subclass decides how the views
 * follow changes to either value.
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
import com.ym.mes.model.VoBarcode;

public abstract class ItemBarcodeRegBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvT7;

  @NonNull
  public final TextView tvT8;

  @NonNull
  public final TextView tvT9;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @NonNull
  public final TextView tvV6;

  @NonNull
  public final TextView tvV7;

  @NonNull
  public final TextView tvV8;

  @NonNull
  public final TextView tvV9;

  /**
   * The item last set for this row, or null; getItem returns it unchanged.
   */
  @Bindable
  protected VoBarcode mItem;

  /**
   * Held beside the item so that row events can reach the controller together with that item.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The constructor only stores what it is given. Callers must pass all nineteen views already
   * resolved from the inflated layout, in this order: row, tvT1 to tvT9, then tvV1 to tvV9.
   */
  protected ItemBarcodeRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvT5, TextView tvT6, TextView tvT7, TextView tvT8, TextView tvT9, TextView tvV1,
      TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5, TextView tvV6, TextView tvV7,
      TextView tvV8, TextView tvV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvT7 = tvT7;
    this.tvT8 = tvT8;
    this.tvT9 = tvT9;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvV8 = tvV8;
    this.tvV9 = tvV9;
  }

  @NonNull
  public static ItemBarcodeRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the row to root; with false, root only lends
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemBarcodeRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBarcodeRegBinding>inflateInternal(inflater, R.layout.item_barcode_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBarcodeRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the row receives no layout parameters from a
   * container.
   */
  @Deprecated
  @NonNull
  public static ItemBarcodeRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBarcodeRegBinding>inflateInternal(inflater, R.layout.item_barcode_reg, null, false, component);
  }

  @NonNull
  public static ItemBarcodeRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being an item_barcode_reg root, and that layout id is handed to the
   * base class.
   */
  @Deprecated
  @NonNull
  public static ItemBarcodeRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBarcodeRegBinding)bind(component, view, R.layout.item_barcode_reg);
  }

  @Nullable
  public VoBarcode getItem() {
    return mItem;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setItem(@Nullable VoBarcode item);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * The controller is not shown in any view, so a subclass can store it without updating anything
   * until an event occurs.
   */
  public abstract void setController(@Nullable BaseController controller);
}
