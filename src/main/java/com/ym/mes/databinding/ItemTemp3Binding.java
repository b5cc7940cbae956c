/*
 * Declares the typed handle for the item_temp3 row layout: references to the row container and two
 * text views, the two bindable variables (a VoCommonC item and a BaseController) with their
 * getters, and static methods that inflate or attach that layout. The setters are abstract, and
 * the concrete subclass implements them so that each one stores the value, marks it dirty and
 * schedules a rebind. Callers should therefore set variables through setItem and setController,
 * not by writing the protected fields.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoCommonC;

public abstract class ItemTemp3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected VoCommonC mItem;

  @Bindable
  protected BaseController mController;

  protected ItemTemp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setItem(@Nullable VoCommonC item);

  @Nullable
  public VoCommonC getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTemp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so any component registered as the default
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTemp3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is never attached and no parent layout parameters are
    // applied to it.
    return (ItemTemp3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp3, null, false, component);
  }

  public static ItemTemp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemp3Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated, instead of inflating a new one. The cast
    // assumes the view belongs to item_temp3.
    return (ItemTemp3Binding) bind(component, view, R.layout.item_temp3);
  }
}
