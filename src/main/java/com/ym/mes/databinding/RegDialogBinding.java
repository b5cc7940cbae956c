/*
 * Declares the binding surface for the reg_dialog layout: four views, etQty, tvBacode, tvNegative
 * and tvPositive, and three bindable values, a VoArrivalReg item, a unit string and a RegDialog
 * controller. Subclasses provide the setters, and the static inflate and bind factories either
 * inflate R.layout.reg_dialog into a new binding or attach a binding to a view already inflated
 * from it.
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
import com.ym.mes.main.tab.arrival.reg.RegDialog;
import com.ym.mes.model.VoArrivalReg;

public abstract class RegDialogBinding extends ViewDataBinding {
  /**
   * The four views are final and are supplied once, through the constructor, by the subclass after
   * it maps the layout.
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
   * mItem, mUnit and mController stay protected so the subclass setters can assign them before
   * requesting a rebind.
   */
  @Bindable
  protected VoArrivalReg mItem;

  @Bindable
  protected String mUnit;

  @Bindable
  protected RegDialog mController;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected RegDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setController(@Nullable RegDialog Controller);

  @Nullable
  public RegDialog getController() {
    return mController;
  }

  @NonNull
  public static RegDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<RegDialogBinding>inflateInternal(inflater, R.layout.reg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RegDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RegDialogBinding>inflateInternal(inflater, R.layout.reg_dialog, null, false, component);
  }

  @NonNull
  public static RegDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the registry maps reg_dialog to a RegDialogBinding subclass.
    return (RegDialogBinding)bind(component, view, R.layout.reg_dialog);
  }
}
