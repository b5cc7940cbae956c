/*
 * Declares the typed handle for the item_temp5 row layout. It has the same view set as item_temp4,
 * but its item variable is a VoCommonE: the row container, line, titles tvT1 to tvT7 and values
 * tvV1 to tvV9, plus a BaseController. The static methods return a handle for that layout. setItem
 * and setController are abstract, so what a change does depends on the concrete subclass, while
 * the getters return the protected fields directly.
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
import com.ym.mes.model.VoCommonE;

public abstract class ItemTemp5Binding extends ViewDataBinding {
  @NonNull
  public final TextView line;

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
  public final TextView tvT7;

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

  @NonNull
  public final TextView tvV7;

  @NonNull
  public final TextView tvV8;

  @NonNull
  public final TextView tvV9;

  @Bindable
  protected VoCommonE mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Stores eighteen view references in parameter order. Every view except row is a TextView, so
   * passing them in another order would mislabel views without any error.
   */
  protected ItemTemp5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3,
      TextView tvT4, TextView tvT5, TextView tvT6, TextView tvT7, TextView tvV1, TextView tvV2,
      TextView tvV3, TextView tvV4, TextView tvV5, TextView tvV6, TextView tvV7, TextView tvV8,
      TextView tvV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvT7 = tvT7;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvV8 = tvV8;
    this.tvV9 = tvV9;
  }

  public abstract void setItem(@Nullable VoCommonE item);

  @Nullable
  public VoCommonE getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTemp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_temp5. When attachToRoot is false, root only supplies the layout
    // parameters.
    return (ItemTemp5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row stays detached.
    return (ItemTemp5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp5, null, false, component);
  }

  public static ItemTemp5Binding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemp5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_temp5.
    return (ItemTemp5Binding) bind(component, view, R.layout.item_temp5);
  }
}
