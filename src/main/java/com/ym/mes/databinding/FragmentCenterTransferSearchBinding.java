/*
 * Declares the views and the two bindable variables for the fragment_center_transfer_search
 * layout: a BaseController and a VoDispatchOrder item. The twelve view fields are set once in the
 * constructor from views that a subclass resolves, and they never change afterwards. The getters
 * return the protected fields. setItem and setController are left to a subclass, which must also
 * schedule the rebind. All inflate and bind overloads end in ViewDataBinding calls with this
 * layout id, and those without a component pass DataBindingUtil.getDefaultComponent().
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
import com.ym.mes.model.VoDispatchOrder;

public abstract class FragmentCenterTransferSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTopBar;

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
   * Both variables are protected so the subclass setters can store into them; the getters return
   * null until a setter has run.
   */
  @Bindable
  protected BaseController mController;

  @Bindable
  protected VoDispatchOrder mItem;

  /**
   * The views are passed by position, so the parameter order must match the subclass's super call;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCenterTransferSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTopBar, LinearLayoutCompat llSearchFromPop,
      RadioGroup radioGroup, RadioButton rgBtn1, RadioButton rgBtn2, RelativeLayout rlDOc,
      RelativeLayout rlStartDate, Spinner spDoc, TextView tvPop, TextView tvStartDate,
      TextView tvTopTitle, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTopBar = rlTopBar;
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

  @Nullable
  public VoDispatchOrder getItem() {
    // Returns whatever item was last stored by the subclass setter, without copying it.
    return mItem;
  }

  /**
   * A subclass must store the item and request a rebind for the layout to show it.
   */
  public abstract void setItem(@Nullable VoDispatchOrder item);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Like setItem, an implementation must store the controller and schedule a rebind.
   */
  public abstract void setController(@Nullable BaseController controller);

  @NonNull
  public static FragmentCenterTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the three-argument and four-argument forms share one inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCenterTransferSearchBinding>inflateInternal(inflater, R.layout.fragment_center_transfer_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent: it inflates with a null root and attachToRoot false, so the
    // returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentCenterTransferSearchBinding>inflateInternal(inflater, R.layout.fragment_center_transfer_search, null, false, component);
  }

  public static FragmentCenterTransferSearchBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind forms share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCenterTransferSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from
    // fragment_center_transfer_search.
    return (FragmentCenterTransferSearchBinding)bind(component, view, R.layout.fragment_center_transfer_search);
  }
}
