/*
 * Declares the binding surface for the refund_dialog layout: four views, etQty, tvBacode,
 * tvNegative and tvPositive, and three bindable values, a VoArrivalReg item, a unit string and a
 * RefundDialog controller. Subclasses implement the setters and write the values into the views,
 * while the static inflate and bind factories produce an instance from R.layout.refund_dialog or
 * attach one to a view that already holds that layout.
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
import com.ym.mes.main.tab.arrival.refund.RefundDialog;
import com.ym.mes.model.VoArrivalReg;

public abstract class RefundDialogBinding extends ViewDataBinding {
  /**
   * etQty gets no bound value in RefundDialogBindingImpl, so callers read and write the entered
   * quantity through this field.
   */
  @NonNull
  public final EditText etQty;

  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * mItem, mUnit and mController are protected so that the subclass setters can assign them before
   * marking their dirty bits.
   */
  @Bindable
  protected VoArrivalReg mItem;

  @Bindable
  protected String mUnit;

  @Bindable
  protected RefundDialog mController;

  /**
   * The subclass passes the four views in this order, cast from its mapped slots 5, 1, 3 and 4.
   */
  protected RefundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQty, TextView tvBacode, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQty = etQty;
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public abstract void setItem(@Nullable VoArrivalReg Item);

  @Nullable
  public VoArrivalReg getItem() {
    return mItem;
  }

  public abstract void setUnit(@Nullable String Unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setController(@Nullable RefundDialog Controller);

  @Nullable
  public RefundDialog getController() {
    return mController;
  }

  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RefundDialogBinding>inflateInternal(inflater, R.layout.refund_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the layout's root parameters cannot be resolved against a
    // container.
    return ViewDataBinding.<RefundDialogBinding>inflateInternal(inflater, R.layout.refund_dialog, null, false, component);
  }

  @NonNull
  public static RefundDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the registry maps refund_dialog to a RefundDialogBinding subclass.
    return (RefundDialogBinding)bind(component, view, R.layout.refund_dialog);
  }
}
