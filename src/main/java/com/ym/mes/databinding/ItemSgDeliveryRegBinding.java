/*
 * Gives typed access to the item_sg_delivery_reg row layout through its row container, four label
 * TextViews and four value TextViews, and keeps the bound VoSgDeliveryReg and BaseController in
 * protected fields. The static inflate and bind overloads all finish in ViewDataBinding helpers
 * called with R.layout.item_sg_delivery_reg, and they return the concrete binding for that layout.
 * setItem and setController stay abstract, so the subclass can record which variable changed and
 * queue a rebind.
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
import com.ym.mes.model.VoSgDeliveryReg;

public abstract class ItemSgDeliveryRegBinding extends ViewDataBinding {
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

  @Bindable
  protected VoSgDeliveryReg mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Arguments must follow the order row, tvT1 to tvT4, tvV1 to tvV4. The eight text arguments
   * share one type, so the compiler would not catch two of them being swapped.
   */
  protected ItemSgDeliveryRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItem(@Nullable VoSgDeliveryReg item);

  @Nullable
  public VoSgDeliveryReg getItem() {
    // Holds the last item passed to setItem, or null before the first call.
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemSgDeliveryRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSgDeliveryRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired, so this type can only be inflated from item_sg_delivery_reg.
    return ViewDataBinding.<ItemSgDeliveryRegBinding>inflateInternal(inflater, R.layout.item_sg_delivery_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSgDeliveryRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSgDeliveryRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller receives a detached root and must attach it itself.
    return ViewDataBinding.<ItemSgDeliveryRegBinding>inflateInternal(inflater, R.layout.item_sg_delivery_reg, null, false, component);
  }

  public static ItemSgDeliveryRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSgDeliveryRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_sg_delivery_reg.
    return (ItemSgDeliveryRegBinding)bind(component, view, R.layout.item_sg_delivery_reg);
  }
}
