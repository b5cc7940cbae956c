/*
 * Gives typed access to the three text views of the fragment_ot00001e_buttons layout, which are
 * cancel, save and an extra save, and holds one bindable BaseController. The static inflate and
 * bind factories pass the layout resource to ViewDataBinding and return the concrete subclass,
 * which fills the fields through the protected constructor. Setting the controller lets the
 * subclass route taps on the buttons to it.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.base.BaseController;

/**
 * Abstract so the subclass alone decides how the controller reaches the three text views.
 */
public abstract class FragmentOt00001eButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEtcSave;

  @NonNull
  public final TextView tvSave;

  /**
   * Protected for assignment by the subclass; it is null until setController runs.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Stores the views in argument order, which the subclass must match when it passes mapped views.
   */
  protected FragmentOt00001eButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvEtcSave, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEtcSave = tvEtcSave;
    this.tvSave = tvSave;
  }

  /**
   * Accepts null; the implementation schedules a rebind that reapplies or clears the click
   * listeners.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the result is added to root.
   */
  @NonNull
  public static FragmentOt00001eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOt00001eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource ties every instance to fragment_ot00001e_buttons.
    return ViewDataBinding.<FragmentOt00001eButtonsBinding>inflateInternal(inflater, com.ym.mes.R.layout.fragment_ot00001e_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so container layout parameters are not applied.
   */
  @NonNull
  public static FragmentOt00001eButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOt00001eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOt00001eButtonsBinding>inflateInternal(inflater, com.ym.mes.R.layout.fragment_ot00001e_buttons, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static FragmentOt00001eButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOt00001eButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ot00001e_buttons.
    return (FragmentOt00001eButtonsBinding)bind(component, view, com.ym.mes.R.layout.fragment_ot00001e_buttons);
  }
}
