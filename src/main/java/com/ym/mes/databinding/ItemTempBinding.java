/*
 * Declares the views and bindable item and controller of the item_temp layout, and provides static
 * factories that inflate that layout or bind a view that already holds it. The subclass passes the
 * located views to the constructor and implements the two setters, while the getters return the
 * stored values. The factories without a component argument use DataBindingUtil's default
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
import com.ym.mes.model.VoCommonA;

public abstract class ItemTempBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor from the views the subclass located.
   */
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
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  /**
   * The row's VoCommonA data. It is set only through setItem and may be null.
   */
  @Bindable
  protected VoCommonA mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The views must be passed in the same order as the fields they fill. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3,
      TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
  }

  /**
   * Implementations store the item and schedule the views to be rebound.
   */
  public abstract void setItem(@Nullable VoCommonA Item);

  @Nullable
  public VoCommonA getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_temp. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemTempBinding>inflateInternal(inflater, R.layout.item_temp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemTempBinding>inflateInternal(inflater, R.layout.item_temp, null, false, component);
  }

  public static ItemTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_temp layout, or the result will not be of this type.
    return (ItemTempBinding)bind(component, view, R.layout.item_temp);
  }
}
