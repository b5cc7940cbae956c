/*
 * Declares the binding type for activity_sg_delivery2, with five FrameLayout handles set once by
 * subclasses through the protected constructor and final afterwards. Instances come either from
 * inflating the layout, attached to a parent or not, or from binding an existing view tree.
 * Overloads without a component use DataBindingUtil's default component.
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
 * Binding base for activity_sg_delivery2: search, barcode, list and two button frames.
 */
public abstract class ActivitySgDelivery2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameForth;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * Parameters run frameFirst, frameFive, frameForth, frameSecond, frameThird, which is not
   * numeric order. A subclass must pass its slots in this same order or the fields will point at
   * the wrong frames.
   */
  protected ActivitySgDelivery2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameFive, FrameLayout frameForth,
      FrameLayout frameSecond, FrameLayout frameThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameFive = frameFive;
    this.frameForth = frameForth;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
  }

  @NonNull
  public static ActivitySgDelivery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySgDelivery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sg_delivery2 and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySgDelivery2Binding>inflateInternal(inflater, R.layout.activity_sg_delivery2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySgDelivery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySgDelivery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivitySgDelivery2Binding>inflateInternal(inflater, R.layout.activity_sg_delivery2, null, false, component);
  }

  public static ActivitySgDelivery2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySgDelivery2Binding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a tree inflated from activity_sg_delivery2 for this cast to hold.
    return (ActivitySgDelivery2Binding)bind(component, view, R.layout.activity_sg_delivery2);
  }
}
