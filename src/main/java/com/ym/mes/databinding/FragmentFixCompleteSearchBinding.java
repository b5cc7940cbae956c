/*
 * Declares typed references to the fix-complete search layout's views: a radio group with two
 * buttons, a spinner, three relative layouts and two text views. It also declares one bindable
 * variable, controller. The static inflate and bind methods all reach ViewDataBinding with
 * R.layout.fragment_fix_complete_search. A concrete subclass fills the fields through the
 * protected constructor and implements setController.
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

public abstract class FragmentFixCompleteSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRadioArea;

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
   * Written by the subclass setter. The radio group and spinner listeners forward to whatever
   * controller it holds.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The subclass passes views cast from fixed slots of its bindings array in this parameter order.
   * The base only stores them.
   */
  protected FragmentFixCompleteSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRadioArea, RadioGroup radioGroup, RadioButton rgBtn1,
      RadioButton rgBtn2, RelativeLayout rlStartDate, Spinner spReterieveType,
      RelativeLayout top3, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRadioArea = rlRadioArea;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rlStartDate = rlStartDate;
    this.spReterieveType = spReterieveType;
    this.top3 = top3;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * The concrete binding marks a dirty bit here so the radio group listener is rebuilt for the new
   * controller.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentFixCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<FragmentFixCompleteSearchBinding>inflateInternal(inflater, R.layout.fragment_fix_complete_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFixCompleteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentFixCompleteSearchBinding>inflateInternal(inflater, R.layout.fragment_fix_complete_search, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_fix_complete_search.
   */
  public static FragmentFixCompleteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixCompleteSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding type, which the cast relies on.
    return (FragmentFixCompleteSearchBinding)bind(component, view, R.layout.fragment_fix_complete_search);
  }
}
