/*
 * Declares the binding type for the search-panel layout. It exposes twenty view references,
 * including three spinners, a radio group with two buttons, a checkbox, four text views and
 * several layout containers, plus a single bindable BaseController. Construction is left to a
 * subclass, which must implement setController. The static inflate and bind methods create or
 * attach an instance for fragment_container_reterieve_search.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class FragmentContainerReterieveSearchBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and non-null, so callers read views directly, for example
   * binding.spCarNo, with no lookup by id.
   */
  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final LinearLayout canbehide5;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout hideDocNo;

  /**
   * rgBtn1 and rgBtn2 are exposed next to their RadioGroup, so a caller can query either the group
   * or each button.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RelativeLayout rlHideSearch;

  @NonNull
  public final RelativeLayout rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final Spinner spCarNo;

  @NonNull
  public final Spinner spReterieveDocNo;

  @NonNull
  public final Spinner spReterieveType;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final RelativeLayout top3;

  @NonNull
  public final TextView tvRetrieveFrom;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The only bindable variable in this layout; unlike the barcode binding, no item is declared.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Every view arrives already resolved by the subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected FragmentContainerReterieveSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout a, LinearLayout canbehide5, CheckBox cb,
      RelativeLayout hideDocNo, RadioGroup radioGroup, RadioButton rgBtn1, RadioButton rgBtn2,
      RelativeLayout rlHideSearch, RelativeLayout rlRetrisveFrom, RelativeLayout rlStartDate,
      Spinner spCarNo, Spinner spReterieveDocNo, Spinner spReterieveType, RelativeLayout top,
      RelativeLayout top22, RelativeLayout top3, TextView tvRetrieveFrom, TextView tvSearch,
      TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.canbehide5 = canbehide5;
    this.cb = cb;
    this.hideDocNo = hideDocNo;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rlHideSearch = rlHideSearch;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.spCarNo = spCarNo;
    this.spReterieveDocNo = spReterieveDocNo;
    this.spReterieveType = spReterieveType;
    this.top = top;
    this.top22 = top22;
    this.top3 = top3;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * The subclass decides how a new controller is stored and whether it triggers a rebind.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Short form that supplies the default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentContainerReterieveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false the root view is returned unattached and the
    // caller adds it.
    return ViewDataBinding.<FragmentContainerReterieveSearchBinding>inflateInternal(inflater, R.layout.fragment_container_reterieve_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerReterieveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentContainerReterieveSearchBinding>inflateInternal(inflater, R.layout.fragment_container_reterieve_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_container_reterieve_search instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentContainerReterieveSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #bind(View)} */
  @Deprecated
  @NonNull
  public static FragmentContainerReterieveSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id, and the cast narrows the result to this type.
    return (FragmentContainerReterieveSearchBinding)bind(component, view, R.layout.fragment_container_reterieve_search);
  }
}
