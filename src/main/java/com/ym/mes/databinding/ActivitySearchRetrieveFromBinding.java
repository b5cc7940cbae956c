/*
 * Declares the binding type for activity_search_retrieve_from, with three FrameLayout handles that
 * subclasses set once through the protected constructor. Callers get an instance in one of two
 * ways: by inflating the layout, into a parent or not, or by binding a view already inflated from
 * it. Every overload that omits a component falls back to DataBindingUtil's default component.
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
 * Binding base for activity_search_retrieve_from: top, list and button frames.
 */
public abstract class ActivitySearchRetrieveFromBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameForth;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The frames are stored by parameter
   * position (frameFirst, frameForth, frameThird), so a subclass must pass its views in that
   * order.
   */
  protected ActivitySearchRetrieveFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameForth, FrameLayout frameThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameForth = frameForth;
    this.frameThird = frameThird;
  }

  @NonNull
  public static ActivitySearchRetrieveFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRetrieveFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search_retrieve_from and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<ActivitySearchRetrieveFromBinding>inflateInternal(inflater, R.layout.activity_search_retrieve_from, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchRetrieveFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRetrieveFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySearchRetrieveFromBinding>inflateInternal(inflater, R.layout.activity_search_retrieve_from, null, false, component);
  }

  public static ActivitySearchRetrieveFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchRetrieveFromBinding bind(@NonNull View view, @Nullable Object component) {
    // For this cast to fit, view must be the root of a tree inflated from
    // activity_search_retrieve_from.
    return (ActivitySearchRetrieveFromBinding)bind(component, view, R.layout.activity_search_retrieve_from);
  }
}
