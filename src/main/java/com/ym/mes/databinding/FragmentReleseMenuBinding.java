/*
 * Declares the view handle for the release menu layout. It exposes three ConstraintLayout entries
 * as final fields and holds one bindable ReleaseMenuFrag controller. The inflate and bind
 * factories all use fragment_relese_menu and return the concrete subclass. That subclass
 * implements setController and routes clicks on the three entries to the controller.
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
import com.ym.mes.main.tab.release.ReleaseMenuFrag;

public abstract class FragmentReleseMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tvBarcodeMatching;

  @NonNull
  public final ConstraintLayout tvLoadInspection;

  @NonNull
  public final ConstraintLayout tvPicking;

  /**
   * Receives clicks from all three entries. While it is null, clicks are dropped.
   */
  @Bindable
  protected ReleaseMenuFrag mController;

  /**
   * Stores the three entry views the subclass located. They never change afterwards.
   */
  protected FragmentReleseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tvBarcodeMatching, ConstraintLayout tvLoadInspection,
      ConstraintLayout tvPicking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarcodeMatching = tvBarcodeMatching;
    this.tvLoadInspection = tvLoadInspection;
    this.tvPicking = tvPicking;
  }

  /**
   * Implementations only need to store the value, because the click callbacks read it when a click
   * arrives.
   */
  public abstract void setController(@Nullable ReleaseMenuFrag controller);

  @Nullable
  public ReleaseMenuFrag getController() {
    return mController;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static FragmentReleseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleseMenuBinding>inflateInternal(inflater, R.layout.fragment_relese_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static FragmentReleseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReleseMenuBinding>inflateInternal(inflater, R.layout.fragment_relese_menu, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_relese_menu.
   */
  @NonNull
  public static FragmentReleseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReleseMenuBinding)bind(component, view, R.layout.fragment_relese_menu);
  }
}
