/*
 * Declares the binding type for the quality management search layout: two spinners, two
 * RelativeLayout rows and six text views as public fields, plus a bindable BaseController. Each
 * inflate overload and bind resolves to the library's inflateInternal or bind with
 * R.layout.fragment_quality_management_search, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass implements setController and keeps the value in mController for
 * getController.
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

public abstract class FragmentQualityManagementSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDOc;

  @NonNull
  public final RelativeLayout rlStartDate;

  /**
   * sp and spDoc are the two selection sources whose item-selected events the binding forwards to
   * the controller.
   */
  @NonNull
  public final Spinner sp;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final TextView tvLotCnt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Protected so the subclass setter can assign it; getController reads it back.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Each argument is stored in the field of the same name, so subclasses must pass the views in
   * exactly this order.
   */
  protected FragmentQualityManagementSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDOc, RelativeLayout rlStartDate, Spinner sp,
      Spinner spDoc, TextView tvLotCnt, TextView tvName, TextView tvNo, TextView tvOrderNo,
      TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDOc = rlDOc;
    this.rlStartDate = rlStartDate;
    this.sp = sp;
    this.spDoc = spDoc;
    this.tvLotCnt = tvLotCnt;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrderNo = tvOrderNo;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentQualityManagementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityManagementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityManagementSearchBinding>inflateInternal(inflater, R.layout.fragment_quality_management_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityManagementSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityManagementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false inflates a detached view.
    return ViewDataBinding.<FragmentQualityManagementSearchBinding>inflateInternal(inflater, R.layout.fragment_quality_management_search, null, false, component);
  }

  public static FragmentQualityManagementSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityManagementSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_quality_management_search layout for the cast to
    // succeed.
    return (FragmentQualityManagementSearchBinding)bind(component, view, R.layout.fragment_quality_management_search);
  }
}
