/*
 * Declares typed references to the fix-complete barcode layout's views: five edit texts, three
 * spinners, three relative layouts, a text view and two plain views. It also declares the two
 * bindable variables, item and controller. All the static inflate and bind methods end in
 * ViewDataBinding with R.layout.fragment_fix_complete_barcode. A concrete subclass such as
 * FragmentFixCompleteBarcodeBindingImpl fills the view fields through the protected constructor
 * and implements the abstract setters. The getters return whatever the setters last stored, which
 * may be null.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoManage;

public abstract class FragmentFixCompleteBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etCnt;

  @NonNull
  public final EditText etPress;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final EditText etVacuum;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final Spinner spAddtionalWork;

  @NonNull
  public final Spinner spFixCompleteWork;

  @NonNull
  public final Spinner spGasNm;

  @NonNull
  public final RelativeLayout top4;

  @NonNull
  public final RelativeLayout top5;

  @NonNull
  public final TextView tvRepaireTypeNm;

  @NonNull
  public final View vRaramDisable;

  @NonNull
  public final View vRaramDisable2;

  /**
   * Protected so the subclass setter can write it; getItem reads it back unchanged.
   */
  @Bindable
  protected VoManage mItem;

  /**
   * Written by the subclass's setController and read at event time by its listeners.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Arguments must arrive in exactly this order, because the subclass casts each one from a fixed
   * slot of its bindings array. This constructor only stores them and forwards _localFieldCount to
   * ViewDataBinding.
   */
  protected FragmentFixCompleteBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarcode, EditText etCnt, EditText etPress, EditText etTemp,
      EditText etVacuum, RelativeLayout rlBarcode, Spinner spAddtionalWork,
      Spinner spFixCompleteWork, Spinner spGasNm, RelativeLayout top4, RelativeLayout top5,
      TextView tvRepaireTypeNm, View vRaramDisable, View vRaramDisable2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.etCnt = etCnt;
    this.etPress = etPress;
    this.etTemp = etTemp;
    this.etVacuum = etVacuum;
    this.rlBarcode = rlBarcode;
    this.spAddtionalWork = spAddtionalWork;
    this.spFixCompleteWork = spFixCompleteWork;
    this.spGasNm = spGasNm;
    this.top4 = top4;
    this.top5 = top5;
    this.tvRepaireTypeNm = tvRepaireTypeNm;
    this.vRaramDisable = vRaramDisable;
    this.vRaramDisable2 = vRaramDisable2;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new item triggers a rebind.
   */
  public abstract void setItem(@Nullable VoManage item);

  @Nullable
  public VoManage getItem() {
    return mItem;
  }

  /**
   * Implemented by the concrete binding; passing null leaves the spinner callbacks with no
   * controller to forward to.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the app's default binding component and otherwise behaves like the four-argument
   * overload.
   */
  @NonNull
  public static FragmentFixCompleteBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixCompleteBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentFixCompleteBarcodeBinding>inflateInternal(inflater, R.layout.fragment_fix_complete_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFixCompleteBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixCompleteBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFixCompleteBarcodeBinding>inflateInternal(inflater, R.layout.fragment_fix_complete_barcode, null, false, component);
  }

  /**
   * The view must come from fragment_fix_complete_barcode, since that layout id is what selects
   * this binding type.
   */
  public static FragmentFixCompleteBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixCompleteBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (FragmentFixCompleteBarcodeBinding)bind(component, view, R.layout.fragment_fix_complete_barcode);
  }
}
