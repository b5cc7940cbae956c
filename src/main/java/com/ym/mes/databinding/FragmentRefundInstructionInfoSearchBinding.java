/*
 * Gives typed access to the views of the fragment_refund_instruction_info_search layout and holds
 * a bindable BaseController. The static inflate and bind methods look up the layout by id through
 * ViewDataBinding and return the concrete subclass. That subclass implements setController and
 * wires the controller to rlRetrisveFrom, which is an ImageView here, and to the editable
 * tvRetrieveFrom field. The remaining views are exposed for callers to use directly.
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

public abstract class FragmentRefundInstructionInfoSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final ImageView rlRetrisveFrom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final EditText tvRetrieveFrom;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTopTitle;

  @Bindable
  protected BaseController mController;

  /**
   * Receives views already found in the inflated tree. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentRefundInstructionInfoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlEndDate, ImageView rlRetrisveFrom,
      RelativeLayout rlStartDate, RelativeLayout top22, TextView tvEndDate,
      EditText tvRetrieveFrom, TextView tvStartDate, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEndDate = rlEndDate;
    this.rlRetrisveFrom = rlRetrisveFrom;
    this.rlStartDate = rlStartDate;
    this.top22 = top22;
    this.tvEndDate = tvEndDate;
    this.tvRetrieveFrom = tvRetrieveFrom;
    this.tvStartDate = tvStartDate;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * The subclass saves the controller, marks it dirty and schedules the pass that attaches the
   * click and text listeners.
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
  public static FragmentRefundInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refund_instruction_info_search and returns the
    // binding for the new tree.
    return ViewDataBinding.<FragmentRefundInstructionInfoSearchBinding>inflateInternal(inflater, R.layout.fragment_refund_instruction_info_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundInstructionInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentRefundInstructionInfoSearchBinding>inflateInternal(inflater, R.layout.fragment_refund_instruction_info_search, null, false, component);
  }

  /**
   * Binds to views that already exist instead of inflating new ones.
   */
  public static FragmentRefundInstructionInfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundInstructionInfoSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view under this layout's id and casts the result.
    return (FragmentRefundInstructionInfoSearchBinding)bind(component, view, R.layout.fragment_refund_instruction_info_search);
  }
}
