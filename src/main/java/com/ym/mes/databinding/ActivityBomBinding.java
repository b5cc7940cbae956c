/*
 * Gives typed access to the activity_bom layout through two FrameLayout fields that the
 * constructor fills once and never changes. The static factories either inflate the layout or
 * attach to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and hands off to the matching deprecated overload, and only
 * those overloads call into ViewDataBinding. A concrete subclass resolves the frames and passes
 * them to the constructor.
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
 * Binding base for activity_bom: two list frames, one above the other.
 */
public abstract class ActivityBomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * The local field count goes to ViewDataBinding unchanged. Both frames must already be resolved
   * from the layout, because the fields are final and cannot be set later.
   */
  protected ActivityBomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
  }

  @NonNull
  public static ActivityBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the new tree cast to this type.
    return ViewDataBinding.<ActivityBomBinding>inflateInternal(inflater, R.layout.activity_bom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is not attached to anything, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityBomBinding>inflateInternal(inflater, R.layout.activity_bom, null, false, component);
  }

  public static ActivityBomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBomBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_bom fits here, because this layout id decides which
    // binding is built for the view.
    return (ActivityBomBinding)bind(component, view, R.layout.activity_bom);
  }
}
