/*
 * Holds typed references to the row container and ten text views of the item_arrival_reg layout,
 * along with a bindable VoArrivalReg item and a BaseController. Callers get an instance from an
 * inflate overload, which inflates R.layout.item_arrival_reg, or from bind on a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the matching overload that takes one. The setters are abstract, so writing a new
 * item or controller into the views is left to a subclass.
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
import com.ym.mes.model.VoArrivalReg;

public abstract class ItemArrivalRegBinding extends ViewDataBinding {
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
   * Row data for the subclass's binding pass; getItem returns whatever was last stored, and that
   * may be null.
   */
  @Bindable
  protected VoArrivalReg mItem;

  /**
   * Stored next to the item so that a row event can reach the controller together with the data it
   * concerns.
   */
  @Bindable
  protected BaseController mController;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The constructor
   * only stores the views, so every view argument must already be resolved from the inflated
   * layout.
   */
  protected ItemArrivalRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemArrivalRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
   * supplies layout parameters and the row is not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemArrivalRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrivalRegBinding>inflateInternal(inflater, R.layout.item_arrival_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArrivalRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ItemArrivalRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArrivalRegBinding>inflateInternal(inflater, R.layout.item_arrival_reg, null, false, component);
  }

  @NonNull
  public static ItemArrivalRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view came from item_arrival_reg, whose layout id is passed so the base
   * class builds the matching binding.
   */
  @Deprecated
  @NonNull
  public static ItemArrivalRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArrivalRegBinding)bind(component, view, R.layout.item_arrival_reg);
  }

  @Nullable
  public VoArrivalReg getItem() {
    return mItem;
  }

  /**
   * Left abstract so that the concrete binding can mark the item as changed and schedule a rebind.
   */
  public abstract void setItem(@Nullable VoArrivalReg item);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setController(@Nullable BaseController controller);
}
