/*
 * Abstract binding for the fragment_location_info_detail_search layout. It holds the location code
 * and name texts, the item code and name texts and the controller variable, with static factories
 * that inflate or bind that layout.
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
 * Binding base for fragment_location_info_detail_search: the location and item code and name texts,
 * with the controller variable.
 */
public abstract class FragmentLocationInfoDetailSearchBinding extends ViewDataBinding {
  /**
   * The views are public and final, set once by the constructor, so callers read and fill them
   * directly.
   */
  @NonNull
  public final TextView tvItemCd;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationNM;

  /**
   * Null until setController is called; getController returns it as stored.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The subclass finds the views and passes them in already cast; _localFieldCount is the number
   * of observed fields.
   */
  protected FragmentLocationInfoDetailSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemCd, TextView tvItemNm, TextView tvLocation, TextView tvLocationNM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCd = tvItemCd;
    this.tvItemNm = tvItemNm;
    this.tvLocation = tvLocation;
    this.tvLocationNM = tvLocationNM;
  }

  /**
   * Each implementation decides what rebinding follows a new controller.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentLocationInfoDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationInfoDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; when attachToRoot is true, the
    // inflated views are added to root.
    return ViewDataBinding.<FragmentLocationInfoDetailSearchBinding>inflateInternal(inflater, R.layout.fragment_location_info_detail_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationInfoDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationInfoDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLocationInfoDetailSearchBinding>inflateInternal(inflater, R.layout.fragment_location_info_detail_search, null, false, component);
  }

  @NonNull
  public static FragmentLocationInfoDetailSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationInfoDetailSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout and casts the result to this type.
    return (FragmentLocationInfoDetailSearchBinding)bind(component, view, R.layout.fragment_location_info_detail_search);
  }
}
