/*
 * Abstract binding for the fragment_picking_barcode layout. It exposes the container, check box,
 * barcode and pallet inputs, location row and label as final view fields, plus a VoManage item and
 * a BaseController. The static inflate and bind methods resolve the layout through ViewDataBinding
 * with R.layout.fragment_picking_barcode. The short forms supply the default component and, where
 * no parent is given, a null parent with attachToRoot false. A subclass implements setItem and
 * setController, and the getters only return the protected fields those setters write.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoManage;

public abstract class FragmentPickingBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout canbehide5;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlsashpallet;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final EditText tvsashpallet;

  /**
   * Null until the subclass's setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected VoManage mItem;

  /**
   * Returned by getController; the subclass reads it again when the check box or location row
   * fires.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Called by the subclass after it maps the inflated views; each final field is assigned once and
   * never changes afterwards.
   */
  protected FragmentPickingBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout canbehide5, CheckBox cb, EditText etBarcode,
      RelativeLayout rlBarcode, RelativeLayout rlLocation, RelativeLayout rlsashpallet,
      TextView tvLocation, EditText tvsashpallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canbehide5 = canbehide5;
    this.cb = cb;
    this.etBarcode = etBarcode;
    this.rlBarcode = rlBarcode;
    this.rlLocation = rlLocation;
    this.rlsashpallet = rlsashpallet;
    this.tvLocation = tvLocation;
    this.tvsashpallet = tvsashpallet;
  }

  public abstract void setItem(@Nullable VoManage item);

  @Nullable
  public VoManage getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentPickingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only fixes the return type; the layout id decides the concrete binding
    // class.
    return ViewDataBinding.<FragmentPickingBarcodeBinding>inflateInternal(inflater, R.layout.fragment_picking_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickingBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickingBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return ViewDataBinding.<FragmentPickingBarcodeBinding>inflateInternal(inflater, R.layout.fragment_picking_barcode, null, false, component);
  }

  public static FragmentPickingBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickingBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_picking_barcode inflation for the cast to hold.
    return (FragmentPickingBarcodeBinding)bind(component, view, R.layout.fragment_picking_barcode);
  }
}
