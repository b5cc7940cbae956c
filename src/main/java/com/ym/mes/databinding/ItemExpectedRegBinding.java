/*
 * Declares the typed view holder for the item_expected_reg row layout. It offers the row container
 * and three tvT and three tvV text views as final fields, plus a bindable VoExpected item and a
 * BaseController. Instances come from inflate or bind with this layout's id. A subclass supplies
 * the abstract setters, while the getters return the stored fields without touching any view.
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
import com.ym.mes.model.VoExpected;

public abstract class ItemExpectedRegBinding extends ViewDataBinding {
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

  /**
   * Holds the last value passed to setItem. It may be null.
   */
  @Bindable
  protected VoExpected mItem;

  /**
   * Holds the controller from setController. It may be null.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Only subclasses call this, passing views already located in the layout. All seven view fields
   * are final and set once.
   */
  protected ItemExpectedRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvV1,
      TextView tvV2, TextView tvV3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
  }

  public abstract void setItem(@Nullable VoExpected item);

  @Nullable
  public VoExpected getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemExpectedRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpectedRegBinding>inflateInternal(inflater, R.layout.item_expected_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpectedRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the new root is detached and gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpectedRegBinding>inflateInternal(inflater, R.layout.item_expected_reg, null, false, component);
  }

  @NonNull
  public static ItemExpectedRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_expected_reg layout. The result of the base bind is
    // cast to this type.
    return (ItemExpectedRegBinding)bind(component, view, R.layout.item_expected_reg);
  }
}
