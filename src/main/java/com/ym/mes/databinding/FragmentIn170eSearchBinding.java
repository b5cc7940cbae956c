/*
 * Gives typed access to fragment_in170e_search: the date row and its text. It also holds two
 * bindable variables, a controller and a VoIN160EParam item. Each variable has an abstract setter
 * that the concrete binding implements and a plain getter. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, the shorter overloads supplying the default binding
 * component.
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
import com.ym.mes.model.VoIN160EParam;

/**
 * Binding base for fragment_in170e_search: the date row and the controller and item variables.
 */
public abstract class FragmentIn170eSearchBinding extends ViewDataBinding {
  /**
   * Set once from the view array mapped by the concrete binding and never reassigned.
   */
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected BaseController mController;

  @Bindable
  protected VoIN160EParam mItem;

  /**
   * Only the two id-found views are passed in; the item text views stay private to the concrete
   * binding.
   */
  protected FragmentIn170eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * The concrete setter decides whether assigning the item refreshes the text views; null is
   * allowed.
   */
  public abstract void setItem(@Nullable VoIN160EParam Item);

  @Nullable
  public VoIN160EParam getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the new root is left detached, and root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentIn170eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn170eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<FragmentIn170eSearchBinding>inflateInternal(inflater, R.layout.fragment_in170e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIn170eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn170eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIn170eSearchBinding>inflateInternal(inflater, R.layout.fragment_in170e_search, null, false, component);
  }

  /**
   * The view should be the root of fragment_in170e_search, since the result of the library bind is
   * cast to this type.
   */
  @NonNull
  public static FragmentIn170eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIn170eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIn170eSearchBinding)bind(component, view, R.layout.fragment_in170e_search);
  }
}
