/*
 * Declares the binding contract for the fragment_result_complete_search layout. It holds
 * references to twelve named views and three bindable variables: a VoResultPop item, a
 * BaseController and a ResultCompleteSearchFrag. Each variable has a getter and an abstract setter
 * that a concrete subclass implements to mark its bindings dirty. Static inflate and bind methods
 * create an instance for the layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. Callers inflate or bind first and then hand in the variables.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag;
import com.ym.mes.model.VoResultPop;

public abstract class FragmentResultCompleteSearchBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected VoResultPop mItem;
  @Bindable
  protected BaseController mController;
  @Bindable
  protected ResultCompleteSearchFrag mFrag;
  @NonNull
  public final EditText etLotCnt;
  @NonNull
  public final EditText etLotPress;
  @NonNull
  public final EditText etLotVacuum;
  @NonNull
  public final LinearLayoutCompat llSearchFromPop;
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
   * Stores view references that the subclass resolves from the inflated hierarchy;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentResultCompleteSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLotCnt, EditText etLotPress, EditText etLotVacuum,
      LinearLayoutCompat llSearchFromPop, RelativeLayout rlDOc, RelativeLayout rlStartDate,
      Spinner spDoc, TextView tvPop, TextView tvStartDate, TextView tvTopTitle, TextView tvTotalQty,
      View vRaramDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLotCnt = etLotCnt;
    this.etLotPress = etLotPress;
    this.etLotVacuum = etLotVacuum;
    this.llSearchFromPop = llSearchFromPop;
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
   * Abstract because storing the value must also set the matching dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable VoResultPop Item);

  @Nullable
  public VoResultPop getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setFrag(@Nullable ResultCompleteSearchFrag Frag);

  @Nullable
  public ResultCompleteSearchFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragmentResultCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot follows LayoutInflater rules and
    // adds the inflated view to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_result_complete_search and returns the binding
    // for it, cast to this type.
    return (FragmentResultCompleteSearchBinding) ViewDataBinding.<FragmentResultCompleteSearchBinding>inflateInternal(inflater, R.layout.fragment_result_complete_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentResultCompleteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentResultCompleteSearchBinding) ViewDataBinding.<FragmentResultCompleteSearchBinding>inflateInternal(inflater, R.layout.fragment_result_complete_search, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentResultCompleteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompleteSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from fragment_result_complete_search instead of inflating a
    // new one.
    return (FragmentResultCompleteSearchBinding) bind(bindingComponent, view, R.layout.fragment_result_complete_search);
  }
}
