/*
 * Declares the views and variables of every binding for fragment_in150e_search, and the static
 * ways to get one. inflate builds the view tree and its binding together; bind wraps a tree
 * already inflated from this layout. Both routes go through the binding library, which builds the
 * concrete subclass. That subclass implements the two setters and fills the protected fields that
 * the getters return.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoSGDeliveryParam;

/**
 * Binding base for fragment_in150e_search: date row and the car-order summary, with a
 * BaseController and a VoSGDeliveryParam item.
 */
public abstract class FragmentIn150eSearchBinding extends ViewDataBinding {
  /**
   * The date row is exposed for direct use; no variable of this binding writes into it.
   */
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected BaseController mController;

  @Bindable
  protected VoSGDeliveryParam mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * the views it mapped from this layout.
   */
  protected FragmentIn150eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setItem(@Nullable VoSGDeliveryParam item);

  @Nullable
  public VoSGDeliveryParam getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentIn150eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root, with false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn150eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIn150eSearchBinding>inflateInternal(inflater, R.layout.fragment_in150e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIn150eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn150eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is attached nowhere.
    return ViewDataBinding.<FragmentIn150eSearchBinding>inflateInternal(inflater, R.layout.fragment_in150e_search, null, false, component);
  }

  public static FragmentIn150eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIn150eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIn150eSearchBinding)bind(component, view, R.layout.fragment_in150e_search);
  }
}
