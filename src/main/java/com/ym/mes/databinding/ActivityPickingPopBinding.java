/*
 * Typed access to the activity_picking_pop layout through one final FrameLayout field, which the
 * constructor sets once. The static inflate and bind methods create the tree or attach to one
 * built from this layout. Overloads without a component fetch DataBindingUtil's default component
 * and forward to their deprecated counterparts, and those counterparts alone call ViewDataBinding.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * Binding base for activity_picking_pop: a single list frame.
 */
public abstract class ActivityPickingPopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  /**
   * The frame must be resolved before construction, as the field is final; the local field count
   * goes to ViewDataBinding as is.
   */
  protected ActivityPickingPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
  }

  @NonNull
  public static ActivityPickingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityPickingPopBinding>inflateInternal(inflater, R.layout.activity_picking_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the returned root detached, for the caller to place.
    return ViewDataBinding.<ActivityPickingPopBinding>inflateInternal(inflater, R.layout.activity_picking_pop, null, false, component);
  }

  public static ActivityPickingPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_picking_pop, since this layout id chooses the binding
    // built.
    return (ActivityPickingPopBinding)bind(component, view, R.layout.activity_picking_pop);
  }
}
