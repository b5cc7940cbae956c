/*
 * Holds the views of the fragment_bottom_search layout and two bindable variables, an
 * OT00001EBottomFrag and a BaseController. The static inflate and bind methods create or attach a
 * binding for that layout through ViewDataBinding. Subclasses supply setFrag and setController,
 * which store the value in mFrag or mController and schedule a rebind. The getters return whatever
 * was last stored.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.ot.ot00001e.OT00001EBottomFrag;

public abstract class FragmentBottomSearchBinding extends ViewDataBinding {

  /**
   * The five check boxes share one handler in the implementation, which passes the changed
   * CompoundButton and its new state to the controller's onCheckBoxChangedFun.
   */
  public final android.widget.CheckBox cb1;
  public final android.widget.CheckBox cb2;
  public final android.widget.CheckBox cb3;
  public final android.widget.CheckBox cb4;
  public final android.widget.CheckBox cb5;
  public final android.widget.EditText etCustNm;
  public final android.widget.EditText etDesc;
  public final android.widget.EditText etEndMeta;
  public final android.widget.EditText etExpensesCost;
  public final android.widget.EditText etFoodCost;
  /**
   * This field is declared as a TextView, not an EditText, even though its name starts with the
   * same prefix as the editable fields.
   */
  @NonNull
  public final android.widget.TextView etMeterVal;
  public final android.widget.EditText etOtherCost;
  public final android.widget.EditText etPassenger;
  /**
   * Text changes in this field and in etEndMeta are forwarded to the fragment, not to the
   * controller.
   */
  public final android.widget.EditText etStartMeta;
  public final android.widget.EditText etTankPress1;
  public final android.widget.EditText etTankPress2;
  public final android.widget.EditText etTollCost;
  public final android.widget.EditText etValue;
  public final android.widget.EditText etWeightCost;
  public final android.widget.LinearLayout etWeightLayout;
  @NonNull
  public final android.widget.TextView ex00003eImageText2;
  @NonNull
  public final android.widget.TextView ex00003eImageText3;
  @NonNull
  public final android.widget.TextView imageText0;
  @NonNull
  public final android.widget.ImageView photoView1;
  @NonNull
  public final android.widget.ImageView photoView2;
  @NonNull
  public final android.widget.ImageView photoView3;
  @NonNull
  public final android.widget.ImageView photoView4;
  public final android.widget.RelativeLayout rlCustNm;
  public final android.widget.RelativeLayout rlDesc;
  public final android.widget.RelativeLayout rlEndMeta;
  @NonNull
  public final android.widget.RelativeLayout rlMeterVal;
  public final android.widget.RelativeLayout rlPassenger;
  public final android.widget.RelativeLayout rlStartMeta;
  public final android.widget.RelativeLayout rlTankPress1;
  public final android.widget.RelativeLayout rlTankPress2;
  public final android.widget.RelativeLayout rlValue;
  public final android.widget.LinearLayout rlValueLayout;
  @NonNull
  public final android.widget.RelativeLayout rlcb1;
  @NonNull
  public final android.widget.RelativeLayout rlcb2;
  @NonNull
  public final android.widget.RelativeLayout rlcb3;
  @NonNull
  public final android.widget.RelativeLayout rlcb4;
  @NonNull
  public final android.widget.RelativeLayout rlcb5;
  public final android.widget.ImageView signView1;
  public final android.widget.ImageView signView2;
  /**
   * This starts as null and is set only through setFrag. The implementation reads it when each
   * text-change event arrives.
   */
  @Bindable
  protected OT00001EBottomFrag mFrag;
  /**
   * This starts as null and is set only through setController. The click and check-box handlers
   * read it at event time and do nothing while it is null.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The views must be passed in exactly this parameter order. The implementation's super call
   * pulls each one from a fixed slot of its bindings array, so reordering parameters here without
   * matching that call would attach the wrong views to the fields.
   */
  protected FragmentBottomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cb1, android.widget.CheckBox cb2, android.widget.CheckBox cb3
      , android.widget.CheckBox cb4, android.widget.CheckBox cb5, android.widget.EditText etCustNm
      , android.widget.EditText etDesc, android.widget.EditText etEndMeta
      , android.widget.EditText etExpensesCost, android.widget.EditText etFoodCost
      , android.widget.TextView etMeterVal, android.widget.EditText etOtherCost
      , android.widget.EditText etPassenger, android.widget.EditText etStartMeta
      , android.widget.EditText etTankPress1, android.widget.EditText etTankPress2
      , android.widget.EditText etTollCost, android.widget.EditText etValue
      , android.widget.EditText etWeightCost, android.widget.LinearLayout etWeightLayout
      , android.widget.TextView ex00003eImageText2, android.widget.TextView ex00003eImageText3
      , android.widget.TextView imageText0, android.widget.ImageView photoView1
      , android.widget.ImageView photoView2, android.widget.ImageView photoView3
      , android.widget.ImageView photoView4, android.widget.RelativeLayout rlCustNm
      , android.widget.RelativeLayout rlDesc, android.widget.RelativeLayout rlEndMeta
      , android.widget.RelativeLayout rlMeterVal, android.widget.RelativeLayout rlPassenger
      , android.widget.RelativeLayout rlStartMeta, android.widget.RelativeLayout rlTankPress1
      , android.widget.RelativeLayout rlTankPress2, android.widget.RelativeLayout rlValue
      , android.widget.LinearLayout rlValueLayout, android.widget.RelativeLayout rlcb1
      , android.widget.RelativeLayout rlcb2, android.widget.RelativeLayout rlcb3
      , android.widget.RelativeLayout rlcb4, android.widget.RelativeLayout rlcb5
      , android.widget.ImageView signView1, android.widget.ImageView signView2) {
    // _localFieldCount is the number of observable fields the subclass tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.etCustNm = etCustNm;
    this.etDesc = etDesc;
    this.etEndMeta = etEndMeta;
    this.etExpensesCost = etExpensesCost;
    this.etFoodCost = etFoodCost;
    this.etMeterVal = etMeterVal;
    this.etOtherCost = etOtherCost;
    this.etPassenger = etPassenger;
    this.etStartMeta = etStartMeta;
    this.etTankPress1 = etTankPress1;
    this.etTankPress2 = etTankPress2;
    this.etTollCost = etTollCost;
    this.etValue = etValue;
    this.etWeightCost = etWeightCost;
    this.etWeightLayout = etWeightLayout;
    this.ex00003eImageText2 = ex00003eImageText2;
    this.ex00003eImageText3 = ex00003eImageText3;
    this.imageText0 = imageText0;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.photoView4 = photoView4;
    this.rlCustNm = rlCustNm;
    this.rlDesc = rlDesc;
    this.rlEndMeta = rlEndMeta;
    this.rlMeterVal = rlMeterVal;
    this.rlPassenger = rlPassenger;
    this.rlStartMeta = rlStartMeta;
    this.rlTankPress1 = rlTankPress1;
    this.rlTankPress2 = rlTankPress2;
    this.rlValue = rlValue;
    this.rlValueLayout = rlValueLayout;
    this.rlcb1 = rlcb1;
    this.rlcb2 = rlcb2;
    this.rlcb3 = rlcb3;
    this.rlcb4 = rlcb4;
    this.rlcb5 = rlcb5;
    this.signView1 = signView1;
    this.signView2 = signView2;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the change reaches the
   * views on the next binding pass rather than immediately.
   */
  public abstract void setFrag(@Nullable OT00001EBottomFrag Frag);

  @Nullable
  public OT00001EBottomFrag getFrag() {
    // Returns null until setFrag has been called.
    return mFrag;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentBottomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, like every non-deprecated factory method here.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBottomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: if true, the inflated layout is added to
    // root, and if false, root only supplies layout parameters.
    return androidx.databinding.ViewDataBinding.<FragmentBottomSearchBinding>inflateInternal(inflater, R.layout.fragment_bottom_search, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBottomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no layout parameters from a
    // container.
    return androidx.databinding.ViewDataBinding.<FragmentBottomSearchBinding>inflateInternal(inflater, R.layout.fragment_bottom_search, null, false, component);
  }
  @NonNull
  public static FragmentBottomSearchBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from fragment_bottom_search instead of inflating
    // a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBottomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the general binding type
    // for the given layout id.
    return (FragmentBottomSearchBinding)bind(component, view, R.layout.fragment_bottom_search);
  }
}
