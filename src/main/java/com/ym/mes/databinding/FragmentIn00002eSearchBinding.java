/*
 * Declares the typed view holder for the fragment_in00002e_search layout. Each public final field
 * is a view from that layout, and three bindable variables (an item, a fragment and a controller)
 * carry the data and handlers that the layout expressions use. The static inflate and bind methods
 * create an instance through ViewDataBinding, which builds the concrete
 * FragmentIn00002eSearchBindingImpl, locates the views and passes them to the constructor below.
 * The setters are abstract so the concrete class can mark which variable changed and schedule a
 * rebind. The getters only read back the fields those setters store.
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

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.ot.ot00007e.OT00007ESearchFrag;

/**
 * Abstract so that view lookup and rebinding stay in the concrete subclass, while callers hold
 * this type and reach each view directly through its field.
 */
public abstract class FragmentIn00002eSearchBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout FlowValLayout;

  @NonNull
  public final LinearLayout OutValLayout;

  @NonNull
  public final LinearLayout etCartrdgeLayout;

  @NonNull
  public final TextView etCartrdgeVal;

  @NonNull
  public final EditText etFlowRateVal1;

  @NonNull
  public final EditText etFlowRateVal2;

  @NonNull
  public final EditText etInVal;

  @NonNull
  public final EditText etPressVal1;

  @NonNull
  public final EditText etPressVal2;

  @NonNull
  public final EditText etRealInVal;

  @NonNull
  public final AppCompatTextView etTempText;

  @NonNull
  public final EditText etTempVal1;

  @NonNull
  public final EditText etTempVal2;

  @NonNull
  public final LinearLayoutCompat llSearchFromPop;

  @NonNull
  public final ImageView rlBarcodePop;

  @NonNull
  public final RelativeLayout rlCartrdgeVal;

  @NonNull
  public final RelativeLayout rlFlowRateLayout1;

  @NonNull
  public final RelativeLayout rlFlowRateLayout12;

  @NonNull
  public final AppCompatTextView rlFlowRateTxt;

  @NonNull
  public final RelativeLayout rlInVal;

  @NonNull
  public final TextView rlPackSize;

  @NonNull
  public final AppCompatTextView rlPressTxt;

  @NonNull
  public final RelativeLayout rlPressVal1;

  @NonNull
  public final RelativeLayout rlPressVal2;

  @NonNull
  public final RelativeLayout rlRealInVal;

  @NonNull
  public final RelativeLayout rlTempVal1;

  @NonNull
  public final RelativeLayout rlTempVal2;

  @NonNull
  public final AppCompatTextView rlbefrePress;

  @NonNull
  public final RelativeLayout rlbefrePressLayout;

  @NonNull
  public final EditText rlbefrePressText;

  @NonNull
  public final AppCompatTextView tVCartrdgeVal;

  @NonNull
  public final RelativeLayout tVpickCatrdgeLayout;

  /**
   * Data object whose string fields fill the text views and edit fields. It is null until setItem
   * is called, and a null value shows those views empty on the next rebind.
   */
  @Bindable
  protected VoIN00001EParam mItem;

  /**
   * Fragment that receives text-change callbacks from etFlowRateVal1 and etFlowRateVal2. While it
   * is null, those changes are dropped.
   */
  @Bindable
  protected OT00007ESearchFrag mFrag;

  /**
   * Controller whose onClicking method handles taps on rlCartrdgeVal. While it is null, that view
   * has no click listener.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Receives views that the concrete subclass has already located in the inflated hierarchy, in
   * exactly this parameter order. _localFieldCount is how many observable fields the binding
   * watches; the shown subclass passes 0.
   */
  protected FragmentIn00002eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FlowValLayout, LinearLayout OutValLayout, LinearLayout etCartrdgeLayout,
      TextView etCartrdgeVal, EditText etFlowRateVal1, EditText etFlowRateVal2, EditText etInVal,
      EditText etPressVal1, EditText etPressVal2, EditText etRealInVal, AppCompatTextView etTempText,
      EditText etTempVal1, EditText etTempVal2, LinearLayoutCompat llSearchFromPop,
      ImageView rlBarcodePop, RelativeLayout rlCartrdgeVal, RelativeLayout rlFlowRateLayout1,
      RelativeLayout rlFlowRateLayout12, AppCompatTextView rlFlowRateTxt, RelativeLayout rlInVal,
      TextView rlPackSize, AppCompatTextView rlPressTxt, RelativeLayout rlPressVal1,
      RelativeLayout rlPressVal2, RelativeLayout rlRealInVal, RelativeLayout rlTempVal1,
      RelativeLayout rlTempVal2, AppCompatTextView rlbefrePress, RelativeLayout rlbefrePressLayout,
      EditText rlbefrePressText, AppCompatTextView tVCartrdgeVal,
      RelativeLayout tVpickCatrdgeLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.FlowValLayout = FlowValLayout;
    this.OutValLayout = OutValLayout;
    this.etCartrdgeLayout = etCartrdgeLayout;
    this.etCartrdgeVal = etCartrdgeVal;
    this.etFlowRateVal1 = etFlowRateVal1;
    this.etFlowRateVal2 = etFlowRateVal2;
    this.etInVal = etInVal;
    this.etPressVal1 = etPressVal1;
    this.etPressVal2 = etPressVal2;
    this.etRealInVal = etRealInVal;
    this.etTempText = etTempText;
    this.etTempVal1 = etTempVal1;
    this.etTempVal2 = etTempVal2;
    this.llSearchFromPop = llSearchFromPop;
    this.rlBarcodePop = rlBarcodePop;
    this.rlCartrdgeVal = rlCartrdgeVal;
    this.rlFlowRateLayout1 = rlFlowRateLayout1;
    this.rlFlowRateLayout12 = rlFlowRateLayout12;
    this.rlFlowRateTxt = rlFlowRateTxt;
    this.rlInVal = rlInVal;
    this.rlPackSize = rlPackSize;
    this.rlPressTxt = rlPressTxt;
    this.rlPressVal1 = rlPressVal1;
    this.rlPressVal2 = rlPressVal2;
    this.rlRealInVal = rlRealInVal;
    this.rlTempVal1 = rlTempVal1;
    this.rlTempVal2 = rlTempVal2;
    this.rlbefrePress = rlbefrePress;
    this.rlbefrePressLayout = rlbefrePressLayout;
    this.rlbefrePressText = rlbefrePressText;
    this.tVCartrdgeVal = tVCartrdgeVal;
    this.tVpickCatrdgeLayout = tVpickCatrdgeLayout;
  }

  /**
   * Implementations store the item and flag it dirty, so its values reach the views on the next
   * scheduled rebind rather than immediately.
   */
  public abstract void setItem(@Nullable VoIN00001EParam Item);

  /**
   * Returns whatever the last setItem call stored, or null if none has run. It does not read the
   * views back, so text typed into the edit fields is not reflected here.
   */
  @Nullable
  public VoIN00001EParam getItem() {
    return mItem;
  }

  public abstract void setFrag(@Nullable OT00007ESearchFrag Frag);

  @Nullable
  public OT00007ESearchFrag getFrag() {
    return mFrag;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Inflates the layout with the default binding component. attachToRoot follows LayoutInflater
   * rules: the new view is added to root only when it is true.
   */
  @NonNull
  public static FragmentIn00002eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_in00002e_search and returns the binding created for
   * it. The component argument lets a custom DataBindingComponent supply binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentIn00002eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIn00002eSearchBinding>inflateInternal(inflater, R.layout.fragment_in00002e_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything until the caller
   * adds it.
   */
  @NonNull
  public static FragmentIn00002eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn00002eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIn00002eSearchBinding>inflateInternal(inflater, R.layout.fragment_in00002e_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentIn00002eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIn00002eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (FragmentIn00002eSearchBinding)bind(component, view, R.layout.fragment_in00002e_search);
  }
}
