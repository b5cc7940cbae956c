/*
 * Declares the binding for the item_move_loction row layout: it exposes the row container plus six
 * label and six value TextViews, and two bindable variables, a VoMoveLocation item and a
 * BaseController. The setters are abstract so an implementation can track changes and schedule
 * rebinds; the getters return the stored fields. The static factories inflate the layout or attach
 * to an existing view, and the forms without a component argument supply DataBindingUtil's default
 * component before delegating to ViewDataBinding.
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
import com.ym.mes.model.VoMoveLocation;

public abstract class ItemMoveLoctionBinding extends ViewDataBinding {
  /**
   * Clickable row container; it also receives the item's background resource.
   */
  @NonNull
  public final ConstraintLayout row;

  /**
   * The tvT fields are label views; the implementation binds no data to them, while the matching
   * tvV fields receive the item's values.
   */
  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT10;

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
  public final TextView tvV10;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @Bindable
  protected VoMoveLocation mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Parameters follow field-name order (tvT10 comes right after tvT1), not screen order; the
   * implementation passes its mapped slots in this same order, so reordering here needs the same
   * change there.
   */
  protected ItemMoveLoctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT10, TextView tvT2, TextView tvT3,
      TextView tvT4, TextView tvT5, TextView tvV1, TextView tvV10, TextView tvV2, TextView tvV3,
      TextView tvV4, TextView tvV5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT10 = tvT10;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvV1 = tvV1;
    this.tvV10 = tvV10;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind when the item changes.
   */
  public abstract void setItem(@Nullable VoMoveLocation item);

  @Nullable
  public VoMoveLocation getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemMoveLoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoveLoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_move_loction; root supplies layout params and
    // receives the row only when attachToRoot is true.
    return ViewDataBinding.<ItemMoveLoctionBinding>inflateInternal(inflater, R.layout.item_move_loction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveLoctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoveLoctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMoveLoctionBinding>inflateInternal(inflater, R.layout.item_move_loction, null, false, component);
  }

  @NonNull
  public static ItemMoveLoctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoveLoctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view came from
    // item_move_loction.
    return (ItemMoveLoctionBinding)bind(component, view, R.layout.item_move_loction);
  }
}
