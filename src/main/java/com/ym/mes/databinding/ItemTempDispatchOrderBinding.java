/*
 * Declares the view fields and the bindable item and controller slots for the dispatch-order row
 * layout, plus static factories that inflate that layout or bind an existing view to this type.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_temp_dispatch_order. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the implementing subclass
 * records changes and updates the views, while the getters here return the stored values.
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
import com.ym.mes.model.VoDispatchOrder;

public abstract class ItemTempDispatchOrderBinding extends ViewDataBinding {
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
  public final TextView tvT8;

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

  /**
   * Null until the subclass's setItem runs; the subclass reads it in its binding pass and passes
   * it to the controller on clicks.
   */
  @Bindable
  protected VoDispatchOrder mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The view references are assigned once and are final. _localFieldCount is the number of
   * observed fields, and the implementing subclass passes 0. The subclass passes views
   * positionally, so the parameter order must match its casts exactly.
   */
  protected ItemTempDispatchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvT5, TextView tvT6, TextView tvT7, TextView tvT8, TextView tvV1, TextView tvV2,
      TextView tvV3, TextView tvV4, TextView tvV5, TextView tvV6, TextView tvV7, TextView tvV8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvT7 = tvT7;
    this.tvT8 = tvT8;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvV8 = tvV8;
  }

  public abstract void setItem(@Nullable VoDispatchOrder Item);

  @Nullable
  public VoDispatchOrder getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTempDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is generic; with attachToRoot true the inflated
    // root is also added to root.
    return (ItemTempDispatchOrderBinding)ViewDataBinding.<ItemTempDispatchOrderBinding>inflateInternal(inflater, R.layout.item_temp_dispatch_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTempDispatchOrderBinding)ViewDataBinding.<ItemTempDispatchOrderBinding>inflateInternal(inflater, R.layout.item_temp_dispatch_order, null, false, component);
  }

  public static ItemTempDispatchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempDispatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view already inflated
    // from item_temp_dispatch_order.
    return (ItemTempDispatchOrderBinding)bind(component, view, R.layout.item_temp_dispatch_order);
  }
}
