/*
 * Gives typed access to the views of the fragment_ot00001e_search layout: edit texts, text views,
 * an image and the layouts that group them. It also holds three bindable variables: a
 * VoOT00001EParam item, a BaseController and an OT00001ESearchFrag. Callers get an instance from
 * the static inflate or bind factories. Each factory hands the layout resource to ViewDataBinding
 * and returns its concrete subclass, which fills every view field through the protected
 * constructor. The setters for all three variables are abstract, so the subclass decides how each
 * value reaches the views; the getters only return the stored fields.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.ot.ot00001e.OT00001ESearchFrag;

/**
 * Abstract so that only the subclass knows how the item, controller and fragment are bound into
 * the layout.
 */
public abstract class FragmentOt00001eSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout OutValLayout;

  @NonNull
  public final LinearLayout etFlowRateLayout2;

  @NonNull
  public final EditText etFlowRateVal;

  @NonNull
  public final EditText etFlowRateVal1;

  @NonNull
  public final RelativeLayout etFlowRateVal1Txt;

  @NonNull
  public final EditText etFlowRateVal2;

  @NonNull
  public final RelativeLayout etFlowRateVal2Txt;

  @NonNull
  public final EditText etOutVal;

  /**
   * Despite its prefix this field is a plain TextView, not an EditText like its neighbouring value
   * fields.
   */
  @NonNull
  public final TextView etPickCartrdgeVal;

  @NonNull
  public final EditText etPressVal1;

  @NonNull
  public final EditText etPressVal2;

  @NonNull
  public final EditText etRealOutVal;

  /**
   * A text view rather than an input field, although its name resembles the temperature inputs.
   */
  @NonNull
  public final AppCompatTextView etTempText;

  @NonNull
  public final EditText etTempVal1;

  @NonNull
  public final EditText etTempVal2;

  @NonNull
  public final LinearLayoutCompat llSearchFromPop;

  @NonNull
  public final LinearLayout pressLayout;

  /**
   * An ImageView despite the prefix that the relative-layout fields use.
   */
  @NonNull
  public final ImageView rlBarcodePop;

  @NonNull
  public final RelativeLayout rlFlowRateLayout;

  @NonNull
  public final AppCompatTextView rlFlowRateTxt;

  @NonNull
  public final AppCompatTextView rlFlowRateTxt2;

  @NonNull
  public final RelativeLayout rlOutVal;

  /**
   * A TextView despite the prefix that the relative-layout fields use.
   */
  @NonNull
  public final TextView rlPackSize;

  @NonNull
  public final RelativeLayout rlPickingCartrdgeVal;

  @NonNull
  public final AppCompatTextView rlPressTxt;

  @NonNull
  public final RelativeLayout rlPressVal1;

  @NonNull
  public final RelativeLayout rlPressVal2;

  @NonNull
  public final RelativeLayout rlRealOutVal;

  @NonNull
  public final RelativeLayout rlTempVal1;

  @NonNull
  public final RelativeLayout rlTempVal2;

  @NonNull
  public final RelativeLayout tVpickCatrdgeLayout;

  @NonNull
  public final LinearLayout tVpickCatrdgeLayout2;

  /**
   * Set only through setItem in the subclass; getItem returns it and it may be null.
   */
  @Bindable
  protected VoOT00001EParam mItem;

  /**
   * Null until setController runs.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Holds the search fragment as a binding variable, so layout expressions can refer to it; it is
   * null until setFrag runs.
   */
  @Bindable
  protected OT00001ESearchFrag mFrag;

  /**
   * Stores the views in argument order. The subclass must pass mapped views in exactly this order,
   * or fields get views of the wrong kind and the casts there fail.
   */
  protected FragmentOt00001eSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout OutValLayout, LinearLayout etFlowRateLayout2,
      EditText etFlowRateVal, EditText etFlowRateVal1, RelativeLayout etFlowRateVal1Txt,
      EditText etFlowRateVal2, RelativeLayout etFlowRateVal2Txt, EditText etOutVal,
      TextView etPickCartrdgeVal, EditText etPressVal1, EditText etPressVal2,
      EditText etRealOutVal, AppCompatTextView etTempText, EditText etTempVal1, EditText etTempVal2,
      LinearLayoutCompat llSearchFromPop, LinearLayout pressLayout, ImageView rlBarcodePop,
      RelativeLayout rlFlowRateLayout, AppCompatTextView rlFlowRateTxt,
      AppCompatTextView rlFlowRateTxt2, RelativeLayout rlOutVal, TextView rlPackSize,
      RelativeLayout rlPickingCartrdgeVal, AppCompatTextView rlPressTxt, RelativeLayout rlPressVal1,
      RelativeLayout rlPressVal2, RelativeLayout rlRealOutVal, RelativeLayout rlTempVal1,
      RelativeLayout rlTempVal2, RelativeLayout tVpickCatrdgeLayout,
      LinearLayout tVpickCatrdgeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OutValLayout = OutValLayout;
    this.etFlowRateLayout2 = etFlowRateLayout2;
    this.etFlowRateVal = etFlowRateVal;
    this.etFlowRateVal1 = etFlowRateVal1;
    this.etFlowRateVal1Txt = etFlowRateVal1Txt;
    this.etFlowRateVal2 = etFlowRateVal2;
    this.etFlowRateVal2Txt = etFlowRateVal2Txt;
    this.etOutVal = etOutVal;
    this.etPickCartrdgeVal = etPickCartrdgeVal;
    this.etPressVal1 = etPressVal1;
    this.etPressVal2 = etPressVal2;
    this.etRealOutVal = etRealOutVal;
    this.etTempText = etTempText;
    this.etTempVal1 = etTempVal1;
    this.etTempVal2 = etTempVal2;
    this.llSearchFromPop = llSearchFromPop;
    this.pressLayout = pressLayout;
    this.rlBarcodePop = rlBarcodePop;
    this.rlFlowRateLayout = rlFlowRateLayout;
    this.rlFlowRateTxt = rlFlowRateTxt;
    this.rlFlowRateTxt2 = rlFlowRateTxt2;
    this.rlOutVal = rlOutVal;
    this.rlPackSize = rlPackSize;
    this.rlPickingCartrdgeVal = rlPickingCartrdgeVal;
    this.rlPressTxt = rlPressTxt;
    this.rlPressVal1 = rlPressVal1;
    this.rlPressVal2 = rlPressVal2;
    this.rlRealOutVal = rlRealOutVal;
    this.rlTempVal1 = rlTempVal1;
    this.rlTempVal2 = rlTempVal2;
    this.tVpickCatrdgeLayout = tVpickCatrdgeLayout;
    this.tVpickCatrdgeLayout2 = tVpickCatrdgeLayout2;
  }

  /**
   * Abstract; the subclass stores the item and arranges for the views that depend on it to
   * refresh.
   */
  public abstract void setItem(@Nullable VoOT00001EParam item);

  @Nullable
  public VoOT00001EParam getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Accepts null; the subclass stores the fragment and schedules the views that use it.
   */
  public abstract void setFrag(@Nullable OT00001ESearchFrag frag);

  @Nullable
  public OT00001ESearchFrag getFrag() {
    return mFrag;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentOt00001eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOt00001eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed resource ties this factory to fragment_ot00001e_search.
    return ViewDataBinding.<FragmentOt00001eSearchBinding>inflateInternal(inflater, com.ym.mes.R.layout.fragment_ot00001e_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentOt00001eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOt00001eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOt00001eSearchBinding>inflateInternal(inflater, com.ym.mes.R.layout.fragment_ot00001e_search, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  @NonNull
  public static FragmentOt00001eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOt00001eSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_ot00001e_search, since the lookup uses
    // that layout id.
    return (FragmentOt00001eSearchBinding)bind(component, view, com.ym.mes.R.layout.fragment_ot00001e_search);
  }
}
