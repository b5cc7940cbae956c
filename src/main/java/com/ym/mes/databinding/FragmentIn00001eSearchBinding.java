/*
 * Declares typed handles for the views of the fragment_in00001e_search layout, three bindable
 * variables, and static factories that inflate or bind that layout. A subclass constructor fills
 * the final view fields once, from the views the data binding runtime finds in the inflated
 * layout. The item model, fragment and controller variables are stored here but are assigned only
 * through abstract setters, so the concrete subclass can mark each one dirty and schedule a
 * rebind. Callers get an instance from inflate or bind and then call the setters.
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
import com.ym.mes.ot.ot00001e.OT00001ESearchFrag2;

public abstract class FragmentIn00001eSearchBinding extends ViewDataBinding {
  /**
   * Each view field is non-null after construction because the constructor assigns it from the
   * runtime's view lookup. A change to a view's widget type in the layout must also be made here
   * and in the subclass casts.
   */
  @NonNull
  public final LinearLayout InValLastTemp;

  @NonNull
  public final LinearLayout InValLayout;

  @NonNull
  public final TextView etCartrdgeVal;

  @NonNull
  public final EditText etFlowRateVal;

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
  public final RelativeLayout rlFlowRateLayout;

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
  public final AppCompatTextView rlbefreTemp;

  @NonNull
  public final RelativeLayout rlbefreTempLayout;

  @NonNull
  public final EditText rlbefreTempText;

  /**
   * Backing fields for the bindable variables are protected so the subclass setters can write
   * them. They stay null until a setter is called, which is why the getters are nullable.
   */
  @Bindable
  protected VoIN00001EParam mItem;

  @Bindable
  protected OT00001ESearchFrag2 mFrag;

  @Bindable
  protected BaseController mController;

  /**
   * The parameter order must match the order in which the subclass passes the views.
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields the binding
   * tracks.
   */
  protected FragmentIn00001eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout InValLastTemp, LinearLayout InValLayout, TextView etCartrdgeVal,
      EditText etFlowRateVal, EditText etInVal, EditText etPressVal1, EditText etPressVal2,
      EditText etRealInVal, AppCompatTextView etTempText, EditText etTempVal1, EditText etTempVal2,
      LinearLayoutCompat llSearchFromPop, ImageView rlBarcodePop, RelativeLayout rlCartrdgeVal,
      RelativeLayout rlFlowRateLayout, AppCompatTextView rlFlowRateTxt, RelativeLayout rlInVal,
      TextView rlPackSize, AppCompatTextView rlPressTxt, RelativeLayout rlPressVal1,
      RelativeLayout rlPressVal2, RelativeLayout rlRealInVal, RelativeLayout rlTempVal1,
      RelativeLayout rlTempVal2, AppCompatTextView rlbefrePress, RelativeLayout rlbefrePressLayout,
      EditText rlbefrePressText, AppCompatTextView rlbefreTemp, RelativeLayout rlbefreTempLayout,
      EditText rlbefreTempText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InValLastTemp = InValLastTemp;
    this.InValLayout = InValLayout;
    this.etCartrdgeVal = etCartrdgeVal;
    this.etFlowRateVal = etFlowRateVal;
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
    this.rlFlowRateLayout = rlFlowRateLayout;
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
    this.rlbefreTemp = rlbefreTemp;
    this.rlbefreTempLayout = rlbefreTempLayout;
    this.rlbefreTempText = rlbefreTempText;
  }

  /**
   * It is abstract so that setting the item can also flag the binding dirty and request a rebind,
   * which a plain field assignment here would not do.
   */
  public abstract void setItem(@Nullable VoIN00001EParam item);

  @Nullable
  public VoIN00001EParam getItem() {
    // Returns the last value passed to setItem, or null if setItem has not been called.
    return mItem;
  }

  public abstract void setFrag(@Nullable OT00001ESearchFrag2 frag);

  @Nullable
  public OT00001ESearchFrag2 getFrag() {
    return mFrag;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Inflates with the app-wide default binding component. With attachToRoot false, the root
   * supplies only layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentIn00001eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn00001eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_in00001e_search and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.<FragmentIn00001eSearchBinding>inflateInternal(inflater, R.layout.fragment_in00001e_search, root, attachToRoot, component);
  }

  /**
   * Works like the three-argument form with no parent, so the inflated view gets no parent layout
   * parameters until it is attached.
   */
  @NonNull
  public static FragmentIn00001eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn00001eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIn00001eSearchBinding>inflateInternal(inflater, R.layout.fragment_in00001e_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must come from
   * fragment_in00001e_search, because the lookup is keyed by that layout id.
   */
  public static FragmentIn00001eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIn00001eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast. The layout id
    // decides which binding class is created.
    return (FragmentIn00001eSearchBinding)bind(component, view, R.layout.fragment_in00001e_search);
  }
}
