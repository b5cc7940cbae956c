/*
 * Abstract data-binding base for the fragment_container_menu layout. It holds nine
 * ConstraintLayout menu rows as final fields, keeps the bindable controller reference, and offers
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and the library returns the concrete binding that fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * controller is written only through the abstract setController, so the concrete class decides
 * whether setting it schedules a rebind.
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
import com.ym.mes.main.tab.container.ContainerMenuFrag;

/**
 * Binding base for fragment_container_menu; the controller variable is the menu
 * fragment itself.
 */
public abstract class FragmentContainerMenuBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views mapped out of the inflated
   * layout. Because the fields are final, a rebind never swaps them.
   */
  @NonNull
  public final ConstraintLayout tvContainerEvaResultReg;

  @NonNull
  public final ConstraintLayout tvContainerHistory;

  @NonNull
  public final ConstraintLayout tvContainerReg;

  @NonNull
  public final ConstraintLayout tvContainerRetrieve;

  @NonNull
  public final ConstraintLayout tvGongReg;

  @NonNull
  public final ConstraintLayout tvRackManage;

  @NonNull
  public final ConstraintLayout tvRepairComplete;

  @NonNull
  public final ConstraintLayout tvRepairTarget;

  @NonNull
  public final ConstraintLayout tvSteelPallateManage;

  @Bindable
  protected ContainerMenuFrag mController;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots for
   * observable fields from it.
   */
  protected FragmentContainerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tvContainerEvaResultReg, ConstraintLayout tvContainerHistory,
      ConstraintLayout tvContainerReg, ConstraintLayout tvContainerRetrieve,
      ConstraintLayout tvGongReg, ConstraintLayout tvRackManage, ConstraintLayout tvRepairComplete,
      ConstraintLayout tvRepairTarget, ConstraintLayout tvSteelPallateManage) {
    // The super call must come first, so the view fields can only be assigned after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContainerEvaResultReg = tvContainerEvaResultReg;
    this.tvContainerHistory = tvContainerHistory;
    this.tvContainerReg = tvContainerReg;
    this.tvContainerRetrieve = tvContainerRetrieve;
    this.tvGongReg = tvGongReg;
    this.tvRackManage = tvRackManage;
    this.tvRepairComplete = tvRepairComplete;
    this.tvRepairTarget = tvRepairTarget;
    this.tvSteelPallateManage = tvSteelPallateManage;
  }

  /**
   * Abstract because only the concrete binding knows which layout expressions read the controller
   * and whether they must be marked dirty.
   */
  public abstract void setController(@Nullable ContainerMenuFrag controller);

  @Nullable
  public ContainerMenuFrag getController() {
    // Returns null until a controller is set.
    return mController;
  }

  @NonNull
  public static FragmentContainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot false, the root is
    // used only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerMenuBinding>inflateInternal(inflater, R.layout.fragment_container_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached, and parent layout
    // params from the XML root are not applied.
    return ViewDataBinding.<FragmentContainerMenuBinding>inflateInternal(inflater, R.layout.fragment_container_menu, null, false, component);
  }

  public static FragmentContainerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_container_menu inflation. The
    // layout id tells the binder which binding class to build.
    return (FragmentContainerMenuBinding)bind(component, view, R.layout.fragment_container_menu);
  }
}
