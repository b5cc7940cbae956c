/*
 * Declares the view fields for the item_temp_gong row layout (a line view, the row container,
 * three title views and five value views), together with bindable VoGong and BaseController slots
 * and static factories that inflate that layout or bind an existing view. The setters are
 * abstract, so the implementing subclass records each change and schedules the view update; the
 * getters return the stored values. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.ym.mes.model.VoGong;

public abstract class ItemTempGongBinding extends ViewDataBinding {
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
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  /**
   * Null until setItem runs in the implementing subclass; getItem returns it as stored.
   */
  @Bindable
  protected VoGong mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The implementing subclass passes views from its binding array by position, and most parameters
   * share the type TextView, so swapping two of them would silently swap those views.
   */
  protected ItemTempGongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3,
      TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
  }

  public abstract void setItem(@Nullable VoGong Item);

  @Nullable
  public VoGong getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTempGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; with false, root only
    // supplies layout params.
    return (ItemTempGongBinding)ViewDataBinding.<ItemTempGongBinding>inflateInternal(inflater, R.layout.item_temp_gong, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempGongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the root view's layout params are not resolved
    // against one.
    return (ItemTempGongBinding)ViewDataBinding.<ItemTempGongBinding>inflateInternal(inflater, R.layout.item_temp_gong, null, false, component);
  }

  public static ItemTempGongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempGongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class; the cast expects a view
    // inflated from item_temp_gong.
    return (ItemTempGongBinding)bind(component, view, R.layout.item_temp_gong);
  }
}
