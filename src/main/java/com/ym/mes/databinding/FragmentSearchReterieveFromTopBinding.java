/*
 * Abstract data binding for the fragment_search_reterieve_from_top layout. It holds final
 * references to thirteen views, fixed once by the constructor, and two bindable variables: a
 * BaseController and a SearchRetrieveFromTopFrag. Callers get an instance from the static inflate
 * or bind factories, which pass the layout id to the library so it can build the matching binding.
 * Callers then supply the variables through the abstract setters that the implementation provides.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag;

/**
 * The setters are abstract so an implementation can record which variable changed and schedule a
 * rebind; the getters below only read the stored fields.
 */
public abstract class FragmentSearchReterieveFromTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout canbehide5;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RadioButton rgBtn3;

  @NonNull
  public final RadioButton rgBtn4;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Both variables are written only through the setters and stay null until set, so getController
   * and getFrag may return null.
   */
  @Bindable
  protected BaseController mController;

  @Bindable
  protected SearchRetrieveFromTopFrag mFrag;

  /**
   * Argument order is not the field declaration order; a, rlCode and top22 are all RelativeLayout,
   * so swapping any two of them still compiles but binds the wrong views.
   */
  protected FragmentSearchReterieveFromTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout a, LinearLayout canbehide5, CheckBox cb,
      EditText etCode, EditText etName, RadioGroup radioGroup, RadioButton rgBtn1,
      RadioButton rgBtn2, RadioButton rgBtn3, RadioButton rgBtn4, RelativeLayout rlCode,
      RelativeLayout top22, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.canbehide5 = canbehide5;
    this.cb = cb;
    this.etCode = etCode;
    this.etName = etName;
    this.radioGroup = radioGroup;
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rgBtn3 = rgBtn3;
    this.rgBtn4 = rgBtn4;
    this.rlCode = rlCode;
    this.top22 = top22;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setController(@Nullable BaseController controller);

  public abstract void setFrag(@Nullable SearchRetrieveFromTopFrag frag);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @Nullable
  public SearchRetrieveFromTopFrag getFrag() {
    return mFrag;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentSearchReterieveFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchReterieveFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchReterieveFromTopBinding>inflateInternal(inflater, R.layout.fragment_search_reterieve_from_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root view
   * itself.
   */
  @NonNull
  public static FragmentSearchReterieveFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchReterieveFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchReterieveFromTopBinding>inflateInternal(inflater, R.layout.fragment_search_reterieve_from_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the library returning this
   * binding type for the layout id.
   */
  @NonNull
  public static FragmentSearchReterieveFromTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchReterieveFromTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchReterieveFromTopBinding)bind(component, view, R.layout.fragment_search_reterieve_from_top);
  }
}
