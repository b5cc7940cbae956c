/*
 * Declares the row and four text-view fields, bindable item and controller properties, and factory
 * methods for the item_cartrdge_reg layout. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding. ItemCartrdgeRegBindingImpl implements the abstract setters.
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
import com.ym.mes.model.VoCartrdge;

public abstract class ItemCartrdgeRegBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout row;
    @NonNull
    public final TextView tvT1;
    @NonNull
    public final TextView tvT2;
    @NonNull
    public final TextView tvV1;
    @NonNull
    public final TextView tvV2;

    /**
     * mItem and mController are written only by the subclass setters, and their getters return
     * them as stored, null until set.
     */
    @Bindable
    protected VoCartrdge mItem;

    @Bindable
    protected BaseController mController;

    protected ItemCartrdgeRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvV1, TextView tvV2) {
        // The subclass passes each view from a fixed slot of its bindings array in this parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
    }

    public abstract void setItem(@Nullable VoCartrdge item);

    @Nullable
    public VoCartrdge getItem() {
        return mItem;
    }

    public abstract void setController(@Nullable BaseController controller);

    @Nullable
    public BaseController getController() {
        return mController;
    }

    @NonNull
    public static ItemCartrdgeRegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartrdgeRegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the returned root view is not added to root.
        return ViewDataBinding.<ItemCartrdgeRegBinding>inflateInternal(inflater, R.layout.item_cartrdge_reg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartrdgeRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartrdgeRegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated without a parent, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<ItemCartrdgeRegBinding>inflateInternal(inflater, R.layout.item_cartrdge_reg, null, false, component);
    }

    public static ItemCartrdgeRegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartrdgeRegBinding bind(@NonNull View view, @Nullable Object component) {
        // If the binding found for view is not of this type, the cast throws ClassCastException.
        return (ItemCartrdgeRegBinding)bind(component, view, R.layout.item_cartrdge_reg);
    }
}
