/*
 * Gives typed access to the activity_in150e layout through four final FrameLayout fields that the
 * constructor fills once. The static inflate and bind methods either build the tree from the
 * layout or attach to one already built from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overload, which is the only
 * one that calls ViewDataBinding.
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
 * Binding base for activity_in150e: search, barcode, list and button frames.
 */
public abstract class ActivityIn150eBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameForth;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * Parameters are ordered First, Forth, Second, Third, which is not screen order, so a caller
   * must match frames to parameter names rather than positions. Each frame must already be
   * resolved.
   */
  protected ActivityIn150eBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameForth, FrameLayout frameSecond,
      FrameLayout frameThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameForth = frameForth;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
  }

  @NonNull
  public static ActivityIn150eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIn150eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityIn150eBinding>inflateInternal(inflater, R.layout.activity_in150e, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIn150eBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIn150eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityIn150eBinding>inflateInternal(inflater, R.layout.activity_in150e, null, false, component);
  }

  public static ActivityIn150eBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIn150eBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_in150e, since this layout id picks the binding class
    // built for it.
    return (ActivityIn150eBinding)bind(component, view, R.layout.activity_in150e);
  }
}
