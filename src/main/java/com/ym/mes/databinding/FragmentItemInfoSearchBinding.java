/*
 * Gives typed access to fragment_item_info_search through five final view references, four
 * spinners and a text field. It also holds a bindable controller whose setter the concrete binding
 * implements. The static inflate and bind factories pass this layout id to ViewDataBinding, the
 * shorter overloads adding the default binding component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_item_info_search: the four filter spinners and the search word field,
 * with the controller variable.
 */
public abstract class FragmentItemInfoSearchBinding extends ViewDataBinding {
  /**
   * Set once from the concrete binding's mapped views and never reassigned; all five are non-null.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final Spinner spCenter;

  @NonNull
  public final Spinner spGasGroup;

  @NonNull
  public final Spinner spItemGroup;

  @NonNull
  public final Spinner spItemType;

  @Bindable
  protected BaseController mController;

  /**
   * Parameters follow alphabetical field name order, so each view must be passed to its own slot.
   */
  protected FragmentItemInfoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, Spinner spCenter, Spinner spGasGroup, Spinner spItemGroup,
      Spinner spItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.spCenter = spCenter;
    this.spGasGroup = spGasGroup;
    this.spItemGroup = spItemGroup;
    this.spItemType = spItemType;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new controller triggers a rebind;
   * null is allowed.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * With attachToRoot false the new root stays detached, and root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentItemInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<FragmentItemInfoSearchBinding>inflateInternal(inflater, R.layout.fragment_item_info_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container.
   */
  @NonNull
  public static FragmentItemInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemInfoSearchBinding>inflateInternal(inflater, R.layout.fragment_item_info_search, null, false, component);
  }

  @NonNull
  public static FragmentItemInfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be this layout's root, since the library bind result is cast to this type.
   */
  @Deprecated
  public static FragmentItemInfoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemInfoSearchBinding)bind(component, view, R.layout.fragment_item_info_search);
  }
}
