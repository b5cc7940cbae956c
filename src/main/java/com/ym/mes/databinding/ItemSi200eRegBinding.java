/*
 * Gives typed access to the item_si200e_reg row layout: the row container, two label TextViews and
 * two value TextViews, plus protected fields for the bound VoBarcode2 and BaseController. The
 * static inflate and bind overloads all end in ViewDataBinding helpers called with
 * R.layout.item_si200e_reg. setItem and setController are abstract and are implemented by the
 * concrete binding for that layout.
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
import com.ym.mes.model.VoBarcode2;

public abstract class ItemSi200eRegBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @Bindable
  protected VoBarcode2 mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The order is row, tvT1, tvT2, tvV1, tvV2. The four TextView arguments share a type, so a swap
   * would not be caught at compile time.
   */
  protected ItemSi200eRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvV1, TextView tvV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
  }

  public abstract void setItem(@Nullable VoBarcode2 item);

  @Nullable
  public VoBarcode2 getItem() {
    // Returns the last item passed to setItem, or null if none was set.
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemSi200eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSi200eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only item_si200e_reg can be inflated through this type.
    return ViewDataBinding.<ItemSi200eRegBinding>inflateInternal(inflater, R.layout.item_si200e_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSi200eRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSi200eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ItemSi200eRegBinding>inflateInternal(inflater, R.layout.item_si200e_reg, null, false, component);
  }

  public static ItemSi200eRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSi200eRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_si200e_reg.
    return (ItemSi200eRegBinding)bind(component, view, R.layout.item_si200e_reg);
  }
}
