/*
 * Declares the three typed views and the two bindable variables, a VoTablet item and a
 * BaseController, for the item_tablet layout. It also offers static factories that either inflate
 * that layout or attach to a view that is already inflated. The views are fixed at construction.
 * The setters are abstract, so a subclass decides how a change reaches the views, while the
 * getters just return the last stored value.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoTablet;

public abstract class ItemTabletBinding extends ViewDataBinding {

  @Bindable
  protected VoTablet mItem;

  @Bindable
  protected BaseController mController;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * three views arrive already looked up and cast.
   */
  protected ItemTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout row, TextView textView3, TextView tvV1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.textView3 = textView3;
    this.tvV1 = tvV1;
  }

  public abstract void setItem(@Nullable VoTablet item);

  public VoTablet getItem() {
    return mItem;
  }

  public abstract void setController(@Nullable BaseController controller);

  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload; attachToRoot has
    // the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabletBinding>inflateInternal(inflater, R.layout.item_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and the XML layout params of the
    // root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTabletBinding>inflateInternal(inflater, R.layout.item_tablet, null, false, component);
  }

  public static ItemTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the item_tablet layout; the cast expects the binding for
    // that layout id to be an ItemTabletBinding.
    return (ItemTabletBinding)bind(component, view, R.layout.item_tablet);
  }

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvV1;
}
