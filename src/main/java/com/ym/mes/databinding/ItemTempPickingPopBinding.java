/*
 * Declares the views and bindable variables for the item_temp_picking_pop row layout, which has
 * five label and value pairs, and offers static factories to inflate it or bind an existing view.
 * The subclass locates the views and passes them to the constructor, and it implements the two
 * abstract setters. The getters only return the stored fields, so they reflect the last set call
 * even before the views are rebound.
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
import com.ym.mes.model.VoPickingPop;

public abstract class ItemTempPickingPopBinding extends ViewDataBinding {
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
   * The VoPickingPop shown by this row; null until setItem is called.
   */
  @Bindable
  protected VoPickingPop mItem;

  /**
   * Handles row clicks and long clicks; while it is null, the subclass ignores those events.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The view references are final and are set once here. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected ItemTempPickingPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvT5, TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
  }

  /**
   * The subclass stores the item and schedules a rebind; the text views change on the next binding
   * pass, not in this call.
   */
  public abstract void setItem(@Nullable VoPickingPop Item);

  @Nullable
  public VoPickingPop getItem() {
    return mItem;
  }

  /**
   * Changing the controller does not trigger any view update in the subclass, because it is read
   * only at click time.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTempPickingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPickingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, as LayoutInflater does; root may be
    // null.
    return ViewDataBinding.<ItemTempPickingPopBinding>inflateInternal(inflater, R.layout.item_temp_picking_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempPickingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempPickingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemTempPickingPopBinding>inflateInternal(inflater, R.layout.item_temp_picking_pop, null, false, component);
  }

  public static ItemTempPickingPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempPickingPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for the item_temp_picking_pop layout id.
    return (ItemTempPickingPopBinding)bind(component, view, R.layout.item_temp_picking_pop);
  }
}
