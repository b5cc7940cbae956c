/*
 * Gives typed access to fragment_instruction_info_search through nine final view references and a
 * bindable controller. The views are three radio buttons, the start and end date rows with their
 * texts, and the item field with its picker image. The concrete binding implements setController.
 * The static inflate and bind factories pass this layout id to ViewDataBinding, the shorter
 * overloads adding the default binding component.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * Binding base for fragment_instruction_info_search: the order-type radio buttons, the date range
 * and the item field with its picker button, with the controller variable.
 */
public abstract class FragmentInstructionInfoSearchBinding extends ViewDataBinding {
  /**
   * Each view reference is non-null and fixed at construction from the concrete binding's mapped
   * view array.
   */
  @NonNull
  public final RadioButton rgBtn1;

  @NonNull
  public final RadioButton rgBtn2;

  @NonNull
  public final RadioButton rgBtn3;

  @NonNull
  public final RelativeLayout rlEndDate;

  /**
   * Typed as an ImageView; in the concrete binding it is the view whose clicks go to onClicking.
   */
  @NonNull
  public final ImageView rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Typed as an EditText; the concrete binding watches its text changes.
   */
  @NonNull
  public final EditText tvRetrieveFrom;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected BaseController mController;

  /**
   * Parameters follow alphabetical field name order, not layout order, so each view must be passed
   * to its own slot.
   */
  protected FragmentInstructionInfoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rgBtn1, RadioButton rgBtn2, RadioButton rgBtn3, RelativeLayout rlEndDate,
      ImageView rlRetrisveFrom, RelativeLayout rlStartDate, TextView tvEndDate,
      EditText tvRetrieveFrom, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgBtn1 = rgBtn1;
    this.rgBtn2 = rgBtn2;
    this.rgBtn3 = rgBtn3;
    this.rlEndDate = rlEndDate;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.tvEndDate = tvEndDate;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Implemented by the concrete binding; null is allowed and there detaches all three listeners.
   */
  public abstract void setController(@Nullable BaseController Controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * With attachToRoot false the new root is left detached, and root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout id.
    return ViewDataBinding.<FragmentInstructionInfoSearchBinding>inflateInternal(inflater, R.layout.fragment_instruction_info_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionInfoSearchBinding>inflateInternal(inflater, R.layout.fragment_instruction_info_search, null, false, component);
  }

  /**
   * The view should be the root of this layout, since the library bind result is cast to this
   * type.
   */
  @NonNull
  public static FragmentInstructionInfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructionInfoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructionInfoSearchBinding)bind(component, view, R.layout.fragment_instruction_info_search);
  }
}
