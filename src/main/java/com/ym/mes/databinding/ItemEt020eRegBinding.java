/*
 * Declares the typed view holder for the item_et020e_reg row layout. It exposes the row container
 * plus five tvT and five tvV text views as final fields, and holds a bindable VoEt020e item and a
 * BaseController. Callers obtain it through inflate or bind with this layout's id. They then set
 * the two variables through the abstract setters that a subclass implements. The getters only
 * return the stored fields.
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
import com.ym.mes.model.VoEt020e;

public abstract class ItemEt020eRegBinding extends ViewDataBinding {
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
   * Holds the last value given to setItem, possibly null. The subclass reads it both when filling
   * tvV1 to tvV5 and when passing the item to the controller on a click.
   */
  @Bindable
  protected VoEt020e mItem;

  /**
   * The subclass uses this only in its click handlers. A null value makes row clicks do nothing.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Called only by a subclass with views already found in the inflated layout. The eleven view
   * fields are final and assigned once here.
   */
  protected ItemEt020eRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvT5, TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
  }

  public abstract void setItem(@Nullable VoEt020e item);

  @Nullable
  public VoEt020e getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemEt020eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEt020eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEt020eRegBinding>inflateInternal(inflater, R.layout.item_et020e_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEt020eRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEt020eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEt020eRegBinding>inflateInternal(inflater, R.layout.item_et020e_reg, null, false, component);
  }

  @NonNull
  public static ItemEt020eRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEt020eRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_et020e_reg layout. The base bind result is cast to
    // this type.
    return (ItemEt020eRegBinding)bind(component, view, R.layout.item_et020e_reg);
  }
}
