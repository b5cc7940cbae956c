/*
 * Declares the binding type for the rack manage barcode layout: a barcode EditText, two
 * RelativeLayout rows and a title TextView as public fields, plus two bindable values, a VoManage
 * item and a BaseController. The static inflate and bind methods resolve to the library's
 * inflateInternal or bind with R.layout.fragment_rack_manage_barcode, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. setItem and setController are
 * left to a subclass, which keeps the values in mItem and mController for the getters.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoManage;

public abstract class FragmentRackManageBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvTopTitle;

  @Bindable
  protected VoManage mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Views are stored in the order they are received, so a subclass must pass them in this order.
   */
  protected FragmentRackManageBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarcode, RelativeLayout rlBarcode, RelativeLayout rlStartDate,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.rlBarcode = rlBarcode;
    this.rlStartDate = rlStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setItem(@Nullable VoManage Item);

  @Nullable
  public VoManage getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentRackManageBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRackManageBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRackManageBarcodeBinding>inflateInternal(inflater, R.layout.fragment_rack_manage_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRackManageBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRackManageBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRackManageBarcodeBinding>inflateInternal(inflater, R.layout.fragment_rack_manage_barcode, null, false, component);
  }

  public static FragmentRackManageBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRackManageBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_rack_manage_barcode layout for the cast to hold.
    return (FragmentRackManageBarcodeBinding)bind(component, view, R.layout.fragment_rack_manage_barcode);
  }
}
