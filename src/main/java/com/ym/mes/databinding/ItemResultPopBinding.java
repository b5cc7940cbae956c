/*
 * Declares the view handles and bindable variables of the item_result_pop layout, together with
 * static factories that inflate it or recover its binding from an inflated view.
 * ItemResultPopBindingImpl passes the twenty-three views into the protected constructor and
 * implements setItem and setController. A caller sets a VoResultPop item to fill the row and a
 * BaseController to receive its taps.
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
import com.ym.mes.model.VoResultPop;

public abstract class ItemResultPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT10;

  @NonNull
  public final TextView tvT11;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  /**
   * Unlike the other tvT views, which only get an id mapping, this view is bound by the subclass
   * to the item's ITEM_NM.
   */
  @NonNull
  public final TextView tvT4T;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvT7;

  @NonNull
  public final TextView tvT8;

  @NonNull
  public final TextView tvT9;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV10;

  @NonNull
  public final TextView tvV11;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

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

  /**
   * The subclass reads this only when row is clicked or long clicked; no view shows it.
   */
  @Bindable
  protected BaseController mController;

  /**
   * May be null; the subclass then binds no text to any bound view and passes 0 to both image
   * calls.
   */
  @Bindable
  protected VoResultPop mItem;

  /**
   * Views arrive in the string order of their names: tvT10 and tvT11 come before tvT2, and tvT4T
   * comes right after tvT4. The subclass must pass them in exactly this order, or fields get the
   * wrong views.
   */
  protected ItemResultPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView tvT1, TextView tvT10, TextView tvT11, TextView tvT2,
      TextView tvT3, TextView tvT4, TextView tvT4T, TextView tvT5, TextView tvT6, TextView tvT7,
      TextView tvT8, TextView tvT9, TextView tvV1, TextView tvV10, TextView tvV11, TextView tvV2,
      TextView tvV3, TextView tvV5, TextView tvV6, TextView tvV7, TextView tvV8, TextView tvV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvT1 = tvT1;
    this.tvT10 = tvT10;
    this.tvT11 = tvT11;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT4T = tvT4T;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvT7 = tvT7;
    this.tvT8 = tvT8;
    this.tvT9 = tvT9;
    this.tvV1 = tvV1;
    this.tvV10 = tvV10;
    this.tvV11 = tvV11;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
    this.tvV8 = tvV8;
    this.tvV9 = tvV9;
  }

  /**
   * The subclass marks the item dirty and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setItem(@Nullable VoResultPop Item);

  @Nullable
  public VoResultPop getItem() {
    return mItem;
  }

  /**
   * Takes effect on the next tap without any view update.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // params from root.
    return ViewDataBinding.<ItemResultPopBinding>inflateInternal(inflater, R.layout.item_result_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as a standalone view for the caller to add
    // later.
    return ViewDataBinding.<ItemResultPopBinding>inflateInternal(inflater, R.layout.item_result_pop, null, false, component);
  }

  @NonNull
  public static ItemResultPopBinding bind(@NonNull View view) {
    // Expects a view inflated from item_result_pop that already holds this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the item_result_pop resource.
    return (ItemResultPopBinding)bind(component, view, R.layout.item_result_pop);
  }
}
