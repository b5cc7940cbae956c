/*
 * Declares the view fields, bindable item and controller properties, and factory methods for the
 * item_ca00061q_reg layout. The inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind does the same through ViewDataBinding.bind.
 * ItemCa00061qRegBindingImpl supplies the setters, which store mItem and mController and schedule
 * the view updates.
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
import com.ym.mes.model.VoCA00061Q;

public abstract class ItemCa00061qRegBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout row;
    @NonNull
    public final TextView tvT1;
    @NonNull
    public final TextView tvT2;
    @NonNull
    public final TextView tvT3;
    @NonNull
    public final TextView tvT4;
    @NonNull
    public final TextView tvT5;
    @NonNull
    public final TextView tvT6;
    @NonNull
    public final TextView tvT7;
    @NonNull
    public final TextView tvT8;
    /**
     * ItemCa00061qRegBindingImpl writes text only to tvV1 to tvV8. tvT1 to tvT8 are exposed but
     * never written by it.
     */
    @NonNull
    public final TextView tvV1;
    @NonNull
    public final TextView tvV2;
    @NonNull
    public final TextView tvV3;
    @NonNull
    public final TextView tvV4;
    @NonNull
    public final TextView tvV5;
    @NonNull
    public final TextView tvV6;
    @NonNull
    public final TextView tvV7;
    @NonNull
    public final TextView tvV8;

    /**
     * mItem and mController are assigned only by the subclass setters. getItem and getController
     * return them unchanged, so both are null until set.
     */
    @Bindable
    protected VoCA00061Q mItem;

    @Bindable
    protected BaseController mController;

    /**
     * The views arrive already looked up, in this parameter order. The subclass picks each one
     * from a fixed slot of its bindings array, so reordering parameters here would mismatch those
     * slots.
     */
    protected ItemCa00061qRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4,
        TextView tvT5, TextView tvT6, TextView tvT7, TextView tvT8, TextView tvV1, TextView tvV2,
        TextView tvV3, TextView tvV4, TextView tvV5, TextView tvV6, TextView tvV7, TextView tvV8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvT3 = tvT3;
        this.tvT4 = tvT4;
        this.tvT5 = tvT5;
        this.tvT6 = tvT6;
        this.tvT7 = tvT7;
        this.tvT8 = tvT8;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
        this.tvV3 = tvV3;
        this.tvV4 = tvV4;
        this.tvV5 = tvV5;
        this.tvV6 = tvV6;
        this.tvV7 = tvV7;
        this.tvV8 = tvV8;
    }

    public abstract void setItem(@Nullable VoCA00061Q item);

    @Nullable
    public VoCA00061Q getItem() {
        return mItem;
    }

    public abstract void setController(@Nullable BaseController controller);

    @Nullable
    public BaseController getController() {
        return mController;
    }

    @NonNull
    public static ItemCa00061qRegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. When attachToRoot is false, root only
        // supplies layout parameters and the returned root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCa00061qRegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCa00061qRegBinding>inflateInternal(inflater, R.layout.item_ca00061q_reg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCa00061qRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCa00061qRegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemCa00061qRegBinding>inflateInternal(inflater, R.layout.item_ca00061q_reg, null, false, component);
    }

    public static ItemCa00061qRegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCa00061qRegBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to this layout; any other binding
        // type throws ClassCastException here.
        return (ItemCa00061qRegBinding)bind(component, view, R.layout.item_ca00061q_reg);
    }
}
