/*
 * Declares typed handles for the nineteen named views of the fragment_gong_release_search layout
 * and the controller that its binding expressions read. A subclass passes the views found in the
 * inflated tree to the constructor, which stores each in a final field, and it implements
 * setController. Every static inflate and bind overload ends in ViewDataBinding's internal inflate
 * or bind for this layout. The short overloads only add DataBindingUtil's default component, and
 * the two-argument inflate forms use no parent.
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

public abstract class FragmentGongReleaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RelativeLayout rlDOc;

  @NonNull
  public final RelativeLayout rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spCarNo;

  /**
   * spCarNoDisable, spTypeDisable, tvRetrieveFromDisable and tvStartDateDisable are declared as
   * plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View spCarNoDisable;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final View spTypeDisable;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvRetrieveFrom;

  @NonNull
  public final View tvRetrieveFromDisable;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final View tvStartDateDisable;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Set through the subclass's setController and returned by getController. It is null until a
   * controller is set.
   */
  @Bindable
  protected BaseController mController;

  protected FragmentGongReleaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout a, RadioGroup radioGroup, RadioButton rgBtn1, RadioButton rgBtn2,
      RelativeLayout rlDOc, RelativeLayout rlRetrisveFrom, RelativeLayout rlStartDate,
      Spinner spCarNo, View spCarNoDisable, Spinner spDoc, Spinner spType, View spTypeDisable,
      RelativeLayout top22, TextView tvPop, TextView tvRetrieveFrom, View tvRetrieveFromDisable,
      TextView tvStartDate, View tvStartDateDisable, TextView tvTopTitle) {
    // _localFieldCount is how many observable fields the binding watches;
    // FragmentGongReleaseSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rlDOc = rlDOc;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.spCarNo = spCarNo;
    this.spCarNoDisable = spCarNoDisable;
    this.spDoc = spDoc;
    this.spType = spType;
    this.spTypeDisable = spTypeDisable;
    this.top22 = top22;
    this.tvPop = tvPop;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvRetrieveFromDisable = tvRetrieveFromDisable;
    this.tvStartDate = tvStartDate;
    this.tvStartDateDisable = tvStartDateDisable;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentGongReleaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongReleaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGongReleaseSearchBinding>inflateInternal(inflater, R.layout.fragment_gong_release_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGongReleaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongReleaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is neither attached nor given layout params from
    // a container.
    return ViewDataBinding.<FragmentGongReleaseSearchBinding>inflateInternal(inflater, R.layout.fragment_gong_release_search, null, false, component);
  }

  @NonNull
  public static FragmentGongReleaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGongReleaseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a tree inflated from
    // fragment_gong_release_search.
    return (FragmentGongReleaseSearchBinding)bind(component, view, R.layout.fragment_gong_release_search);
  }
}
