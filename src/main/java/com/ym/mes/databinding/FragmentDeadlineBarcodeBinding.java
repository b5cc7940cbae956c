/*
 * Abstract binding for the deadline-barcode layout. It exposes four views: the canbehide5
 * container, the cb checkbox, the etBarcode field and the rlBarcode row. It also declares two
 * bindable variables, a BaseController and a VoManage item, whose setters a concrete subclass
 * implements. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with the fragment_deadline_barcode layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoManage;

public abstract class FragmentDeadlineBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout canbehide5;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final RelativeLayout rlBarcode;

  /**
   * Set through the subclass's setController, which also schedules a rebind.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Set through the subclass's setItem and returned by getItem. It is null until an item is set.
   */
  @Bindable
  protected VoManage mItem;

  /**
   * The view arguments are assigned to final fields, so they never change after construction.
   */
  protected FragmentDeadlineBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout canbehide5, CheckBox cb, EditText etBarcode,
      RelativeLayout rlBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canbehide5 = canbehide5;
    this.cb = cb;
    this.etBarcode = etBarcode;
    this.rlBarcode = rlBarcode;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setItem(@Nullable VoManage item);

  @Nullable
  public VoManage getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentDeadlineBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeadlineBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeadlineBarcodeBinding>inflateInternal(inflater, R.layout.fragment_deadline_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeadlineBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeadlineBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return ViewDataBinding.<FragmentDeadlineBarcodeBinding>inflateInternal(inflater, R.layout.fragment_deadline_barcode, null, false, component);
  }

  public static FragmentDeadlineBarcodeBinding bind(@NonNull View view) {
    // Wraps an already inflated layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeadlineBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deadline_barcode.
    return (FragmentDeadlineBarcodeBinding)bind(component, view, R.layout.fragment_deadline_barcode);
  }
}
