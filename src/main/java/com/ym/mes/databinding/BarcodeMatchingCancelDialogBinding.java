/*
 * Abstract view binding for the barcode_matching_cancel_dialog layout. It exposes the layout's two
 * LinearLayout rows and five TextViews as final fields, and holds two bindable variables: the
 * barcode matching item whose values fill the texts, and the cancel dialog that receives clicks.
 * Callers get an instance from an inflate or bind factory, which the data binding library resolves
 * to BarcodeMatchingCancelDialogBindingImpl, then call setItem and setController. The subclass
 * turns those calls into dirty flags and view updates.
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
import com.ym.mes.main.tab.release.barcodematch.BarcodeMatchingCancelDialog;
import com.ym.mes.model.VoBarcodeMatching;

public abstract class BarcodeMatchingCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llB1;

  @NonNull
  public final LinearLayout llB2;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * getItem returns this value. The subclass's setItem writes it and schedules a rebind so that
   * tvB1, tvB2 and tvBacode follow it.
   */
  @Bindable
  protected VoBarcodeMatching mItem;

  /**
   * Receives clicks on tvNegative and tvPositive. While it is null, those clicks do nothing.
   */
  @Bindable
  protected BarcodeMatchingCancelDialog mController;

  /**
   * The views arrive already resolved and cast from the inflated layout. _localFieldCount is
   * passed through unchanged to ViewDataBinding.
   */
  protected BarcodeMatchingCancelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llB1, LinearLayout llB2, TextView tvB1, TextView tvB2,
      TextView tvBacode, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llB1 = llB1;
    this.llB2 = llB2;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public abstract void setItem(@Nullable VoBarcodeMatching item);

  @Nullable
  public VoBarcodeMatching getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BarcodeMatchingCancelDialog controller);

  @Nullable
  public BarcodeMatchingCancelDialog getController() {
    return mController;
  }

  @NonNull
  public static BarcodeMatchingCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so any binding adapters
    // registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeMatchingCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<BarcodeMatchingCancelDialogBinding>inflateInternal(inflater, R.layout.barcode_matching_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeMatchingCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeMatchingCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the root element are not applied until
    // the caller adds the returned root view to a container.
    return ViewDataBinding.<BarcodeMatchingCancelDialogBinding>inflateInternal(inflater, R.layout.barcode_matching_cancel_dialog, null, false, component);
  }

  public static BarcodeMatchingCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeMatchingCancelDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding stored on a view already inflated from barcode_matching_cancel_dialog,
    // or creates one for it. The cast assumes the view came from that layout.
    return (BarcodeMatchingCancelDialogBinding)bind(component, view, R.layout.barcode_matching_cancel_dialog);
  }
}
