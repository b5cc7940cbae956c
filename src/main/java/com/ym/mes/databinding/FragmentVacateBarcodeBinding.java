/*
 * Declares the typed binding for the fragment_vacate_barcode layout. It exposes the barcode edit
 * text as a public final field and holds the controller variable that the subclass sets. The
 * static inflate methods build the views and the binding together, and bind attaches one to a view
 * already inflated from the layout. Overloads without a component forward DataBindingUtil's
 * default component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_vacate_barcode: the barcode field, with the controller variable.
 */
public abstract class FragmentVacateBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  @Bindable
  protected BaseController mController;

  protected FragmentVacateBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBarcode) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; etBarcode arrives already
    // cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
  }

  /**
   * The subclass decides whether setting this value schedules a rebind; getController returns the
   * stored value.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentVacateBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacateBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVacateBarcodeBinding>inflateInternal(inflater, R.layout.fragment_vacate_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVacateBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVacateBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and gives it no LayoutParams from a parent.
    return ViewDataBinding.<FragmentVacateBarcodeBinding>inflateInternal(inflater, R.layout.fragment_vacate_barcode, null, false, component);
  }

  @NonNull
  public static FragmentVacateBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVacateBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_vacate_barcode; the cast narrows the ViewDataBinding that
    // the inherited bind returns.
    return (FragmentVacateBarcodeBinding)bind(component, view, R.layout.fragment_vacate_barcode);
  }
}
