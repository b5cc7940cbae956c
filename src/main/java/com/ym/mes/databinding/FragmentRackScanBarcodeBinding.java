/*
 * Declares the title, search label and barcode field views and the controller variable of
 * fragment_rack_scan_barcode, plus the static factories that inflate or bind that layout. A
 * concrete subclass implements setController, and getController reads back the protected field.
 * Overloads that take no component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_rack_scan_barcode: the title, the search label and the barcode field,
 * with the controller variable.
 */
public abstract class FragmentRackScanBarcodeBinding extends ViewDataBinding {
  /**
   * The barcode input field; the binding attaches no listener to it.
   */
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Set through the subclass's setController and null until then.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The three views are assigned once here and stay the same objects for the life of the binding.
   */
  protected FragmentRackScanBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBarcode, TextView tvSearchName, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.tvSearchName = tvSearchName;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentRackScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRackScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot pass to the inflater unchanged.
    return ViewDataBinding.<FragmentRackScanBarcodeBinding>inflateInternal(inflater, R.layout.fragment_rack_scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRackScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRackScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned unattached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentRackScanBarcodeBinding>inflateInternal(inflater, R.layout.fragment_rack_scan_barcode, null, false, component);
  }

  @NonNull
  public static FragmentRackScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRackScanBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rack_scan_barcode.
    return (FragmentRackScanBarcodeBinding)bind(component, view, R.layout.fragment_rack_scan_barcode);
  }
}
