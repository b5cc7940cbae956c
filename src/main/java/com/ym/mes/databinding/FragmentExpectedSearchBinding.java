/*
 * Abstract data-binding base for fragment_expected_search. It exposes a date row layout, the date
 * and title TextViews, and a bindable BaseController. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with this layout id, and the library returns the
 * concrete binding that fills the fields. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_expected_search: title and date row, with a BaseController.
 */
public abstract class FragmentExpectedSearchBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped layout views and never replaced on rebind.
   */
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Set only through the concrete binding's setController, and null until then.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The argument order rlStartDate, tvStartDate, tvTopTitle must match what the concrete
   * constructor casts from its slots.
   */
  protected FragmentExpectedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Abstract because the concrete binding decides whether a new controller triggers a rebind.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentExpectedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpectedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpectedSearchBinding>inflateInternal(inflater, R.layout.fragment_expected_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpectedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpectedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and parent layout params from the XML
    // root are not applied.
    return ViewDataBinding.<FragmentExpectedSearchBinding>inflateInternal(inflater, R.layout.fragment_expected_search, null, false, component);
  }

  public static FragmentExpectedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpectedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this layout's root. The layout id picks the binding class
    // to build.
    return (FragmentExpectedSearchBinding)bind(component, view, R.layout.fragment_expected_search);
  }
}
