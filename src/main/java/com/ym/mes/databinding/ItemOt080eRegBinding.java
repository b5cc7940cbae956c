/*
 * Declares the binding for the item_ot080e_reg row layout: it exposes the row container, four
 * label and four value TextViews, and two bindable variables, a VoOT080E item and a
 * BaseController. The setters are abstract so an implementation can record changes and schedule
 * rebinds, while the getters return the stored fields. The static factories inflate the layout or
 * attach to an existing view; the forms without a component argument pass DataBindingUtil's
 * default component before delegating to ViewDataBinding.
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
import com.ym.mes.model.VoOT080E;

public abstract class ItemOt080eRegBinding extends ViewDataBinding {
  /**
   * Clickable row container; it also receives the item's background resource.
   */
  @NonNull
  public final ConstraintLayout row;

  /**
   * The tvT fields are label views with no bound data; the tvV fields receive the item's values.
   */
  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @Bindable
  protected VoOT080E mItem;

  @Bindable
  protected BaseController mController;

  /**
   * Parameter order is matched slot for slot by the implementation's constructor, so reordering
   * here needs the same change there.
   */
  protected ItemOt080eRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind when the item changes.
   */
  public abstract void setItem(@Nullable VoOT080E item);

  @Nullable
  public VoOT080E getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemOt080eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOt080eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ot080e_reg; root supplies layout params and receives
    // the row only when attachToRoot is true.
    return ViewDataBinding.<ItemOt080eRegBinding>inflateInternal(inflater, R.layout.item_ot080e_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOt080eRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOt080eRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemOt080eRegBinding>inflateInternal(inflater, R.layout.item_ot080e_reg, null, false, component);
  }

  @NonNull
  public static ItemOt080eRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOt080eRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view came from
    // item_ot080e_reg.
    return (ItemOt080eRegBinding)bind(component, view, R.layout.item_ot080e_reg);
  }
}
