/*
 * Declares the binding contract for the fragment_result_pop_search layout: ten view references and
 * one bindable BaseController, with a getter and an abstract setter for a subclass to implement.
 * Static inflate and bind methods build an instance for that layout through ViewDataBinding,
 * passing DataBindingUtil's default component unless the caller supplies one. Unlike the
 * result-complete search binding, it carries no item or fragment variable.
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

public abstract class FragmentResultPopSearchBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected BaseController mController;
  @NonNull
  public final RelativeLayout rlEndDate;
  @NonNull
  public final RelativeLayout rlRetrisveFrom;
  @NonNull
  public final RelativeLayout rlStartDate;
  @NonNull
  public final Spinner sp1;
  @NonNull
  public final RelativeLayout top;
  @NonNull
  public final RelativeLayout top22;
  @NonNull
  public final TextView tvEndDate;
  @NonNull
  public final TextView tvRetrieveFrom;
  @NonNull
  public final TextView tvStartDate;
  @NonNull
  public final TextView tvTopTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the ten views are stored in the
   * order given, which callers must keep.
   */
  protected FragmentResultPopSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlEndDate, RelativeLayout rlRetrisveFrom,
      RelativeLayout rlStartDate, Spinner sp1, RelativeLayout top, RelativeLayout top22,
      TextView tvEndDate, TextView tvRetrieveFrom, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEndDate = rlEndDate;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.sp1 = sp1;
    this.top = top;
    this.top22 = top22;
    this.tvEndDate = tvEndDate;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind when the
   * controller changes.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentResultPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentResultPopSearchBinding) ViewDataBinding.<FragmentResultPopSearchBinding>inflateInternal(inflater, R.layout.fragment_result_pop_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentResultPopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the returned root gets no layout parameters from a container
    // until the caller adds it.
    return (FragmentResultPopSearchBinding) ViewDataBinding.<FragmentResultPopSearchBinding>inflateInternal(inflater, R.layout.fragment_result_pop_search, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentResultPopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultPopSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_result_pop_search instead of inflating a new
    // hierarchy.
    return (FragmentResultPopSearchBinding) bind(bindingComponent, view, R.layout.fragment_result_pop_search);
  }
}
