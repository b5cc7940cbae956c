/*
 * Declares the view handle for a button bar with three TextViews, tvClear, tvDelete and tvSave,
 * plus one bindable BaseController variable. The inflate and bind factories use
 * fragment_result_complete_buttons and return the concrete subclass, which implements
 * setController. getController returns the last stored value, or null before any set.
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

public abstract class FragmentResultCompleteButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * The controller bound to this bar, stored by the subclass's setController. It is null until a
   * controller is set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Stores the three button views the subclass located. They are final and cannot change after
   * construction.
   */
  protected FragmentResultCompleteButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClear, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static FragmentResultCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultCompleteButtonsBinding>inflateInternal(inflater, R.layout.fragment_result_complete_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static FragmentResultCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultCompleteButtonsBinding>inflateInternal(inflater, R.layout.fragment_result_complete_buttons, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_result_complete_buttons. The cast in the component
   * overload relies on that.
   */
  @NonNull
  public static FragmentResultCompleteButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultCompleteButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResultCompleteButtonsBinding)bind(component, view, R.layout.fragment_result_complete_buttons);
  }
}
