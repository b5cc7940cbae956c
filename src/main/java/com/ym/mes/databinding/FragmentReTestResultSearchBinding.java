/*
 * Declares the radio buttons, date row, start date text and spinner of
 * fragment_re_test_result_search, with the controller variable, plus the static factories that
 * inflate or bind that layout. A concrete subclass implements setController, and getController
 * reads back the protected field. Overloads that take no component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
 * Binding base for fragment_re_test_result_search: the new/modify radio buttons, the date row and
 * the user spinner, with the controller variable.
 */
public abstract class FragmentReTestResultSearchBinding extends ViewDataBinding {
  /**
   * The two buttons of the radio group whose checked changes the implementation forwards to the
   * controller.
   */
  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RelativeLayout rlStartDate;

  /**
   * Spinner whose selections the implementation forwards to the controller's onSelectItem.
   */
  @NonNull
  public final Spinner spReterieveType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Set through the subclass's setController and null until then.
   */
  @Bindable
  protected BaseController mController;

  /**
   * All five views are assigned once here and stay the same objects for the life of the binding.
   */
  protected FragmentReTestResultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rgBtn1, RadioButton rgBtn2, RelativeLayout rlStartDate, Spinner spReterieveType,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rlStartDate = rlStartDate;
    this.spReterieveType = spReterieveType;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentReTestResultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReTestResultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot pass to the inflater unchanged.
    return ViewDataBinding.<FragmentReTestResultSearchBinding>inflateInternal(inflater, R.layout.fragment_re_test_result_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReTestResultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReTestResultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned unattached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentReTestResultSearchBinding>inflateInternal(inflater, R.layout.fragment_re_test_result_search, null, false, component);
  }

  @NonNull
  public static FragmentReTestResultSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReTestResultSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_re_test_result_search.
    return (FragmentReTestResultSearchBinding)bind(component, view, R.layout.fragment_re_test_result_search);
  }
}
