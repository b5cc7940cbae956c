/*
 * Declares the views and the two bindable variables of the item_temp_barcod_matching layout, and
 * provides static factories that inflate that layout or bind an existing view to it. The fields
 * are filled from the view array that the concrete subclass passes up, and setItem and
 * setController are left to that subclass, which also schedules the rebind. Getters return the
 * stored variables directly. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.ym.mes.model.VoBarcodeMatching;

public abstract class ItemTempBarcodMatchingBinding extends ViewDataBinding {
  /**
   * Final views taken from the layout once in the constructor, so each always refers to the same
   * view for the life of the binding.
   */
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

  /**
   * Holds the row's data. It changes only through setItem and may be null.
   */
  @Bindable
  protected VoBarcodeMatching mItem;

  /**
   * Handler for row clicks. It can be null, and then clicks do nothing.
   */
  @Bindable
  protected BaseController mController;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments must come in the
   * order of the fields they fill.
   */
  protected ItemTempBarcodMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the item and schedule a rebind of the views.
   */
  public abstract void setItem(@Nullable VoBarcodeMatching Item);

  @Nullable
  public VoBarcodeMatching getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root is only used for
   * layout parameters.
   */
  @NonNull
  public static ItemTempBarcodMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_temp_barcod_matching through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemTempBarcodMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTempBarcodMatchingBinding>inflateInternal(inflater, R.layout.item_temp_barcod_matching, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the row is not attached to any parent.
   */
  @NonNull
  public static ItemTempBarcodMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempBarcodMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTempBarcodMatchingBinding>inflateInternal(inflater, R.layout.item_temp_barcod_matching, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_temp_barcod_matching layout.
   */
  public static ItemTempBarcodMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempBarcodMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because a binding created for this layout id is of this type.
    return (ItemTempBarcodMatchingBinding)bind(component, view, R.layout.item_temp_barcod_matching);
  }
}
