/*
 * Declares the binding for the item_menu layout: a handle to the root ConstraintLayout and two
 * bindable variables, a VoMenu item and a BaseController. Their setters are abstract so that an
 * implementation can mark what changed and schedule a rebind, while the getters only return the
 * stored fields. The static inflate and bind factories either inflate the layout or attach to a
 * view that already exists. The forms without a component argument pass DataBindingUtil's default
 * component before reaching ViewDataBinding.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoMenu;

public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Root container of the row, taken from slot 0 of the mapped views; the click listener is
   * attached to it.
   */
  @NonNull
  public final ConstraintLayout tvContainerRetrieve;

  @Bindable
  protected VoMenu mItem;

  @Bindable
  protected BaseController mController;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0 because it observes none.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tvContainerRetrieve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContainerRetrieve = tvContainerRetrieve;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind; getItem below only
   * reads the field back.
   */
  public abstract void setItem(@Nullable VoMenu item);

  @Nullable
  public VoMenu getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_menu; root supplies layout params even when
    // attachToRoot is false, and the row is added to root only when it is true.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row gets no layout params from a parent, so the
    // caller must attach it.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view came from item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
