/*
 * Declares typed references to the fix-target barcode layout: a barcode edit text, two relative
 * layouts and a start-date text view. It also declares two bindable variables, item and
 * controller. The static inflate and bind methods all reach ViewDataBinding with
 * R.layout.fragment_fix_target_barcode. A concrete subclass fills the view fields and implements
 * both setters; the getters return the stored values, which may be null.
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

public abstract class FragmentFixTargetBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Protected so the subclass setter writes it; getItem returns it unchanged.
   */
  @Bindable
  protected VoManage mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The subclass supplies the views in this order from its bindings array. The base only stores
   * them.
   */
  protected FragmentFixTargetBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarcode, RelativeLayout rlBarcode,
      RelativeLayout rlStartDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.rlBarcode = rlBarcode;
    this.rlStartDate = rlStartDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The concrete binding decides whether a new item triggers a rebind.
   */
  public abstract void setItem(@Nullable VoManage item);

  @Nullable
  public VoManage getItem() {
    return mItem;
  }

  /**
   * Implemented by the concrete binding, which stores the controller in mController.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentFixTargetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixTargetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<FragmentFixTargetBarcodeBinding>inflateInternal(inflater, R.layout.fragment_fix_target_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFixTargetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixTargetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<FragmentFixTargetBarcodeBinding>inflateInternal(inflater, R.layout.fragment_fix_target_barcode, null, false, component);
  }

  public static FragmentFixTargetBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixTargetBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_fix_target_barcode, since that layout id selects this
    // binding type.
    return (FragmentFixTargetBarcodeBinding)bind(component, view, R.layout.fragment_fix_target_barcode);
  }
}
