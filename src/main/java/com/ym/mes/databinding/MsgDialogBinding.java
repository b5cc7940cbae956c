/*
 * Exposes the two text views of the msg_dialog layout and its single bound variable, a
 * CommonMsgDialog controller. The inflate and bind factories pass R.layout.msg_dialog to the
 * data-binding runtime, which returns a concrete subclass. The caller then supplies the controller
 * through setController, whose implementation schedules the rebind.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.utils.CommonMsgDialog;

public abstract class MsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  /**
   * Last controller passed to setController; the concrete subclass reads it at the moment
   * tvNegative is clicked.
   */
  @Bindable
  protected CommonMsgDialog mController;

  /**
   * Receives views the subclass has already found in the inflated hierarchy and stores them once.
   */
  protected MsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBacode, TextView tvNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
  }

  public abstract void setController(@Nullable CommonMsgDialog controller);

  @Nullable
  public CommonMsgDialog getController() {
    return mController;
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (MsgDialogBinding)ViewDataBinding.<MsgDialogBinding>inflateInternal(inflater, R.layout.msg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MsgDialogBinding)ViewDataBinding.<MsgDialogBinding>inflateInternal(inflater, R.layout.msg_dialog, null, false, component);
  }

  @NonNull
  public static MsgDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated msg_dialog root with the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgDialogBinding)bind(component, view, R.layout.msg_dialog);
  }
}
