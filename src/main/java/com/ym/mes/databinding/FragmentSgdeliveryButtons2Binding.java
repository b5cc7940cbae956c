/*
 * Declares the typed binding for the fragment_sgdelivery_buttons2 layout: two text views, tvDelete
 * and tvSave, held as public final fields, and the controller variable that the subclass sets. The
 * static inflate and bind methods create or attach the binding. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one. getController returns
 * the field that the subclass setter wrote.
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
 * Binding base for fragment_sgdelivery_buttons2: the tvDelete, tvSave buttons and the controller
 * variable.
 */
public abstract class FragmentSgdeliveryButtons2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected BaseController mController;

  protected FragmentSgdeliveryButtons2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvSave) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the two views come in
    // already cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the value and also schedules a rebind, because the click listeners of both
   * views depend on it.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentSgdeliveryButtons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgdeliveryButtons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSgdeliveryButtons2Binding>inflateInternal(inflater, R.layout.fragment_sgdelivery_buttons2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSgdeliveryButtons2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgdeliveryButtons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is left detached and gets no LayoutParams from a parent.
    return ViewDataBinding.<FragmentSgdeliveryButtons2Binding>inflateInternal(inflater, R.layout.fragment_sgdelivery_buttons2, null, false, component);
  }

  @NonNull
  public static FragmentSgdeliveryButtons2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSgdeliveryButtons2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_sgdelivery_buttons2; the cast narrows the ViewDataBinding
    // that the inherited bind returns.
    return (FragmentSgdeliveryButtons2Binding)bind(component, view, R.layout.fragment_sgdelivery_buttons2);
  }
}
