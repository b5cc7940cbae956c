/*
 * Abstract binding for the deadline-search layout. It exposes five views: the container a, the
 * rlStartDate row, and the tvCnt, tvStartDate and tvTopTitle text views. It also declares one
 * bindable BaseController, whose setter a concrete subclass implements. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with the
 * fragment_deadline_search layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentDeadlineSearchBinding extends ViewDataBinding {
  /**
   * The field names match the layout view ids, so a is used exactly as named there.
   */
  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Written only by the subclass's setController and returned by getController. It is null until
   * set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The views are assigned once to final fields, in the same order as the parameters.
   */
  protected FragmentDeadlineSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout a, RelativeLayout rlStartDate, TextView tvCnt,
      TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.rlStartDate = rlStartDate;
    this.tvCnt = tvCnt;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentDeadlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeadlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever component is passed.
    return ViewDataBinding.<FragmentDeadlineSearchBinding>inflateInternal(inflater, R.layout.fragment_deadline_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeadlineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeadlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentDeadlineSearchBinding>inflateInternal(inflater, R.layout.fragment_deadline_search, null, false, component);
  }

  public static FragmentDeadlineSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeadlineSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deadline_search.
    return (FragmentDeadlineSearchBinding)bind(component, view, R.layout.fragment_deadline_search);
  }
}
