/*
 * Abstract binding for et020e_dialog. It exposes one EditText and five TextViews of the layout as
 * final fields, and two bindable variables: a VoEt020e item and the ET020EDialog controller.
 * Callers obtain it through the inflate or bind factories, which return a concrete subclass
 * created by the data binding library. They then set the item and the controller on it. The
 * setters are abstract, so how the views react to them is up to that subclass.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.container.et020e.ET020EDialog;
import com.ym.mes.model.VoEt020e;

public abstract class Et020eDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLotNo;

  @NonNull
  public final TextView tvAnalyDate;

  @NonNull
  public final TextView tvBacode;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvProductDate;

  /**
   * getItem returns this value. setItem, implemented by the concrete binding, is the way to change
   * it.
   */
  @Bindable
  protected VoEt020e mItem;

  /**
   * The ET020EDialog controller set through setController and returned by getController.
   */
  @Bindable
  protected ET020EDialog mController;

  /**
   * All six views arrive already resolved and cast from the inflated et020e_dialog layout.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected Et020eDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLotNo, TextView tvAnalyDate, TextView tvBacode, TextView tvNegative,
      TextView tvPositive, TextView tvProductDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLotNo = etLotNo;
    this.tvAnalyDate = tvAnalyDate;
    this.tvBacode = tvBacode;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvProductDate = tvProductDate;
  }

  public abstract void setItem(@Nullable VoEt020e item);

  @Nullable
  public VoEt020e getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable ET020EDialog controller);

  @Nullable
  public ET020EDialog getController() {
    return mController;
  }

  @NonNull
  public static Et020eDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Et020eDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<Et020eDialogBinding>inflateInternal(inflater, R.layout.et020e_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static Et020eDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Et020eDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root element take effect only once the view
    // is added to a container.
    return ViewDataBinding.<Et020eDialogBinding>inflateInternal(inflater, R.layout.et020e_dialog, null, false, component);
  }

  public static Et020eDialogBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Et020eDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored on a view already inflated from et020e_dialog, or creates one.
    // The cast assumes the view came from that layout.
    return (Et020eDialogBinding)bind(component, view, R.layout.et020e_dialog);
  }
}
