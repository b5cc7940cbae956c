/*
 * Declares the typed view handle for the refund search layout. It holds a public final field for
 * each view that has an ID, plus two bindable variables: a BaseController and a
 * VoRefundInstructionInfo item. Every inflate and bind factory resolves to the
 * fragment_refund_search layout and returns a concrete subclass, which implements the abstract
 * setters. Those setters store the value and schedule a rebind, and the getters here just return
 * the stored field. The view fields are assigned once in the constructor and cannot change
 * afterwards.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ym.mes.model.VoRefundInstructionInfo;

public abstract class FragmentRefundSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a;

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

  /**
   * The controller that handles radio group, click and spinner events. The subclass reads it when
   * it rebinds, and again each time the spinner reports a selection.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Refund instruction row whose text fields fill the layout's labels. A null item passes null
   * text to each of those labels.
   */
  @Bindable
  protected VoRefundInstructionInfo mItem;

  /**
   * Receives views that the subclass has already located in the inflated tree and stores them.
   * _localFieldCount is handed unchanged to the base class.
   */
  protected FragmentRefundSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout a, LinearLayoutCompat llSearchFromPop, RadioGroup radioGroup,
      RadioButton rgBtn1, RadioButton rgBtn2, RelativeLayout rlDOc, RelativeLayout rlStartDate,
      Spinner spDoc, TextView tvPop, TextView tvStartDate, TextView tvTopTitle, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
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
  }

  /**
   * Implementations store the item and mark it dirty, so the labels refresh on the next bind
   * rather than at once.
   */
  public abstract void setItem(@Nullable VoRefundInstructionInfo item);

  @Nullable
  public VoRefundInstructionInfo getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentRefundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundSearchBinding>inflateInternal(inflater, R.layout.fragment_refund_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static FragmentRefundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundSearchBinding>inflateInternal(inflater, R.layout.fragment_refund_search, null, false, component);
  }

  /**
   * For a view already inflated from fragment_refund_search. The cast in the component overload
   * assumes the view came from that layout.
   */
  @NonNull
  public static FragmentRefundSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundSearchBinding)bind(component, view, R.layout.fragment_refund_search);
  }
}
