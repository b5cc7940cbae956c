/*
 * Abstract data-binding base for fragment_dispatch_order_search. It exposes two RelativeLayout
 * rows, a Spinner and two TextViews as final fields, and stores a BaseController for the layout's
 * expressions. Each static inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with this layout id and returns the concrete binding the library creates. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_dispatch_order_search: date row, car spinner and
 * retrieve-from row, with a BaseController.
 */
public abstract class FragmentDispatchOrderSearchBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped layout views. These are the same instances
   * the concrete binding attaches listeners to.
   */
  @NonNull
  public final RelativeLayout rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spCarNo;

  @NonNull
  public final TextView tvRetrieveFrom;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Read by the concrete binding whenever it builds listeners, so whatever value it holds decides
   * where clicks, selections and text changes go.
   */
  @Bindable
  protected BaseController mController;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must come in this exact
   * order, because the concrete constructor casts its slots in the same sequence.
   */
  protected FragmentDispatchOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRetrisveFrom, RelativeLayout rlStartDate, Spinner spCarNo,
      TextView tvRetrieveFrom, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.spCarNo = spCarNo;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The concrete implementation marks the controller dirty and requests a rebind, so the listeners
   * follow a new controller.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentDispatchOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchOrderSearchBinding>inflateInternal(inflater, R.layout.fragment_dispatch_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the view comes back detached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentDispatchOrderSearchBinding>inflateInternal(inflater, R.layout.fragment_dispatch_order_search, null, false, component);
  }

  public static FragmentDispatchOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispatchOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout. Binding a view from another
    // layout does not give this type.
    return (FragmentDispatchOrderSearchBinding)bind(component, view, R.layout.fragment_dispatch_order_search);
  }
}
