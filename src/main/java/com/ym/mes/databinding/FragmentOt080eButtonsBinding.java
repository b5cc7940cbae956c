/*
 * Declares the binding for layout fragment_ot080e_buttons: nine public view references assigned
 * once in the constructor, a bindable controller, and static entry points that inflate or bind
 * that layout. It holds no data item. Its only variable is the controller, and a subclass supplies
 * the setter that stores it and decides when to rebind.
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

public abstract class FragmentOt080eButtonsBinding extends ViewDataBinding {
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
   * getController reads this, and only a subclass's setController writes it, so it is null until
   * one is set.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The view arguments arrive in alphabetical order of field name, and each is stored in the field
   * of the same name.
   */
  protected FragmentOt080eButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etEndMeta, EditText etStartMeta, TextView ex00003eImageText2,
      TextView ex00003eImageText3, RelativeLayout rlDesc, ImageView signView1, ImageView signView2,
      TextView tvDistance) {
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

  /**
   * An implementation must store the controller in mController for getController to return it.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static FragmentOt080eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt080eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_ot080e_buttons with the given component and attaches the root to parent
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentOt080eButtonsBinding>inflateInternal(inflater, R.layout.fragment_ot080e_buttons, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOt080eButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOt080eButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOt080eButtonsBinding>inflateInternal(inflater, R.layout.fragment_ot080e_buttons, null, false, component);
  }

  /**
   * Does not inflate anything: view must be the root of an already inflated
   * fragment_ot080e_buttons layout.
   */
  public static FragmentOt080eButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOt080eButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOt080eButtonsBinding)bind(component, view, R.layout.fragment_ot080e_buttons);
  }
}
