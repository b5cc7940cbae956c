/*
 * Declares the typed view references and the three bindable variables for the result-registration
 * search layout. It also provides static factories that inflate or bind
 * R.layout.fragment_result_reg_search. Each of the sixteen view fields is final and set once in
 * the constructor. The setters for item, controller and frag are left to a subclass, and each
 * getter returns its protected field. Every inflate overload ends in inflateInternal with this
 * layout id, and both bind overloads end in the three-argument bind; the single-argument forms use
 * DataBindingUtil's default component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag;
import com.ym.mes.model.VoResultPop;

public abstract class FragmentResultRegSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final EditText etLotCnt;

  @NonNull
  public final EditText etLotPress;

  @NonNull
  public final EditText etLotVacuum;

  @NonNull
  public final LinearLayoutCompat llSearchFromPop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RelativeLayout rlDOc;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spDoc;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final View vRaramDisable;

  /**
   * This field backs getItem and is assigned only by the subclass's setItem; it stays null until
   * then.
   */
  @Bindable
  protected VoResultPop mItem;

  @Bindable
  protected BaseController mController;

  @Bindable
  protected ResultRegSearchFrag mFrag;

  protected FragmentResultRegSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTop, EditText etLotCnt, EditText etLotPress, EditText etLotVacuum,
      LinearLayoutCompat llSearchFromPop, RadioGroup radioGroup, RadioButton rgBtn1,
      RadioButton rgBtn2, RelativeLayout rlDOc, RelativeLayout rlStartDate, Spinner spDoc,
      TextView tvPop, TextView tvStartDate, TextView tvTopTitle, TextView tvTotalQty,
      View vRaramDisable) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.etLotCnt = etLotCnt;
    this.etLotPress = etLotPress;
    this.etLotVacuum = etLotVacuum;
    this.llSearchFromPop = llSearchFromPop;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rlDOc = rlDOc;
    this.rlStartDate = rlStartDate;
    this.spDoc = spDoc;
    this.tvPop = tvPop;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
    this.tvTotalQty = tvTotalQty;
    this.vRaramDisable = vRaramDisable;
  }

  /**
   * The subclass decides how the value is stored and when the view refreshes; getItem only returns
   * mItem.
   */
  public abstract void setItem(@Nullable VoResultPop Item);

  @Nullable
  public VoResultPop getItem() {
    return mItem;
  }

  /**
   * The subclass implementation sets mController, which getController returns.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Same contract as setItem, for mFrag.
   */
  public abstract void setFrag(@Nullable ResultRegSearchFrag Frag);

  @Nullable
  public ResultRegSearchFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragmentResultRegSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this behaves like the four-argument form with
    // no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRegSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root, while root still supplies
    // layout parameters when it is non-null.
    return ViewDataBinding.<FragmentResultRegSearchBinding>inflateInternal(inflater, R.layout.fragment_result_reg_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultRegSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRegSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached and no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<FragmentResultRegSearchBinding>inflateInternal(inflater, R.layout.fragment_result_reg_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentResultRegSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultRegSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from; the cast narrows the
    // result to this type.
    return (FragmentResultRegSearchBinding)bind(component, view, R.layout.fragment_result_reg_search);
  }
}
