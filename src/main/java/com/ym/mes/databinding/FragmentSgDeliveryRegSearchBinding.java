/*
 * Declares the typed binding for the fragment_sg_delivery_reg_search layout. It exposes the two
 * views that have ids as public final fields and holds the controller and item variables that the
 * concrete subclass sets. The static inflate methods create the view tree and the binding
 * together, while bind attaches a binding to a view already inflated from that layout. The
 * overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil's default component. The getters read the protected fields directly, so they
 * return whatever the subclass setter last stored.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoSGDeliveryParam;

/**
 * Binding base for fragment_sg_delivery_reg_search: the date row and the controller and item
 * variables.
 */
public abstract class FragmentSgDeliveryRegSearchBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view array the subclass maps; being final, it stays the
   * same view for the life of the binding.
   */
  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected BaseController mController;

  @Bindable
  protected VoSGDeliveryParam mItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it; the
   * two views arrive already cast by the subclass.
   */
  protected FragmentSgDeliveryRegSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStartDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStartDate = rlStartDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The subclass only stores this value; getController returns it as is.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setItem(@Nullable VoSGDeliveryParam Item);

  @Nullable
  public VoSGDeliveryParam getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSgDeliveryRegSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the default component is
    // whatever DataBindingUtil.setDefaultComponent last set, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgDeliveryRegSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSgDeliveryRegSearchBinding>inflateInternal(inflater, R.layout.fragment_sg_delivery_reg_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSgDeliveryRegSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSgDeliveryRegSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // view is not attached, so the caller must add it.
    return ViewDataBinding.<FragmentSgDeliveryRegSearchBinding>inflateInternal(inflater, R.layout.fragment_sg_delivery_reg_search, null, false, component);
  }

  @NonNull
  public static FragmentSgDeliveryRegSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSgDeliveryRegSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_sg_delivery_reg_search inflation; the cast narrows
    // the ViewDataBinding that the inherited bind returns.
    return (FragmentSgDeliveryRegSearchBinding)bind(component, view, R.layout.fragment_sg_delivery_reg_search);
  }
}
