/*
 * Typed access to the activity_quality_management layout: two final frame fields and a bindable
 * controller that the layout reads. The subclass implements setController, which stores the
 * activity and triggers a rebind, while getController just returns the stored value. The static
 * inflate and bind methods build or attach the tree. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.produce.quality.QualityManagementActivity;

/**
 * Binding base for activity_quality_management: search and list frames, with the
 * activity itself as controller.
 */
public abstract class ActivityQualityManagementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * Null until setController is called. The subclass reads it during binding to route clicks, so
   * changing it directly skips the rebind that setController triggers.
   */
  @Bindable
  protected QualityManagementActivity mController;

  /**
   * Frames come in name order, frameFirst then frameThird, and must be resolved before
   * construction.
   */
  protected ActivityQualityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, FrameLayout frameThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.frameThird = frameThird;
  }

  /**
   * Implementations must store the controller and request a rebind so the layout's click handling
   * follows the new value; null is accepted.
   */
  public abstract void setController(@Nullable QualityManagementActivity controller);

  @Nullable
  public QualityManagementActivity getController() {
    return mController;
  }

  @NonNull
  public static ActivityQualityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<ActivityQualityManagementBinding>inflateInternal(inflater, R.layout.activity_quality_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityQualityManagementBinding>inflateInternal(inflater, R.layout.activity_quality_management, null, false, component);
  }

  public static ActivityQualityManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_quality_management for this layout id to pick the matching
    // binding.
    return (ActivityQualityManagementBinding)bind(component, view, R.layout.activity_quality_management);
  }
}
