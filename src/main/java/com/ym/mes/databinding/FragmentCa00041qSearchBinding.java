/*
 * Declares the typed view handles and bound variables for the fragment_ca00041q_search layout,
 * along with the static entry points that produce a binding for it. inflate builds a fresh view
 * tree from that layout, while bind wraps a tree that has already been inflated. The overloads
 * without a component argument fill in the default binding component. The view fields are fixed at
 * construction. The three variables live in protected fields that a concrete subclass writes
 * through the abstract setters, and the getters return whatever was last stored there.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.ot.ot00001e.OT00001ESearchFrag;

/**
 * Abstract so that the variable setters, which decide what gets rebound, live in a subclass;
 * callers hold this type and obtain it from inflate or bind.
 */
public abstract class FragmentCa00041qSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: it is assigned once in the constructor from the view
   * found in the layout and never replaced, so a field points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final TextView etPickCartrdgeVal;

  @NonNull
  public final LinearLayoutCompat llSearchFromPop;

  @NonNull
  public final ImageView rlBarcodePop;

  @NonNull
  public final TextView rlCustNm;

  @NonNull
  public final AppCompatTextView rlDistTxt;

  @NonNull
  public final TextView rlEndDate;

  @NonNull
  public final TextView rlEndMeta;

  @NonNull
  public final TextView rlInCatrdage;

  @NonNull
  public final TextView rlInVal1;

  @NonNull
  public final TextView rlInVal2;

  @NonNull
  public final TextView rlInWorkVal;

  @NonNull
  public final TextView rlOutCatrdage;

  @NonNull
  public final TextView rlOutVal1;

  @NonNull
  public final TextView rlOutVal2;

  @NonNull
  public final TextView rlOutWorkVal;

  @NonNull
  public final RelativeLayout rlPickingCartrdgeVal;

  @NonNull
  public final TextView rlStartDate;

  @NonNull
  public final TextView rlStartMeta;

  @NonNull
  public final AppCompatTextView rlTimeTxt;

  @NonNull
  public final TextView rlValue;

  @NonNull
  public final TextView tVCarCd;

  @NonNull
  public final TextView tVDeliveryNm;

  @NonNull
  public final RelativeLayout tVEndDate;

  @NonNull
  public final RelativeLayout tVEndMeta;

  @NonNull
  public final AppCompatTextView tVOrderNm;

  @NonNull
  public final TextView tVPlanDate;

  @NonNull
  public final RelativeLayout tVStartDate;

  @NonNull
  public final RelativeLayout tVStartMeta;

  @NonNull
  public final AppCompatTextView tVValInTxt1;

  @NonNull
  public final AppCompatTextView tVValInTxt2;

  @NonNull
  public final LinearLayout tVpickCatrdgeLayout2;

  @NonNull
  public final LinearLayout valueLayout;

  /**
   * The three bindable fields are protected so subclass setters can assign them; each getter below
   * returns the stored reference, which is null until the matching setter runs.
   */
  @Bindable
  protected OT00001ESearchFrag mFrag;

  @Bindable
  protected BaseController mController;

  @Bindable
  protected VoOT00001EParam mItem;

  /**
   * Takes every view already resolved from the layout in a fixed parameter order; many
   * neighbouring parameters share a type (most are TextView), so a subclass passing them out of
   * order would still compile but wire the wrong view to a field.
   */
  protected FragmentCa00041qSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etPickCartrdgeVal, LinearLayoutCompat llSearchFromPop, ImageView rlBarcodePop,
      TextView rlCustNm, AppCompatTextView rlDistTxt, TextView rlEndDate, TextView rlEndMeta,
      TextView rlInCatrdage, TextView rlInVal1, TextView rlInVal2, TextView rlInWorkVal,
      TextView rlOutCatrdage, TextView rlOutVal1, TextView rlOutVal2, TextView rlOutWorkVal,
      RelativeLayout rlPickingCartrdgeVal, TextView rlStartDate, TextView rlStartMeta,
      AppCompatTextView rlTimeTxt, TextView rlValue, TextView tVCarCd, TextView tVDeliveryNm,
      RelativeLayout tVEndDate, RelativeLayout tVEndMeta, AppCompatTextView tVOrderNm,
      TextView tVPlanDate, RelativeLayout tVStartDate, RelativeLayout tVStartMeta,
      AppCompatTextView tVValInTxt1, AppCompatTextView tVValInTxt2, LinearLayout tVpickCatrdgeLayout2,
      LinearLayout valueLayout) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPickCartrdgeVal = etPickCartrdgeVal;
    this.llSearchFromPop = llSearchFromPop;
    this.rlBarcodePop = rlBarcodePop;
    this.rlCustNm = rlCustNm;
    this.rlDistTxt = rlDistTxt;
    this.rlEndDate = rlEndDate;
    this.rlEndMeta = rlEndMeta;
    this.rlInCatrdage = rlInCatrdage;
    this.rlInVal1 = rlInVal1;
    this.rlInVal2 = rlInVal2;
    this.rlInWorkVal = rlInWorkVal;
    this.rlOutCatrdage = rlOutCatrdage;
    this.rlOutVal1 = rlOutVal1;
    this.rlOutVal2 = rlOutVal2;
    this.rlOutWorkVal = rlOutWorkVal;
    this.rlPickingCartrdgeVal = rlPickingCartrdgeVal;
    this.rlStartDate = rlStartDate;
    this.rlStartMeta = rlStartMeta;
    this.rlTimeTxt = rlTimeTxt;
    this.rlValue = rlValue;
    this.tVCarCd = tVCarCd;
    this.tVDeliveryNm = tVDeliveryNm;
    this.tVEndDate = tVEndDate;
    this.tVEndMeta = tVEndMeta;
    this.tVOrderNm = tVOrderNm;
    this.tVPlanDate = tVPlanDate;
    this.tVStartDate = tVStartDate;
    this.tVStartMeta = tVStartMeta;
    this.tVValInTxt1 = tVValInTxt1;
    this.tVValInTxt2 = tVValInTxt2;
    this.tVpickCatrdgeLayout2 = tVpickCatrdgeLayout2;
    this.valueLayout = valueLayout;
  }

  /**
   * Abstract: the concrete binding decides whether storing the fragment triggers any rebinding.
   */
  public abstract void setFrag(@Nullable OT00001ESearchFrag frag);

  @Nullable
  public OT00001ESearchFrag getFrag() {
    return mFrag;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setItem(@Nullable VoOT00001EParam item);

  @Nullable
  public VoOT00001EParam getItem() {
    return mItem;
  }

  /**
   * Inflates a new tree for this layout and wraps it; with attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentCa00041qSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; inflateInternal inflates
   * fragment_ca00041q_search and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentCa00041qSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCa00041qSearchBinding>inflateInternal(inflater, R.layout.fragment_ca00041q_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false through the
   * component overload below.
   */
  @NonNull
  public static FragmentCa00041qSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCa00041qSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCa00041qSearchBinding>inflateInternal(inflater, R.layout.fragment_ca00041q_search, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere; the view is expected to be the root of a tree built from
   * fragment_ca00041q_search, since the result is cast to this binding type.
   */
  public static FragmentCa00041qSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCa00041qSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCa00041qSearchBinding)bind(component, view, R.layout.fragment_ca00041q_search);
  }
}
