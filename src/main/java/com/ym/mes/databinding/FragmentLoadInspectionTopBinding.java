/*
 * Abstract binding for the fragment_load_inspection_top layout. It holds the start date row and
 * text, the document spinner, the car and driver texts and the controller variable, with static
 * factories that inflate or bind that layout.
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
 * Binding base for fragment_load_inspection_top: the date row, the document spinner and the car and
 * driver texts, with the controller variable.
 */
public abstract class FragmentLoadInspectionTopBinding extends ViewDataBinding {
  /**
   * The views are public and final, set once by the constructor, so callers read and fill them
   * directly.
   */
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final TextView tvCarCd;

  @NonNull
  public final TextView tvDriverNm;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Null until setController is called; getController returns it as stored.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The subclass finds the views and passes them in already cast; _localFieldCount is the number
   * of observed fields.
   */
  protected FragmentLoadInspectionTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, Spinner spDoc, TextView tvCarCd, TextView tvDriverNm,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.spDoc = spDoc;
    this.tvCarCd = tvCarCd;
    this.tvDriverNm = tvDriverNm;
    this.tvStartDate = tvStartDate;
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
  public static FragmentLoadInspectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadInspectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; when attachToRoot is true, the
    // inflated views are added to root.
    return ViewDataBinding.<FragmentLoadInspectionTopBinding>inflateInternal(inflater, R.layout.fragment_load_inspection_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadInspectionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadInspectionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLoadInspectionTopBinding>inflateInternal(inflater, R.layout.fragment_load_inspection_top, null, false, component);
  }

  @NonNull
  public static FragmentLoadInspectionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadInspectionTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout and casts the result to this type.
    return (FragmentLoadInspectionTopBinding)bind(component, view, R.layout.fragment_load_inspection_top);
  }
}
