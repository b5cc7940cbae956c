/*
 * Declares the binding type for the produce menu layout: three ConstraintLayout rows exposed as
 * public fields and a bindable ProduceMenuFrag controller. Every static inflate and bind method
 * ends in the library's inflateInternal or bind with R.layout.fragment_produce_menu, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). setController is
 * left to a subclass, which must store the value in mController so that getController returns it.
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
import com.ym.mes.main.tab.produce.ProduceMenuFrag;

public abstract class FragmentProduceMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tvQuality;

  @NonNull
  public final ConstraintLayout tvResultComplete;

  @NonNull
  public final ConstraintLayout tvResultReg;

  @Bindable
  protected ProduceMenuFrag mController;

  protected FragmentProduceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tvQuality, ConstraintLayout tvResultComplete,
      ConstraintLayout tvResultReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuality = tvQuality;
    this.tvResultComplete = tvResultComplete;
    this.tvResultReg = tvResultReg;
  }

  public abstract void setController(@Nullable ProduceMenuFrag Controller);

  @Nullable
  public ProduceMenuFrag getController() {
    return mController;
  }

  @NonNull
  public static FragmentProduceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProduceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProduceMenuBinding>inflateInternal(inflater, R.layout.fragment_produce_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProduceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProduceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentProduceMenuBinding>inflateInternal(inflater, R.layout.fragment_produce_menu, null, false, component);
  }

  public static FragmentProduceMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProduceMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_produce_menu layout for the cast to hold.
    return (FragmentProduceMenuBinding)bind(component, view, R.layout.fragment_produce_menu);
  }
}
