/*
 * Gives typed access to the item_result_reg row layout: the row container and twelve TextViews are
 * exposed as final fields, and the bound VoResultReg item and BaseController are held in protected
 * fields. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_result_reg, so the binding object returned is the concrete subclass for that
 * layout. setItem and setController are abstract, so that subclass decides how a new value marks
 * the views for rebinding.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoResultReg;

public abstract class ItemResultRegBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @NonNull
  public final TextView tvV6;

  @Bindable
  protected VoResultReg mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Views arrive already resolved and in a fixed order: row, then tvT1 to tvT6, then tvV1 to tvV6.
   * Since all twelve text arguments share one type, swapping two of them would compile and
   * silently wire the wrong view to a field.
   */
  protected ItemResultRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvT5, TextView tvT6, TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4,
      TextView tvV5, TextView tvV6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
  }

  public abstract void setItem(@Nullable VoResultReg item);

  @Nullable
  public VoResultReg getItem() {
    // Holds whatever the last setItem stored, and is null until an item is set.
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemResultRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving out the component argument means the process-wide default from DataBindingUtil is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers cannot inflate a different layout through this type.
    return ViewDataBinding.<ItemResultRegBinding>inflateInternal(inflater, R.layout.item_result_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemResultRegBinding>inflateInternal(inflater, R.layout.item_result_reg, null, false, component);
  }

  public static ItemResultRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_result_reg; a view from another
    // layout yields a different binding type.
    return (ItemResultRegBinding)bind(component, view, R.layout.item_result_reg);
  }
}
