/*
 * Declares the typed view holder for the instruction-info row layout. It stores the row container
 * plus thirteen label and thirteen value text views, and keeps a VoInstructionInfo item and a
 * BaseController as bindable variables. The setters are abstract, so the concrete subclass decides
 * how a change reaches the views. The static inflate and bind helpers create or attach the binding
 * for R.layout.item_insturction_info, either with the default component from DataBindingUtil or
 * with one supplied by the caller.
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
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoInstructionInfo;

public abstract class ItemInsturctionInfoBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected VoInstructionInfo mItem;
    /**
     * Read by the concrete subclass when a click arrives, not when the views are filled.
     */
    @Bindable
    protected BaseController mController;
  // views
     public final ConstraintLayout row;
     public final TextView tvT1;
     public final TextView tvT10;
     public final TextView tvT11;
     public final TextView tvT12;
     public final TextView tvT13;
     public final TextView tvT2;
     public final TextView tvT3;
     public final TextView tvT4;
     public final TextView tvT5;
     public final TextView tvT6;
     public final TextView tvT7;
     public final TextView tvT8;
     public final TextView tvT9;
     public final TextView tvV1;
     public final TextView tvV10;
     public final TextView tvV11;
     public final TextView tvV12;
     public final TextView tvV13;
     public final TextView tvV2;
     public final TextView tvV3;
     public final TextView tvV4T;
     public final TextView tvV5T;
     public final TextView tvV6;
     public final TextView tvV7;
     public final TextView tvV8;
     public final TextView tvV9;

    /**
     * Receives the views in declaration order: the row, then the tvT labels, then the tvV values.
     * The caller must pass them in exactly this order, because the parameters are matched by
     * position only.
     */
    protected ItemInsturctionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout row, TextView tVT1, TextView tVT10, TextView tVT11
        , TextView tVT12, TextView tVT13, TextView tVT2, TextView tVT3, TextView tVT4
        , TextView tVT5, TextView tVT6, TextView tVT7, TextView tVT8, TextView tVT9
        , TextView tVV1, TextView tVV10, TextView tVV11, TextView tVV12, TextView tVV13
        , TextView tVV2, TextView tVV3, TextView tVV4T, TextView tVV5T, TextView tVV6
        , TextView tVV7, TextView tVV8, TextView tVV9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvT1 = tVT1;
        this.tvT10 = tVT10;
        this.tvT11 = tVT11;
        this.tvT12 = tVT12;
        this.tvT13 = tVT13;
        this.tvT2 = tVT2;
        this.tvT3 = tVT3;
        this.tvT4 = tVT4;
        this.tvT5 = tVT5;
        this.tvT6 = tVT6;
        this.tvT7 = tVT7;
        this.tvT8 = tVT8;
        this.tvT9 = tVT9;
        this.tvV1 = tVV1;
        this.tvV10 = tVV10;
        this.tvV11 = tVV11;
        this.tvV12 = tVV12;
        this.tvV13 = tVV13;
        this.tvV2 = tVV2;
        this.tvV3 = tVV3;
        this.tvV4T = tVV4T;
        this.tvV5T = tVV5T;
        this.tvV6 = tVV6;
        this.tvV7 = tVV7;
        this.tvV8 = tVV8;
        this.tvV9 = tVV9;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a refresh of the value
     * views.
     */
    public abstract void setItem(@Nullable VoInstructionInfo Item);

    /**
     * Returns the item most recently stored in mItem, or null if none was set.
     */
    @Nullable
    public VoInstructionInfo getItem() {
        return mItem;
    }
    public abstract void setController(@Nullable BaseController Controller);

    @Nullable
    public BaseController getController() {
        return mController;
    }

    @NonNull
    public static ItemInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return androidx.databinding.ViewDataBinding.<ItemInsturctionInfoBinding>inflateInternal(inflater, R.layout.item_insturction_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: this delegates to the overload that passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInsturctionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemInsturctionInfoBinding>inflateInternal(inflater, R.layout.item_insturction_info, null, false, component);
    }
    public static ItemInsturctionInfoBinding bind(@NonNull View view) {
        // Binds to a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInsturctionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_insturction_info.
        return (ItemInsturctionInfoBinding)bind(component, view, R.layout.item_insturction_info);
    }
}
