/*
 * Abstract data-binding base for fragment_et020e_search. It exposes two barcode fields, item code
 * and name fields, and a unit TextView as final fields, and keeps a BaseController for layout
 * expressions. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout id and return the concrete binding the library builds. The variants
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_et020e_search: from/to barcode fields and the item code,
 * name and unit, with a BaseController.
 */
public abstract class FragmentEt020eSearchBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so fragment code can read and write these fields directly
   * through the binding.
   */
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etBarcodeFR;

  @NonNull
  public final EditText etItemCd;

  @NonNull
  public final EditText etItemNm;

  @NonNull
  public final TextView tvUnitCd;

  /**
   * Written only by the concrete binding's setController. It stays null until a controller is set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The view arguments must arrive in this order. The concrete constructor passes slots 2, 1, 3,
   * 4, 5 to match it.
   */
  protected FragmentEt020eSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBarcode, EditText etBarcodeFR, EditText etItemCd, EditText etItemNm,
      TextView tvUnitCd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
    this.etBarcodeFR = etBarcodeFR;
    this.etItemCd = etItemCd;
    this.etItemNm = etItemNm;
    this.tvUnitCd = tvUnitCd;
  }

  /**
   * Abstract because the concrete binding decides whether a new controller triggers a rebind.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentEt020eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the four-argument overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEt020eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEt020eSearchBinding>inflateInternal(inflater, R.layout.fragment_et020e_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEt020eSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEt020eSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and parent layout params are not applied.
    return ViewDataBinding.<FragmentEt020eSearchBinding>inflateInternal(inflater, R.layout.fragment_et020e_search, null, false, component);
  }

  public static FragmentEt020eSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEt020eSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout. The layout id tells the binder
    // which binding class to build.
    return (FragmentEt020eSearchBinding)bind(component, view, R.layout.fragment_et020e_search);
  }
}
