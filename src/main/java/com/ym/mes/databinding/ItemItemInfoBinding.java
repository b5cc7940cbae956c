/*
 * Declares the typed view holder for the item-info row layout. It keeps the row container plus
 * eight label and eight value text views, and holds a VoItemInfo item and a BaseController as
 * bindable variables whose setters a subclass must implement. The static inflate and bind helpers
 * create the binding for R.layout.item_item_info, either with DataBindingUtil's default component
 * or with one passed by the caller.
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
import com.ym.mes.model.VoItemInfo;

public abstract class ItemItemInfoBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected VoItemInfo mItem;
    /**
     * Kept for use by the subclass; getController returns whatever was last stored here.
     */
    @Bindable
    protected BaseController mController;
  // views
     public final ConstraintLayout row;
     public final TextView tvT1;
     public final TextView tvT2;
     public final TextView tvT3;
     public final TextView tvT4;
     public final TextView tvT5;
     public final TextView tvT6;
     public final TextView tvT7;
     public final TextView tvT8;
     public final TextView tvV1;
     public final TextView tvV2;
     public final TextView tvV3;
     public final TextView tvV4;
     public final TextView tvV5;
     public final TextView tvV6;
     public final TextView tvV7;
     public final TextView tvV8;

    /**
     * The parameters are matched by position: the row, then tvT1 to tvT8, then tvV1 to tvV8. A
     * subclass must pass the views in that order.
     */
    protected ItemItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout row, TextView tVT1, TextView tVT2, TextView tVT3
        , TextView tVT4, TextView tVT5, TextView tVT6, TextView tVT7, TextView tVT8
        , TextView tVV1, TextView tVV2, TextView tVV3, TextView tVV4, TextView tVV5
        , TextView tVV6, TextView tVV7, TextView tVV8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvT1 = tVT1;
        this.tvT2 = tVT2;
        this.tvT3 = tVT3;
        this.tvT4 = tVT4;
        this.tvT5 = tVT5;
        this.tvT6 = tVT6;
        this.tvT7 = tVT7;
        this.tvT8 = tVT8;
        this.tvV1 = tVV1;
        this.tvV2 = tVV2;
        this.tvV3 = tVV3;
        this.tvV4 = tVV4;
        this.tvV5 = tVV5;
        this.tvV6 = tVV6;
        this.tvV7 = tVV7;
        this.tvV8 = tVV8;
    }

    /**
     * The subclass stores the item and schedules the view update.
     */
    public abstract void setItem(@Nullable VoItemInfo Item);

    @Nullable
    public VoItemInfo getItem() {
        // Null until an item has been set.
        return mItem;
    }
    public abstract void setController(@Nullable BaseController Controller);

    @Nullable
    public BaseController getController() {
        return mController;
    }

    @NonNull
    public static ItemItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root.
        return androidx.databinding.ViewDataBinding.<ItemItemInfoBinding>inflateInternal(inflater, R.layout.item_item_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemItemInfoBinding>inflateInternal(inflater, R.layout.item_item_info, null, false, component);
    }
    public static ItemItemInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_item_info.
        return (ItemItemInfoBinding)bind(component, view, R.layout.item_item_info);
    }
}
