/*
 * Holds typed references to the ten views of fragment_barcode_matching_search and a bindable
 * controller, and offers static ways to obtain them. The inflate overloads inflate that layout and
 * bind it in one step, while bind wraps a view already inflated from it; the data binding library
 * picks the concrete binding it returns. Callers then pass a BaseController to setController,
 * which the subclass turns into click and selection listeners.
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
 * Binding base for fragment_barcode_matching_search: date range, retrieve-from row and
 * document spinner, with a BaseController.
 */
public abstract class FragmentBarcodeMatchingSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDOc;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvRetrieveFrom;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Written by the subclass's setController and read when it rebinds; getController returns
   * whatever was last set, including null.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Only subclasses call this, with views already located in the inflated tree; the fields are
   * final, so a binding never later points at a different view.
   */
  protected FragmentBarcodeMatchingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDOc, RelativeLayout rlEndDate, RelativeLayout rlRetrisveFrom,
      RelativeLayout rlStartDate, Spinner spDoc, TextView tvEndDate, TextView tvPop,
      TextView tvRetrieveFrom, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDOc = rlDOc;
    this.rlEndDate = rlEndDate;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.spDoc = spDoc;
    this.tvEndDate = tvEndDate;
    this.tvPop = tvPop;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * The subclass stores the controller, marks the binding dirty and schedules a rebind that
   * reattaches the listeners.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentBarcodeMatchingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeMatchingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeMatchingSearchBinding>inflateInternal(inflater, R.layout.fragment_barcode_matching_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentBarcodeMatchingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeMatchingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeMatchingSearchBinding>inflateInternal(inflater, R.layout.fragment_barcode_matching_search, null, false, component);
  }

  /**
   * The view must come from fragment_barcode_matching_search, because the lookup is keyed by that
   * layout id.
   */
  public static FragmentBarcodeMatchingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeMatchingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarcodeMatchingSearchBinding)bind(component, view, R.layout.fragment_barcode_matching_search);
  }
}
