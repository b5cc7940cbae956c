/*
 * Declares typed view fields and a bindable controller for the arrival menu layout, and leaves
 * setController to a generated subclass that records the change and schedules a rebind. Every
 * static inflate and bind entry point goes through ViewDataBinding's internal inflation or lookup
 * for R.layout.fragment_arrival_menu. The shorter overloads supply DataBindingUtil's default
 * component.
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
import com.ym.mes.main.tab.arrival.ArrivalMenuFrag;

public abstract class FragmentArrivalMenuBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout tvArrivalReg;

    @NonNull
    public final ConstraintLayout tvCenterTransfer;

    @NonNull
    public final ConstraintLayout tvMoveLocation;

    @NonNull
    public final ConstraintLayout tvRefund;

    /**
     * The controller that handles menu taps. It is null until setController runs, and
     * getController returns it as is.
     */
    @Bindable
    protected ArrivalMenuFrag mController;

    protected FragmentArrivalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout tvArrivalReg, ConstraintLayout tvCenterTransfer,
        ConstraintLayout tvMoveLocation, ConstraintLayout tvRefund) {
        // The subclass chooses the local field count and which inflated view fills each parameter;
        // the four view fields are final and are assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArrivalReg = tvArrivalReg;
        this.tvCenterTransfer = tvCenterTransfer;
        this.tvMoveLocation = tvMoveLocation;
        this.tvRefund = tvRefund;
    }

    public abstract void setController(@Nullable ArrivalMenuFrag Controller);

    @Nullable
    public ArrivalMenuFrag getController() {
        return mController;
    }

    @NonNull
    public static FragmentArrivalMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArrivalMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentArrivalMenuBinding>inflateInternal(inflater, R.layout.fragment_arrival_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentArrivalMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArrivalMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters are
        // applied.
        return ViewDataBinding.<FragmentArrivalMenuBinding>inflateInternal(inflater, R.layout.fragment_arrival_menu, null, false, component);
    }

    public static FragmentArrivalMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArrivalMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_arrival_menu, since the generic
        // bind looks up the binding by that layout id.
        return (FragmentArrivalMenuBinding)bind(component, view, R.layout.fragment_arrival_menu);
    }
}
