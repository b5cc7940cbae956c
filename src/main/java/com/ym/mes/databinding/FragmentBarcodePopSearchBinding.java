/*
 * Holds typed references to the pack-number EditText, the sp2 spinner, the top and rlStartDate
 * containers and the title view of fragment_barcode_pop_search, together with a bindable
 * controller. The inflate overloads inflate that layout and return its binding, and bind wraps a
 * view already inflated from it. setController is abstract, so the concrete binding decides how
 * the controller reaches the views.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding base for fragment_barcode_pop_search: pack-number field and tank-type spinner,
 * with a BaseController.
 */
public abstract class FragmentBarcodePopSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner sp2;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final EditText tvPackNo;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Set only through the abstract setController and returned as-is by getController, so it is null
   * until a controller is bound.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The views arrive already located in the inflated tree and are stored in final fields, so each
   * field refers to one view for the binding's whole life.
   */
  protected FragmentBarcodePopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, Spinner sp2, RelativeLayout top, EditText tvPackNo,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.sp2 = sp2;
    this.top = top;
    this.tvPackNo = tvPackNo;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Implementations are expected to store the controller in mController so that getController
   * returns it.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Delegates to the four-argument overload with the default binding component; with attachToRoot
   * false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentBarcodePopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodePopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodePopSearchBinding>inflateInternal(inflater, R.layout.fragment_barcode_pop_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentBarcodePopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodePopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodePopSearchBinding>inflateInternal(inflater, R.layout.fragment_barcode_pop_search, null, false, component);
  }

  /**
   * The view must come from fragment_barcode_pop_search, because the binding lookup is keyed by
   * that layout id.
   */
  public static FragmentBarcodePopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodePopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarcodePopSearchBinding)bind(component, view, R.layout.fragment_barcode_pop_search);
  }
}
