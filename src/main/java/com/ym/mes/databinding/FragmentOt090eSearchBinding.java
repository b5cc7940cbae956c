/*
 * Declares the views and variables of the fragment_ot090e_search layout, plus the static factories
 * that inflate or bind it. A concrete subclass supplies the variable setters, and the getters read
 * back the protected fields. Each inflate or bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_ot090e_search. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoOT080EParam;

/**
 * Binding base for fragment_ot090e_search: the title, the date row and the block filled from the
 * chosen car order, with the controller and item variables.
 */
public abstract class FragmentOt090eSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSearchFromPop;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Written by the subclass's setController; getController returns it as stored, so it is null
   * until a controller is set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Written by the subclass's setItem; getItem returns it as stored, so it is null until an item
   * is set.
   */
  @Bindable
  protected VoOT080EParam mItem;

  /**
   * The four views are the ones the subclass resolved from the inflated layout; they are final, so
   * they stay the same objects for the life of the binding.
   */
  protected FragmentOt090eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSearchFromPop, RelativeLayout rlStartDate, TextView tvStartDate,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchFromPop = llSearchFromPop;
    this.rlStartDate = rlStartDate;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setItem(@Nullable VoOT080EParam Item);

  @Nullable
  public VoOT080EParam getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentOt090eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt090eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go straight to the inflater; with attachToRoot false the parent only
    // supplies layout parameters and the root is not added to it.
    return ViewDataBinding.<FragmentOt090eSearchBinding>inflateInternal(inflater, R.layout.fragment_ot090e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOt090eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt090eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container and gets no layout parameters from one.
    return ViewDataBinding.<FragmentOt090eSearchBinding>inflateInternal(inflater, R.layout.fragment_ot090e_search, null, false, component);
  }

  @NonNull
  public static FragmentOt090eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOt090eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_ot090e_search, because bind
    // looks the binding up by that layout id.
    return (FragmentOt090eSearchBinding)bind(component, view, R.layout.fragment_ot090e_search);
  }
}
