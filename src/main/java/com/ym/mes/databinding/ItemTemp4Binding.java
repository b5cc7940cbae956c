/*
 * Declares the typed handle for the item_temp4 row layout. It holds the row container, a view
 * named line, seven title views tvT1 to tvT7 and nine value views tvV1 to tvV9, plus a bindable
 * VoCommonD item and a BaseController. The static inflate and bind methods return this type for
 * that layout. The abstract setters are implemented by the concrete subclass, which records the
 * change and schedules a rebind, so variables should go through them rather than the protected
 * fields.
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
import com.ym.mes.model.VoCommonD;

public abstract class ItemTemp4Binding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvT7;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @NonNull
  public final TextView tvV6;

  @NonNull
  public final TextView tvV7;

  @NonNull
  public final TextView tvV8;

  @NonNull
  public final TextView tvV9;

  @Bindable
  protected VoCommonD mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Only stores the references it is given. The subclass passes them from the array that
   * mapBindings fills, so the parameter order must stay in step with the subclass's casts.
   */
  protected ItemTemp4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3,
      TextView tvT4, TextView tvT5, TextView tvT6, TextView tvT7, TextView tvV1, TextView tvV2,
      TextView tvV3, TextView tvV4, TextView tvV5, TextView tvV6, TextView tvV7, TextView tvV8,
      TextView tvV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvT7 = tvT7;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvV8 = tvV8;
    this.tvV9 = tvV9;
  }

  public abstract void setItem(@Nullable VoCommonD item);

  @Nullable
  public VoCommonD getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTemp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies the
    // layout parameters.
    return (ItemTemp4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is never attached.
    return (ItemTemp4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp4, null, false, component);
  }

  public static ItemTemp4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemp4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of item_temp4 instead of inflating one. The cast assumes the view
    // was inflated from that layout.
    return (ItemTemp4Binding) bind(component, view, R.layout.item_temp4);
  }
}
