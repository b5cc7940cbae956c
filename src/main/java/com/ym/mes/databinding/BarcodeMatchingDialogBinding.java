/*
 * Abstract view binding for barcode_matching_dialog. It exposes four LinearLayout rows, four
 * barcode TextViews, a pallet TextView and one tvNegative button, plus a bindable item and a
 * bindable controller. Instances come from the inflate or bind factories, which the data binding
 * library resolves to BarcodeMatchingDialogBindingImpl. Setting the item fills the texts, and
 * setting the controller lets tvNegative clicks reach BarcodeMatchingDialog.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingDialog;
import com.ym.mes.model.VoBarcodeMatching;

public abstract class BarcodeMatchingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llB1;

  @NonNull
  public final LinearLayout llB2;

  @NonNull
  public final LinearLayout llB3;

  @NonNull
  public final LinearLayout llB4;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvB3;

  @NonNull
  public final TextView tvB4;

  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  /**
   * getItem returns this value. The subclass's setItem writes it and schedules a rebind so that
   * tvB1 to tvB4 and tvBacode follow it.
   */
  @Bindable
  protected VoBarcodeMatching mItem;

  /**
   * Only tvNegative forwards clicks to this controller. While it is null, those clicks are
   * ignored.
   */
  @Bindable
  protected BarcodeMatchingDialog mController;

  /**
   * The views arrive already resolved and cast from the inflated layout. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected BarcodeMatchingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llB1, LinearLayout llB2, LinearLayout llB3,
      LinearLayout llB4, TextView tvB1, TextView tvB2, TextView tvB3, TextView tvB4,
      TextView tvBacode, TextView tvNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llB1 = llB1;
    this.llB2 = llB2;
    this.llB3 = llB3;
    this.llB4 = llB4;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvB4 = tvB4;
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
  }

  public abstract void setItem(@Nullable VoBarcodeMatching item);

  @Nullable
  public VoBarcodeMatching getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BarcodeMatchingDialog controller);

  @Nullable
  public BarcodeMatchingDialog getController() {
    return mController;
  }

  @NonNull
  public static BarcodeMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<BarcodeMatchingDialogBinding>inflateInternal(inflater, R.layout.barcode_matching_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeMatchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<BarcodeMatchingDialogBinding>inflateInternal(inflater, R.layout.barcode_matching_dialog, null, false, component);
  }

  public static BarcodeMatchingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeMatchingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on a view inflated from barcode_matching_dialog, or
    // creates one for it. The cast assumes the view came from that layout.
    return (BarcodeMatchingDialogBinding)bind(component, view, R.layout.barcode_matching_dialog);
  }
}
