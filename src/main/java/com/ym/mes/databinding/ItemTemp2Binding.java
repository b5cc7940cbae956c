/*
 * Declares typed references to the fourteen views of the item_temp2 layout, plus two bindable
 * variables, a VoCommonB item and a BaseController. It also offers static factories that inflate
 * the layout or attach to a view that is already inflated. The views are set once in the
 * constructor and never reassigned. The setters are abstract, so a subclass turns a variable
 * change into view updates, while the getters return whatever was last stored in mItem and
 * mController.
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
import com.ym.mes.model.VoCommonB;

public abstract class ItemTemp2Binding extends ViewDataBinding {

  @Bindable
  protected VoCommonB mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The views arrive in the order the subclass casts them from its bindings array: line, the row
   * container, the five title texts, then the seven value texts.
   */
  protected ItemTemp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
      TextView tvT5, TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4, TextView tvV5,
      TextView tvV6, TextView tvV7) {
    // The local field count passed up tells the base class how many observable fields to track; it
    // must match what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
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
    this.tvV6 = tvV6;
    this.tvV7 = tvV7;
  }

  public abstract void setItem(@Nullable VoCommonB item);

  public VoCommonB getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTemp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_temp2 under root and returns its binding typed as
    // ItemTemp2Binding. When attachToRoot is false, the new view is not added to root.
    return ViewDataBinding.<ItemTemp2Binding>inflateInternal(inflater, R.layout.item_temp2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemp2Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the result is detached and the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTemp2Binding>inflateInternal(inflater, R.layout.item_temp2, null, false, component);
  }

  public static ItemTemp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemp2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds item_temp2; the cast relies on that layout id producing an
    // ItemTemp2Binding.
    return (ItemTemp2Binding)bind(component, view, R.layout.item_temp2);
  }

  /**
   * line has an id but no binding expression. The subclass finds it through its id map and never
   * writes to it.
   */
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
}
