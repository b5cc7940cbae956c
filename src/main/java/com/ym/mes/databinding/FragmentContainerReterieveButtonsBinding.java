/*
 * Declares the binding type for the button-row layout, exposing tvClear, tvDelete and tvSave and
 * one bindable BaseController that the subclass sets. The static inflate and bind methods create
 * or attach an instance for fragment_container_reterieve_buttons. Each short form passes the
 * default binding component to its longer overload.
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

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public abstract class FragmentContainerReterieveButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Read through getController; the subclass setter stores it and schedules the rebind that wires
   * the three buttons.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Receives the three TextViews the subclass resolves from its bindings array, in the order
   * clear, delete, save.
   */
  protected FragmentContainerReterieveButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClear, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * The implementation shown marks the controller dirty and requests a rebind after storing it.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentContainerReterieveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding made for that layout.
    return ViewDataBinding.<FragmentContainerReterieveButtonsBinding>inflateInternal(inflater, R.layout.fragment_container_reterieve_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerReterieveButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the binding's root view
    // to a view tree.
    return ViewDataBinding.<FragmentContainerReterieveButtonsBinding>inflateInternal(inflater, R.layout.fragment_container_reterieve_buttons, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentContainerReterieveButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #bind(View)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id, and the cast narrows the result to this type.
    return (FragmentContainerReterieveButtonsBinding)bind(component, view, R.layout.fragment_container_reterieve_buttons);
  }
}
