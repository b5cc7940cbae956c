/*
 * Declares typed handles for the named views of the fragment_fix_target_search layout and the
 * controller that its binding expressions read. A concrete subclass passes the views located in
 * the inflated tree to the constructor, which keeps each in a final field, and it supplies
 * setController. Every static inflate and bind overload ends in ViewDataBinding's internal inflate
 * or bind for that layout. The shorter forms only add DataBindingUtil's default component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class FragmentFixTargetSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spReterieveType;

  @NonNull
  public final RelativeLayout top3;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Holds the last controller given to setController. getController returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected BaseController mController;

  protected FragmentFixTargetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout a, RadioGroup radioGroup, RadioButton rgBtn1, RadioButton rgBtn2,
      RelativeLayout rlStartDate, Spinner spReterieveType, RelativeLayout top3, TextView tvStartDate,
      TextView tvTopTitle) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentFixTargetSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rlStartDate = rlStartDate;
    this.spReterieveType = spReterieveType;
    this.top3 = top3;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentFixTargetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixTargetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFixTargetSearchBinding>inflateInternal(inflater, R.layout.fragment_fix_target_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFixTargetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixTargetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container and is not attached anywhere.
    return ViewDataBinding.<FragmentFixTargetSearchBinding>inflateInternal(inflater, R.layout.fragment_fix_target_search, null, false, component);
  }

  @NonNull
  public static FragmentFixTargetSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixTargetSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // fragment_fix_target_search.
    return (FragmentFixTargetSearchBinding)bind(component, view, R.layout.fragment_fix_target_search);
  }
}
