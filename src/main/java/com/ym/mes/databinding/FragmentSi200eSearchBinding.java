/*
 * Declares the typed binding for the fragment_si200e_search layout: the remark edit text etDesc
 * and the center text view tvCenter as public final fields, plus the controller variable that the
 * subclass may set. The static inflate methods create the view tree together with its binding, and
 * bind attaches one to a view already inflated from the layout. Overloads without a component
 * forward DataBindingUtil's default component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_si200e_search: the center text and the remark field, with the
 * controller variable.
 */
public abstract class FragmentSi200eSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvCenter;

  @Bindable
  protected BaseController mController;

  protected FragmentSi200eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, TextView tvCenter) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; etDesc and tvCenter
    // arrive in this parameter order, whatever slots they came from.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.tvCenter = tvCenter;
  }

  /**
   * Implemented by the subclass; getController returns whatever it stored.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentSi200eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSi200eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSi200eSearchBinding>inflateInternal(inflater, R.layout.fragment_si200e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSi200eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSi200eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, with no LayoutParams from a parent.
    return ViewDataBinding.<FragmentSi200eSearchBinding>inflateInternal(inflater, R.layout.fragment_si200e_search, null, false, component);
  }

  @NonNull
  public static FragmentSi200eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSi200eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_si200e_search; the cast narrows the ViewDataBinding that
    // the inherited bind returns.
    return (FragmentSi200eSearchBinding)bind(component, view, R.layout.fragment_si200e_search);
  }
}
