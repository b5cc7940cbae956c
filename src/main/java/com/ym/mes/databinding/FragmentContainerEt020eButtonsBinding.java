/*
 * Holds references to the delete and save buttons of fragment_container_et020e_buttons and a
 * bindable controller. The inflate overloads inflate that layout and return its binding, while
 * bind wraps a view already inflated from it. The abstract setController is how the button clicks
 * are later routed to the controller.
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

/**
 * Binding base for fragment_container_et020e_buttons: delete and save buttons, with a
 * BaseController.
 */
public abstract class FragmentContainerEt020eButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Written by the subclass and returned by getController; null until a controller is set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The subclass passes views it has already located; the final fields keep each reference fixed.
   */
  protected FragmentContainerEt020eButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the controller and schedules a pass that attaches the click listener to
   * both buttons.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentContainerEt020eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerEt020eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerEt020eButtonsBinding>inflateInternal(inflater, R.layout.fragment_container_et020e_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentContainerEt020eButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerEt020eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerEt020eButtonsBinding>inflateInternal(inflater, R.layout.fragment_container_et020e_buttons, null, false, component);
  }

  /**
   * The view must come from fragment_container_et020e_buttons, because the binding lookup is keyed
   * by that layout id.
   */
  public static FragmentContainerEt020eButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerEt020eButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContainerEt020eButtonsBinding)bind(component, view, R.layout.fragment_container_et020e_buttons);
  }
}
