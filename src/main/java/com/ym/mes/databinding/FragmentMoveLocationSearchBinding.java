/*
 * Gives typed access to the views of the fragment_move_location_search layout and holds one
 * bindable BaseController variable. Callers get an instance from the static inflate or bind
 * factories. Each factory passes the layout resource to ViewDataBinding and returns the concrete
 * subclass, which fills the final view fields through the protected constructor and implements
 * setController. Screen code reads the public view fields directly and sets the controller so that
 * clicks can reach it.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.base.BaseController;

/**
 * Abstract so that the subclass alone decides how the controller is wired into the views; this
 * type fixes the surface that callers compile against.
 */
public abstract class FragmentMoveLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocationSearch;

  @NonNull
  public final RelativeLayout rlRetrisveFrom;

  /**
   * Despite its layout-style prefix this field is a text view, not a RelativeLayout.
   */
  @NonNull
  public final AppCompatTextView rlRetrisveFromCount;

  @NonNull
  public final RelativeLayout rlRetrisveFromNm;

  @NonNull
  public final RelativeLayout rlRetrisveFromNm2;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final RelativeLayout top23;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRetrieveFrom;

  @NonNull
  public final TextView tvRetrieveFromNm;

  @NonNull
  public final TextView tvRetrieveFromNm2;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Protected so the subclass can assign it in setController; it stays null until a controller is
   * set, and getController returns it as is.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Stores each view argument as given, so the order of arguments must match the order of fields.
   * _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  protected FragmentMoveLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLocationSearch, RelativeLayout rlRetrisveFrom,
      AppCompatTextView rlRetrisveFromCount, RelativeLayout rlRetrisveFromNm,
      RelativeLayout rlRetrisveFromNm2, RelativeLayout rlStartDate, RelativeLayout top22,
      RelativeLayout top23, TextView tvCenter, TextView tvRetrieveFrom, TextView tvRetrieveFromNm,
      TextView tvRetrieveFromNm2, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocationSearch = imgLocationSearch;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlRetrisveFromCount = rlRetrisveFromCount;
    this.rlRetrisveFromNm = rlRetrisveFromNm;
    this.rlRetrisveFromNm2 = rlRetrisveFromNm2;
    this.rlStartDate = rlStartDate;
    this.top22 = top22;
    this.top23 = top23;
    this.tvCenter = tvCenter;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvRetrieveFromNm = tvRetrieveFromNm;
    this.tvRetrieveFromNm2 = tvRetrieveFromNm2;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Accepts null; the implementation stores the value and schedules a rebind so the click
   * listeners follow the new controller.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is true the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentMoveLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoveLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource ties this factory to fragment_move_location_search, whatever the
    // inflater's context is.
    return ViewDataBinding.<FragmentMoveLocationSearchBinding>inflateInternal(inflater, com.ym.mes.R.layout.fragment_move_location_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that a container would supply are not applied.
   */
  @NonNull
  public static FragmentMoveLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoveLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveLocationSearchBinding>inflateInternal(inflater, com.ym.mes.R.layout.fragment_move_location_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentMoveLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoveLocationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_move_location_search, because
    // bind looks the binding up by that layout id.
    return (FragmentMoveLocationSearchBinding)bind(component, view, com.ym.mes.R.layout.fragment_move_location_search);
  }
}
