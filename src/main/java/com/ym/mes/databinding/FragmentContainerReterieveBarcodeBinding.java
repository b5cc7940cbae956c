/*
 * Declares the binding type for the barcode-entry layout. It exposes public references to the
 * barcode EditText, two RelativeLayouts and the pop-up ImageView, plus two bindable variables: an
 * item of type VoManage and a BaseController. Subclasses implement the setters. The static inflate
 * and bind methods create or attach an instance for fragment_container_reterieve_barcode, using
 * the default binding component unless one is passed.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoManage;

public abstract class FragmentContainerReterieveBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final ImageView rlBarcodePop;

  @NonNull
  public final RelativeLayout top22;

  /**
   * Exposed through getItem; the subclass setter decides whether a change marks anything dirty or
   * schedules a rebind.
   */
  @Bindable
  protected VoManage mItem;

  @Bindable
  protected BaseController mController;

  /**
   * The view arguments are resolved by the subclass from its bindings array; _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected FragmentContainerReterieveBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarcode, RelativeLayout rlBarcode, ImageView rlBarcodePop,
      RelativeLayout top22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.rlBarcode = rlBarcode;
    this.rlBarcodePop = rlBarcodePop;
    this.top22 = top22;
  }

  /**
   * In the implementation shown, setItem only stores the value and does not mark anything dirty or
   * notify listeners.
   */
  public abstract void setItem(@Nullable VoManage Item);

  @Nullable
  public VoManage getItem() {
    return mItem;
  }

  /**
   * The implementation stores the controller, marks it dirty and requests a rebind that wires the
   * pop-up image's click.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentContainerReterieveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding made for that layout.
    return ViewDataBinding.<FragmentContainerReterieveBarcodeBinding>inflateInternal(inflater, R.layout.fragment_container_reterieve_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerReterieveBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent, so the root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentContainerReterieveBarcodeBinding>inflateInternal(inflater, R.layout.fragment_container_reterieve_barcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_container_reterieve_barcode instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentContainerReterieveBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #bind(View)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id, and the cast narrows the result to this type.
    return (FragmentContainerReterieveBarcodeBinding)bind(component, view, R.layout.fragment_container_reterieve_barcode);
  }
}
