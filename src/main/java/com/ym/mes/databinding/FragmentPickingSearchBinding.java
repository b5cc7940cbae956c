/*
 * Abstract binding for the fragment_picking_search layout. It holds final references to its title,
 * date, retrieve-from and document rows, a document spinner and a pop-up label, plus a
 * BaseController variable. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.fragment_picking_search. The shorter ones add the default component, or a null parent
 * with attachToRoot false. A subclass implements setController and must write mController, which
 * getController only returns.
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

public abstract class FragmentPickingSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDOc;

  @NonNull
  public final RelativeLayout rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvRetrieveFrom;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Null until the subclass's setController stores a value.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The subclass passes views from its mapped array; each is stored once in a final field.
   */
  protected FragmentPickingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDOc, RelativeLayout rlRetrisveFrom,
      RelativeLayout rlStartDate, Spinner spDoc, RelativeLayout top22, TextView tvPop,
      TextView tvRetrieveFrom, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDOc = rlDOc;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.spDoc = spDoc;
    this.top22 = top22;
    this.tvPop = tvPop;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentPickingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class; the generic type only fixes the return type.
    return ViewDataBinding.<FragmentPickingSearchBinding>inflateInternal(inflater, R.layout.fragment_picking_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params apply and the view is not attached.
    return ViewDataBinding.<FragmentPickingSearchBinding>inflateInternal(inflater, R.layout.fragment_picking_search, null, false, component);
  }

  public static FragmentPickingSearchBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a fragment_picking_search inflation; for another view the cast
    // does not hold.
    return (FragmentPickingSearchBinding)bind(component, view, R.layout.fragment_picking_search);
  }
}
