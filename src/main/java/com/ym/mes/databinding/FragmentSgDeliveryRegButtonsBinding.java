/*
 * Abstract data binding for the fragment_sg_delivery_reg_buttons layout. It holds final references
 * to nine views, set once by the constructor, and one bindable BaseController. Callers get an
 * instance from the static inflate or bind factories, then supply the controller through the
 * abstract setController, which the implementation uses to schedule a rebind.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public abstract class FragmentSgDeliveryRegButtonsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etEndMeta;

  @NonNull
  public final EditText etStartMeta;

  @NonNull
  public final TextView ex00003eImageText2;

  @NonNull
  public final TextView ex00003eImageText3;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final ImageView signView1;

  @NonNull
  public final ImageView signView2;

  @NonNull
  public final TextView tvDistance;

  /**
   * Stays null until setController is called, so getController may return null.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Argument order differs from field order; the three EditText parameters, and likewise the three
   * TextView ones, can be swapped without a compile error, silently binding the wrong views.
   */
  protected FragmentSgDeliveryRegButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, EditText etEndMeta, EditText etStartMeta,
      TextView ex00003eImageText2, TextView ex00003eImageText3, RelativeLayout rlDesc,
      ImageView signView1, ImageView signView2, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etEndMeta = etEndMeta;
    this.etStartMeta = etStartMeta;
    this.ex00003eImageText2 = ex00003eImageText2;
    this.ex00003eImageText3 = ex00003eImageText3;
    this.rlDesc = rlDesc;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.tvDistance = tvDistance;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component; with attachToRoot true the result is added to root.
   */
  @NonNull
  public static FragmentSgDeliveryRegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgDeliveryRegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSgDeliveryRegButtonsBinding>inflateInternal(inflater, R.layout.fragment_sg_delivery_reg_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, leaving the caller to attach the
   * root view.
   */
  @NonNull
  public static FragmentSgDeliveryRegButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgDeliveryRegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSgDeliveryRegButtonsBinding>inflateInternal(inflater, R.layout.fragment_sg_delivery_reg_buttons, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast relies
   * on the library returning this binding type for the layout id.
   */
  @NonNull
  public static FragmentSgDeliveryRegButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgDeliveryRegButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSgDeliveryRegButtonsBinding)bind(component, view, R.layout.fragment_sg_delivery_reg_buttons);
  }
}
