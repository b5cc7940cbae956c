/*
 * Declares the binding type for the OT080E search layout: the start-date row and its text, the
 * retrieve-type spinner, and two bindable variables, the controller and a VoOT080EParam item.
 * inflate creates R.layout.fragment_ot080e_search with its binding, and bind wraps an existing
 * view of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Both setters are abstract and
 * implemented by the subclass.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoOT080EParam;

/**
 * Binding base for fragment_ot080e_search: the date row and the controller and item variables, plus
 * the retrieve-type spinner.
 */
public abstract class FragmentOt080eSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spReterieveType;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected BaseController mController;

  /**
   * Read by the subclass's binding pass; null until setItem is called.
   */
  @Bindable
  protected VoOT080EParam mItem;

  /**
   * _localFieldCount is how many observable fields the binding watches. The three views are fixed
   * here for the binding's lifetime.
   */
  protected FragmentOt080eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, Spinner spReterieveType, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.spReterieveType = spReterieveType;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setItem(@Nullable VoOT080EParam Item);

  @Nullable
  public VoOT080EParam getItem() {
    // The last value passed to setItem, or null.
    return mItem;
  }

  @NonNull
  public static FragmentOt080eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt080eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOt080eSearchBinding>inflateInternal(inflater, R.layout.fragment_ot080e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOt080eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt080eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentOt080eSearchBinding>inflateInternal(inflater, R.layout.fragment_ot080e_search, null, false, component);
  }

  @NonNull
  public static FragmentOt080eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOt080eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ot080e_search.
    return (FragmentOt080eSearchBinding)bind(component, view, R.layout.fragment_ot080e_search);
  }
}
