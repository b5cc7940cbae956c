/*
 * Gives typed access to the views of the fragment_refund_buttons layout and carries one bindable
 * BaseController variable. The static inflate and bind methods send this layout's id through
 * ViewDataBinding to get the concrete subclass. That subclass implements setController and
 * connects the controller to the views. Unlike the fragment_refound_buttons binding, this one has
 * no tvDelete or tvSave fields.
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

public abstract class FragmentRefundButtonsBinding extends ViewDataBinding {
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

  @Bindable
  protected BaseController mController;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentRefundButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass saves the controller, marks it dirty and schedules the pass that reattaches the
   * listeners.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRefundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refund_buttons and returns the binding that
    // belongs to the new view tree.
    return ViewDataBinding.<FragmentRefundButtonsBinding>inflateInternal(inflater, R.layout.fragment_refund_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentRefundButtonsBinding>inflateInternal(inflater, R.layout.fragment_refund_buttons, null, false, component);
  }

  /**
   * Binds to a view tree that already exists rather than inflating a new one.
   */
  public static FragmentRefundButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout's id and casts it to this type.
    return (FragmentRefundButtonsBinding)bind(component, view, R.layout.fragment_refund_buttons);
  }
}
