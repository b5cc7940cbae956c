/*
 * Declares the typed view holder for the fragment_in150e_buttons layout. Its public final fields
 * reference the layout's edit fields, text views, image views and the rlDesc container, and one
 * bindable variable holds a controller. The static inflate and bind methods create an instance
 * through ViewDataBinding for that layout. A concrete subclass must supply setController and the
 * rebind logic.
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

public abstract class FragmentIn150eButtonsBinding extends ViewDataBinding {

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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSave;

  /**
   * Controller the layout expressions use. It is null until setController runs, and getController
   * only reads this field back.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Views arrive already located by the concrete subclass, in this parameter order; the
   * constructor only stores them.
   */
  protected FragmentIn150eButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etEndMeta, EditText etStartMeta, TextView ex00003eImageText2,
      TextView ex00003eImageText3, RelativeLayout rlDesc, ImageView signView1, ImageView signView2,
      TextView tvDelete, TextView tvDistance, TextView tvSave) {
    super( _bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etEndMeta = etEndMeta;
    this.etStartMeta = etStartMeta;
    this.ex00003eImageText2 = ex00003eImageText2;
    this.ex00003eImageText3 = ex00003eImageText3;
    this.rlDesc = rlDesc;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
    this.tvSave = tvSave;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the controller marks the binding for a
   * rebind.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Inflates with the default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentIn150eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn150eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_in150e_buttons and returns its binding. A custom
    // component can supply binding adapters.
    return ViewDataBinding.<FragmentIn150eButtonsBinding>inflateInternal(inflater, R.layout.fragment_in150e_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the returned root unattached.
   */
  @NonNull
  public static FragmentIn150eButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIn150eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIn150eButtonsBinding>inflateInternal(inflater, R.layout.fragment_in150e_buttons, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_in150e_buttons instead of inflating a new one.
   */
  public static FragmentIn150eButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIn150eButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because ViewDataBinding.bind returns the base binding type for the layout id.
    return (FragmentIn150eButtonsBinding)bind(component, view, R.layout.fragment_in150e_buttons);
  }
}
