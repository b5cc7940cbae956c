/*
 * Declares the binding surface for the quality_mnagement_dialog layout: one LinearLayout, llList,
 * and three bindable values, a VoTablet item, a unit string and a QualityManagementDialog
 * controller. Subclasses supply the setters, while the static inflate and bind factories return an
 * instance for R.layout.quality_mnagement_dialog, either by inflating that layout or by attaching
 * to a view that already holds it.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.produce.quality.QualityManagementDialog;
import com.ym.mes.model.VoTablet;

public abstract class QualityMnagementDialogBinding extends ViewDataBinding {
  /**
   * llList is the only view exposed, and QualityMnagementDialogBindingImpl binds no data to it, so
   * callers fill it with child views directly.
   */
  @NonNull
  public final LinearLayout llList;

  @Bindable
  protected VoTablet mItem;

  @Bindable
  protected String mUnit;

  @Bindable
  protected QualityManagementDialog mController;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * QualityMnagementDialogBindingImpl passes 0.
   */
  protected QualityMnagementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
  }

  public abstract void setItem(@Nullable VoTablet Item);

  @Nullable
  public VoTablet getItem() {
    return mItem;
  }

  public abstract void setUnit(@Nullable String Unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setController(@Nullable QualityManagementDialog Controller);

  @Nullable
  public QualityManagementDialog getController() {
    return mController;
  }

  @NonNull
  public static QualityMnagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; the overload taking a component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualityMnagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QualityMnagementDialogBinding>inflateInternal(inflater, R.layout.quality_mnagement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QualityMnagementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes a null parent and false for attaching, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualityMnagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QualityMnagementDialogBinding>inflateInternal(inflater, R.layout.quality_mnagement_dialog, null, false, component);
  }

  @NonNull
  public static QualityMnagementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualityMnagementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registry mapping this layout id to a
    // QualityMnagementDialogBinding subclass.
    return (QualityMnagementDialogBinding)bind(component, view, R.layout.quality_mnagement_dialog);
  }
}
