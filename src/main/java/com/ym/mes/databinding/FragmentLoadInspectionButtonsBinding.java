/*
 * Abstract binding for the fragment_load_inspection_buttons layout. It holds the two TextView
 * buttons and the controller variable, and its static inflate and bind factories all resolve to
 * that layout's resource id.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_load_inspection_buttons: the tvSave, tvCancel buttons and the
 * controller variable.
 */
public abstract class FragmentLoadInspectionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until setController is called; getController returns it as stored.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The subclass finds the views and passes them in already cast; _localFieldCount is the number
   * of observed fields.
   */
  protected FragmentLoadInspectionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * Each implementation decides what rebinding follows a new controller.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentLoadInspectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadInspectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; when attachToRoot is true, the
    // inflated views are added to root.
    return ViewDataBinding.<FragmentLoadInspectionButtonsBinding>inflateInternal(inflater, R.layout.fragment_load_inspection_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadInspectionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadInspectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLoadInspectionButtonsBinding>inflateInternal(inflater, R.layout.fragment_load_inspection_buttons, null, false, component);
  }

  @NonNull
  public static FragmentLoadInspectionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadInspectionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout and casts the result to this type.
    return (FragmentLoadInspectionButtonsBinding)bind(component, view, R.layout.fragment_load_inspection_buttons);
  }
}
