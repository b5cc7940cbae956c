/*
 * Declares the binding type for the OT090E buttons layout: two signature images, the memo and
 * start/end meter fields, the distance text and a bindable controller. inflate creates
 * R.layout.fragment_ot090e_buttons with its binding, and bind wraps an existing view of that
 * layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_ot090e_buttons: the two signature images, the memo and meter fields and
 * the distance text, with the controller variable.
 */
public abstract class FragmentOt090eButtonsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etEndMeta;

  @NonNull
  public final EditText etStartMeta;

  @NonNull
  public final ImageView signView1;

  @NonNull
  public final ImageView signView2;

  @NonNull
  public final TextView tvDistance;

  @Bindable
  protected BaseController mController;

  /**
   * The parameters come in alphabetical field order, not layout order, so the subclass passes
   * etEndMeta before etStartMeta.
   */
  protected FragmentOt090eButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etEndMeta, EditText etStartMeta, ImageView signView1,
      ImageView signView2, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etEndMeta = etEndMeta;
    this.etStartMeta = etStartMeta;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.tvDistance = tvDistance;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    // Null until setController has run.
    return mController;
  }

  @NonNull
  public static FragmentOt090eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt090eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOt090eButtonsBinding>inflateInternal(inflater, R.layout.fragment_ot090e_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOt090eButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt090eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOt090eButtonsBinding>inflateInternal(inflater, R.layout.fragment_ot090e_buttons, null, false, component);
  }

  @NonNull
  public static FragmentOt090eButtonsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_ot090e_buttons.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOt090eButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of fragment_ot090e_buttons.
    return (FragmentOt090eButtonsBinding)bind(component, view, R.layout.fragment_ot090e_buttons);
  }
}
