/*
 * Abstract binding for common_loading_dialog. It exposes the message TextView and the ProgressBar
 * as final fields and holds one bindable variable for the CommonLoadingDialog. The inflate and
 * bind factories create it through the data binding library as CommonLoadingDialogBindingImpl.
 * That subclass binds nothing to either view, so their content changes only through these fields.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.CommonLoadingDialog;

public abstract class CommonLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass's setController only stores the value here, and getController returns it as
   * stored.
   */
  @Bindable
  protected CommonLoadingDialog mController;

  /**
   * Both views arrive already found by id in the inflated layout, and no expression writes to
   * them.
   */
  protected CommonLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgTxt, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTxt = msgTxt;
    this.progress = progress;
  }

  public abstract void setController(@Nullable CommonLoadingDialog controller);

  @Nullable
  public CommonLoadingDialog getController() {
    return mController;
  }

  @NonNull
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated root.
    return ViewDataBinding.<CommonLoadingDialogBinding>inflateInternal(inflater, R.layout.common_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view into a container.
    return ViewDataBinding.<CommonLoadingDialogBinding>inflateInternal(inflater, R.layout.common_loading_dialog, null, false, component);
  }

  public static CommonLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding kept on a view already inflated from common_loading_dialog, or creates
    // one. The cast assumes the view came from that layout.
    return (CommonLoadingDialogBinding)bind(component, view, R.layout.common_loading_dialog);
  }
}
