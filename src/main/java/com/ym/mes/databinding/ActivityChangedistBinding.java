/*
 * Gives typed access to the activity_changedist layout through two final FrameLayout fields,
 * frameFirst and frameForth, which the constructor sets once. The static inflate and bind methods
 * either create the view tree or attach to a tree already inflated from this layout. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart, and only that counterpart reaches ViewDataBinding.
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
 * Binding base for activity_changedist: the search frame and the button frame below it.
 */
public abstract class ActivityChangedistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameForth;

  /**
   * The subclass must pass both frames already looked up; the local field count is forwarded to
   * ViewDataBinding as given.
   */
  protected ActivityChangedistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameForth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameForth = frameForth;
  }

  @NonNull
  public static ActivityChangedistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangedistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_changedist under root, adding it as a child only if attachToRoot is true,
    // and returns the typed binding for the new tree.
    return ViewDataBinding.<ActivityChangedistBinding>inflateInternal(inflater, R.layout.activity_changedist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangedistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangedistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller places it.
    return ViewDataBinding.<ActivityChangedistBinding>inflateInternal(inflater, R.layout.activity_changedist, null, false, component);
  }

  public static ActivityChangedistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangedistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from, since it selects
    // the binding class that is built.
    return (ActivityChangedistBinding)bind(component, view, R.layout.activity_changedist);
  }
}
