/*
 * Exposes the quantity field, barcode text and two buttons of the produce_result_dialog layout,
 * along with three bound values: a VoResultReg item, a ProduceResultDialog controller and a unit
 * string. The static inflate and bind factories pass R.layout.produce_result_dialog to the
 * data-binding runtime, which returns the concrete subclass after locating the views. Callers then
 * supply the three values through the abstract setters, each implemented by that subclass. The
 * getters only return what was last stored, and each value may be null.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.produce.resultreg.ProduceResultDialog;
import com.ym.mes.model.VoResultReg;

public abstract class ProduceResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQty;

  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Last item passed to setItem, held here so the subclass can read it during a refresh.
   */
  @Bindable
  protected VoResultReg mItem;

  @Bindable
  protected ProduceResultDialog mController;

  /**
   * Unit text passed through setUnit, kept as its own bound value beside the item rather than
   * inside it.
   */
  @Bindable
  protected String mUnit;

  /**
   * Stores the views found by the subclass; the local field count goes to the runtime unchanged.
   */
  protected ProduceResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQty, TextView tvBacode, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQty = etQty;
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public abstract void setItem(@Nullable VoResultReg item);

  @Nullable
  public VoResultReg getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable ProduceResultDialog controller);

  @Nullable
  public ProduceResultDialog getController() {
    return mController;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  @NonNull
  public static ProduceResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProduceResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProduceResultDialogBinding)ViewDataBinding.<ProduceResultDialogBinding>inflateInternal(inflater, R.layout.produce_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProduceResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProduceResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller adds the returned root where it is needed.
    return (ProduceResultDialogBinding)ViewDataBinding.<ProduceResultDialogBinding>inflateInternal(inflater, R.layout.produce_result_dialog, null, false, component);
  }

  @NonNull
  public static ProduceResultDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated produce_result_dialog root rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProduceResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProduceResultDialogBinding)bind(component, view, R.layout.produce_result_dialog);
  }
}
