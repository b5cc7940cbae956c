/*
 * Declares the binding type for the fragment_carorder_menu layout: three ConstraintLayout handles
 * and a controller variable typed as CarOrderMenuFrag rather than a general controller. The static
 * inflate methods create the tree from that layout, and bind wraps one already inflated; the short
 * overloads use the default binding component. Storing the controller is left to a concrete
 * subclass through the abstract setController, and getController returns the field as last
 * assigned.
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
import com.ym.mes.main.tab.carorder.CarOrderMenuFrag;

public abstract class FragmentCarorderMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tvCarOrder;

  @NonNull
  public final ConstraintLayout tvEventList;

  @NonNull
  public final ConstraintLayout tvRouter;

  @Bindable
  protected CarOrderMenuFrag mController;

  /**
   * The three ConstraintLayout parameters share a type, so their order must match the fields or
   * the handles swap without any compile error.
   */
  protected FragmentCarorderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tvCarOrder, ConstraintLayout tvEventList, ConstraintLayout tvRouter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarOrder = tvCarOrder;
    this.tvEventList = tvEventList;
    this.tvRouter = tvRouter;
  }

  public abstract void setController(@Nullable CarOrderMenuFrag controller);

  @Nullable
  public CarOrderMenuFrag getController() {
    return mController;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentCarorderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarorderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarorderMenuBinding>inflateInternal(inflater, R.layout.fragment_carorder_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarorderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarorderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarorderMenuBinding>inflateInternal(inflater, R.layout.fragment_carorder_menu, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere from fragment_carorder_menu, using the default
   * binding component.
   */
  public static FragmentCarorderMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarorderMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarorderMenuBinding)bind(component, view, R.layout.fragment_carorder_menu);
  }
}
