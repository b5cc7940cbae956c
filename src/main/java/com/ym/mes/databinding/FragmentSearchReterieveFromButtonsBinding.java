/*
 * Base binding for a two-button search bar layout. It exposes the clear and search text views and
 * a bindable controller, and leaves setController to the subclass that does the wiring. All
 * inflate and bind factories go to the fragment_search_reterieve_from_buttons layout resource; the
 * overloads without a component pass the default binding component.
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

public abstract class FragmentSearchReterieveFromButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected BaseController mController;

  /**
   * Receives the views already found by the subclass and keeps them as final public fields.
   */
  protected FragmentSearchReterieveFromButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClear, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentSearchReterieveFromButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, or null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchReterieveFromButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. The result is typed to this
    // abstract class.
    return ViewDataBinding.<FragmentSearchReterieveFromButtonsBinding>inflateInternal(inflater, R.layout.fragment_search_reterieve_from_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchReterieveFromButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchReterieveFromButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchReterieveFromButtonsBinding>inflateInternal(inflater, R.layout.fragment_search_reterieve_from_buttons, null, false, component);
  }

  @NonNull
  public static FragmentSearchReterieveFromButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchReterieveFromButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated. The cast holds because the view must come from
    // this layout.
    return (FragmentSearchReterieveFromButtonsBinding)bind(component, view, R.layout.fragment_search_reterieve_from_buttons);
  }
}
