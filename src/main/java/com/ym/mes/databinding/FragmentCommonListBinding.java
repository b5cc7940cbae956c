/*
 * Holds typed references to the RecyclerView, the count label and the select-all view of
 * fragment_common_list, plus a bindable controller. The inflate overloads inflate that layout and
 * bind it in one step, and bind wraps a view already inflated from it. Once created, the binding
 * receives its controller through the abstract setController.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_common_list: the count label, the select-all view and the
 * RecyclerView, with a BaseController.
 */
public abstract class FragmentCommonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Written by the subclass and returned unchanged by getController; null until a controller is
   * set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Stores the views that the subclass has already found; the final fields keep each reference
   * fixed for the binding's lifetime.
   */
  protected FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvCnt, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCnt = tvCnt;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * The subclass stores the controller, marks the binding dirty and reattaches the select-all
   * click listener on the next pass.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
  }

  /**
   * The view must come from fragment_common_list, because the binding lookup uses that layout id.
   */
  public static FragmentCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonListBinding)bind(component, view, R.layout.fragment_common_list);
  }
}
