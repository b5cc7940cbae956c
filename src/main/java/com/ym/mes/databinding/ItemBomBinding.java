/*
 * Holds typed references to the row container and six text views of the item_bom layout, three tvT
 * and three tvV, plus a bindable VoBom item and a BaseController. inflate inflates
 * R.layout.item_bom, and bind wraps an already inflated view. Overloads that take no component
 * pass DataBindingUtil's default component to the one that does. The abstract setters leave it to
 * a subclass to push new values into the views.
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
import com.ym.mes.model.VoBom;

public abstract class ItemBomBinding extends ViewDataBinding {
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
   * The last item set for this row; it may be null, and getItem hands it back as stored.
   */
  @Bindable
  protected VoBom mItem;

  /**
   * Kept alongside the item so that events on the row can be passed on to the controller along
   * with that item.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Nothing is looked up here. All seven views must arrive already resolved from the layout, in
   * the order row, tvT1 to tvT3, tvV1 to tvV3.
   */
  protected ItemBomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemBomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater: with attachToRoot false, the row is not added
   * and root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemBomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBomBinding>inflateInternal(inflater, R.layout.item_bom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so no container supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemBomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBomBinding>inflateInternal(inflater, R.layout.item_bom, null, false, component);
  }

  @NonNull
  public static ItemBomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view belongs to item_bom, the layout id given to the base class.
   */
  @Deprecated
  @NonNull
  public static ItemBomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBomBinding)bind(component, view, R.layout.item_bom);
  }

  @Nullable
  public VoBom getItem() {
    return mItem;
  }

  /**
   * Abstract, so the concrete binding decides how a new item marks the views for refresh.
   */
  public abstract void setItem(@Nullable VoBom item);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setController(@Nullable BaseController controller);
}
