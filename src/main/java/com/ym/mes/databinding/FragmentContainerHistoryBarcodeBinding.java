/*
 * Holds references to the barcode EditText and the rlBarcodePop2 container of
 * fragment_container_history_barcode, plus two bindable variables: a controller and a VoDataForSix
 * item. The inflate overloads inflate that layout and return its binding, and bind wraps a view
 * already inflated from it. Callers set the two variables through the abstract setters, and the
 * subclass shows the item's values and wires the controller to the views.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoDataForSix;

/**
 * Binding base for fragment_container_history_barcode: barcode field, barcode-pop
 * button and the scanned container summary.
 */
public abstract class FragmentContainerHistoryBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final RelativeLayout rlBarcodePop2;

  /**
   * Written by setController in the subclass; getController returns it unchanged, null until it is
   * set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Written by setItem in the subclass; its fields are read when the views are rebound, and
   * getItem returns it as last set.
   */
  @Bindable
  protected VoDataForSix mItem;

  /**
   * Only the two views with fields are passed here; any other views the layout binds stay private
   * to the subclass.
   */
  protected FragmentContainerHistoryBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBarcode, RelativeLayout rlBarcodePop2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.rlBarcodePop2 = rlBarcodePop2;
  }

  /**
   * The subclass stores the controller and reattaches the click listener on the next pass.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * The subclass stores the item and refreshes the text views on the next pass; a null item clears
   * them.
   */
  public abstract void setItem(@Nullable VoDataForSix item);

  @Nullable
  public VoDataForSix getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentContainerHistoryBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerHistoryBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerHistoryBarcodeBinding>inflateInternal(inflater, R.layout.fragment_container_history_barcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentContainerHistoryBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerHistoryBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerHistoryBarcodeBinding>inflateInternal(inflater, R.layout.fragment_container_history_barcode, null, false, component);
  }

  /**
   * The view must come from fragment_container_history_barcode, because the binding lookup uses
   * that layout id.
   */
  public static FragmentContainerHistoryBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerHistoryBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContainerHistoryBarcodeBinding)bind(component, view, R.layout.fragment_container_history_barcode);
  }
}
