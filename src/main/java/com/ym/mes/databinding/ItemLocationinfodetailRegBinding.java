/*
 * Holds the row, four caption and four value text views for item_locationinfodetail_reg, together
 * with the bound VoLocationInfoDetail and BaseController, and offers static inflate and bind
 * factories for that layout. Writing the variables is left to the abstract setters, which
 * ItemLocationinfodetailRegBindingImpl implements by also scheduling a rebind.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoLocationInfoDetail;

public abstract class ItemLocationinfodetailRegBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout row;
    @NonNull
    public final TextView tvT1;
    @NonNull
    public final TextView tvT2;
    @NonNull
    public final TextView tvT3;
    @NonNull
    public final TextView tvT4;
    @NonNull
    public final TextView tvV1;
    @NonNull
    public final TextView tvV2;
    @NonNull
    public final TextView tvV3;
    @NonNull
    public final TextView tvV4;

    /**
     * Holds the last item given to setItem; the views reflect it only after the scheduled rebind
     * runs.
     */
    @Bindable
    protected VoLocationInfoDetail mItem;

    /**
     * Not shown in any view; the implementation reads it only when the row is clicked or
     * long-clicked.
     */
    @Bindable
    protected BaseController mController;

    /**
     * Views arrive already located by the subclass in this argument order: row, captions
     * tvT1..tvT4, then values tvV1..tvV4. A swap here would bind data to the wrong view.
     */
    protected ItemLocationinfodetailRegBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout row, TextView tvT1, TextView tvT2, TextView tvT3, TextView tvT4, TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.tvT3 = tvT3;
        this.tvT4 = tvT4;
        this.tvV1 = tvV1;
        this.tvV2 = tvV2;
        this.tvV3 = tvV3;
        this.tvV4 = tvV4;
    }

    public abstract void setItem(@Nullable VoLocationInfoDetail Item);

    @Nullable
    public VoLocationInfoDetail getItem() {
        return mItem;
    }

    public abstract void setController(@Nullable BaseController Controller);

    @Nullable
    public BaseController getController() {
        return mController;
    }

    @NonNull
    public static ItemLocationinfodetailRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component set through DataBindingUtil, which is null if none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationinfodetailRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the row is added
        // to it.
        return ViewDataBinding.<ItemLocationinfodetailRegBinding>inflateInternal(inflater, com.ym.mes.R.layout.item_locationinfodetail_reg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationinfodetailRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationinfodetailRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated row has no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<ItemLocationinfodetailRegBinding>inflateInternal(inflater, com.ym.mes.R.layout.item_locationinfodetail_reg, null, false, component);
    }

    @NonNull
    public static ItemLocationinfodetailRegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationinfodetailRegBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_locationinfodetail_reg for this binding to be
        // found or created.
        return (ItemLocationinfodetailRegBinding)bind(component, view, com.ym.mes.R.layout.item_locationinfodetail_reg);
    }
}
