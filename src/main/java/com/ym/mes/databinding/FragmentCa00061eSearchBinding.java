/*
 * Declares the view handles and the single controller variable for the fragment_ca00061e_search
 * layout, plus inflate and bind entry points that yield this type. inflate creates the view tree,
 * and bind wraps an existing one; the overloads without a component argument use the default
 * component. The concrete subclass supplies setController and so decides what a new controller
 * triggers.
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

public abstract class FragmentCa00061eSearchBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final RelativeLayout rlDOc;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected BaseController mController;

  /**
   * The three RelativeLayout parameters and the two TextView parameters share types, so a subclass
   * passing them out of order would compile but swap the fields.
   */
  protected FragmentCa00061eSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDOc, RelativeLayout rlEndDate,
      RelativeLayout rlStartDate, Spinner spDoc, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDOc = rlDOc;
    this.rlEndDate = rlEndDate;
    this.rlStartDate = rlStartDate;
    this.spDoc = spDoc;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setController(@Nullable BaseController controller);

  /**
   * Returns the stored controller, which is null until setController runs.
   */
  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static FragmentCa00061eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCa00061eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCa00061eSearchBinding>inflateInternal(inflater, R.layout.fragment_ca00061e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCa00061eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCa00061eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCa00061eSearchBinding>inflateInternal(inflater, R.layout.fragment_ca00061e_search, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_ca00061e_search tree instead of inflating a new one.
   */
  public static FragmentCa00061eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCa00061eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCa00061eSearchBinding)bind(component, view, R.layout.fragment_ca00061e_search);
  }
}
