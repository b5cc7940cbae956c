/*
 * Abstract binding for the cost-menu layout. It exposes the one bound ConstraintLayout, tvCost,
 * and a bindable CostMenuFrag controller whose setter the concrete subclass implements. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_cost_menu layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.cost.CostMenuFrag;

public abstract class FragmentCostMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tvCost;

  /**
   * Written by the subclass's setController and returned as-is by getController. It stays null
   * until a controller is set.
   */
  @Bindable
  protected CostMenuFrag mController;

  protected FragmentCostMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tvCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
  }

  public abstract void setController(@Nullable CostMenuFrag controller);

  @Nullable
  public CostMenuFrag getController() {
    return mController;
  }

  @NonNull
  public static FragmentCostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCostMenuBinding>inflateInternal(inflater, R.layout.fragment_cost_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCostMenuBinding>inflateInternal(inflater, R.layout.fragment_cost_menu, null, false, component);
  }

  public static FragmentCostMenuBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCostMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cost_menu.
    return (FragmentCostMenuBinding)bind(component, view, R.layout.fragment_cost_menu);
  }
}
