/*
 * Declares the binding for layout fragment_ot00008e_search: six public view references, bindable
 * item and controller fields, and static entry points that inflate or bind that layout. The
 * constructor assigns the view references once from views that a subclass has mapped. The abstract
 * setters leave dirty tracking and rebinding to that subclass.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoIN00001EParam;

public abstract class FragmentOt00008eSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSearchFromPop;

  @NonNull
  public final TextView rlPackSize;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * getItem reads this, and only a subclass's setItem writes it, so it is null until an item is
   * set.
   */
  @Bindable
  protected VoIN00001EParam mItem;

  @Bindable
  protected BaseController mController;

  protected FragmentOt00008eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSearchFromPop, TextView rlPackSize, TextView t1, TextView t2, TextView t3,
      TextView t4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchFromPop = llSearchFromPop;
    this.rlPackSize = rlPackSize;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  /**
   * An implementation must store the item and schedule a rebind for the bound views to change.
   */
  public abstract void setItem(@Nullable VoIN00001EParam item);

  @Nullable
  public VoIN00001EParam getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component; the result is attached to parent only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentOt00008eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt00008eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOt00008eSearchBinding>inflateInternal(inflater, R.layout.fragment_ot00008e_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOt00008eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt00008eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root is created detached and without layout params from any
    // container.
    return ViewDataBinding.<FragmentOt00008eSearchBinding>inflateInternal(inflater, R.layout.fragment_ot00008e_search, null, false, component);
  }

  /**
   * Does not inflate anything: view must be the root of an already inflated
   * fragment_ot00008e_search layout, and the result is cast to this type.
   */
  public static FragmentOt00008eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOt00008eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOt00008eSearchBinding)bind(component, view, R.layout.fragment_ot00008e_search);
  }
}
