/*
 * Holds typed references to the views of the modify_dialog layout and the two values that layout
 * binds, a VoCommonB item and a ModifyDialog controller. The static inflate and bind factories all
 * pass R.layout.modify_dialog to the data-binding runtime, which returns the concrete subclass
 * that fills the view fields in its constructor. Callers inflate or bind first, then hand over the
 * item and controller through the abstract setters, which the subclass implements to schedule a
 * rebind. The getters only return the last stored values.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.retestresult.ModifyDialog;
import com.ym.mes.model.VoCommonB;

public abstract class ModifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final Spinner spGas;

  @NonNull
  public final Spinner spResult;

  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Last item passed to setItem, kept protected so the concrete subclass can read it when it
   * refreshes the views.
   */
  @Bindable
  protected VoCommonB mItem;

  @Bindable
  protected ModifyDialog mController;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; the local field
   * count goes to the runtime unchanged.
   */
  protected ModifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResult, RelativeLayout rlDate, Spinner spGas, Spinner spResult,
      TextView tvBacode, TextView tvNegative, TextView tvPositive, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
    this.rlDate = rlDate;
    this.spGas = spGas;
    this.spResult = spResult;
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setItem(@Nullable VoCommonB item);

  @Nullable
  public VoCommonB getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable ModifyDialog controller);

  @Nullable
  public ModifyDialog getController() {
    return mController;
  }

  @NonNull
  public static ModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component; attachToRoot
    // true adds the inflated view to root, false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModifyDialogBinding)ViewDataBinding.<ModifyDialogBinding>inflateInternal(inflater, R.layout.modify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return (ModifyDialogBinding)ViewDataBinding.<ModifyDialogBinding>inflateInternal(inflater, R.layout.modify_dialog, null, false, component);
  }

  @NonNull
  public static ModifyDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated modify_dialog root with the default component instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyDialogBinding)bind(component, view, R.layout.modify_dialog);
  }
}
