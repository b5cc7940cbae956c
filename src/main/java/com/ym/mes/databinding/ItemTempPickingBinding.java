/*
 * Declares the view references and the two bindable variables for the item_temp_picking row
 * layout, plus static factories that inflate that layout or bind an existing view. The subclass
 * passes the already located views to the constructor and implements the two setters. The getters
 * return whatever the last setter stored.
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
import com.ym.mes.model.VoPicking;

public abstract class ItemTempPickingBinding extends ViewDataBinding {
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
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  /**
   * Row data read during binding; null until setItem is called.
   */
  @Bindable
  protected VoPicking mItem;

  /**
   * Receives row clicks and long clicks; while it is null, the subclass ignores those events.
   */
  @Bindable
  protected BaseController mController;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * as final fields, so they stay fixed for the life of the binding.
   */
  protected ItemTempPickingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating the views at once.
   */
  public abstract void setItem(@Nullable VoPicking Item);

  @Nullable
  public VoPicking getItem() {
    return mItem;
  }

  /**
   * Setting this alone does not refresh any view in the subclass, because the controller is read
   * only when a click occurs.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTempPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the
    // application registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated row is added to root,
    // and root may be null.
    return ViewDataBinding.<ItemTempPickingBinding>inflateInternal(inflater, R.layout.item_temp_picking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempPickingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the row.
    return ViewDataBinding.<ItemTempPickingBinding>inflateInternal(inflater, R.layout.item_temp_picking, null, false, component);
  }

  public static ItemTempPickingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempPickingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the library builds for this layout id, cast to this type.
    return (ItemTempPickingBinding)bind(component, view, R.layout.item_temp_picking);
  }
}
