/*
 * Declares the views and bound values for R.layout.start_meter_dialog: an order view, two buttons,
 * an entry field and a LinearLayout with a text view inside it. It also provides static inflate
 * and bind entry points that pass that layout to ViewDataBinding. StartMeterDialogBindingImpl
 * implements the two abstract setters, and the getters return the values last stored.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.StartMeterDialog;
import com.ym.mes.model.VoCarOrder;

/**
 * The six view fields are final and set once through the constructor. A subclass decides which
 * mapped slot feeds each one.
 */
public abstract class StartMeterDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStartMeta;
    @NonNull
    public final LinearLayout llB1;
    @NonNull
    public final AppCompatTextView tVB1;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPositive;
    // variables
    @Bindable
    protected VoCarOrder mItem;
    @Bindable
    protected StartMeterDialog mController;

    /**
     * _localFieldCount counts the observable fields the subclass watches;
     * StartMeterDialogBindingImpl passes 0.
     */
    protected StartMeterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etStartMeta
        , LinearLayout llB1
        , AppCompatTextView tVB1
        , TextView tvNegative
        , TextView tvOrder
        , TextView tvPositive
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etStartMeta = etStartMeta;
        this.llB1 = llB1;
        this.tVB1 = tVB1;
        this.tvNegative = tvNegative;
        this.tvOrder = tvOrder;
        this.tvPositive = tvPositive;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable VoCarOrder Item);
    /**
     * Returns the last value given to setItem, which may be null.
     */
    @Nullable
    public VoCarOrder getItem() {
        return mItem;
    }
    public abstract void setController(@Nullable StartMeterDialog Controller);
    @Nullable
    public StartMeterDialog getController() {
        return mController;
    }

    /**
     * Supplies DataBindingUtil's default component, so callers need not pass one.
     */
    @NonNull
    public static StartMeterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static StartMeterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for R.layout.start_meter_dialog is of this
        // type.
        return (StartMeterDialogBinding)inflateInternal(inflater, R.layout.start_meter_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StartMeterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static StartMeterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is left unattached.
        return (StartMeterDialogBinding)inflateInternal(inflater, R.layout.start_meter_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static StartMeterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #bind(View)}
    */
    @Deprecated
    @NonNull
    public static StartMeterDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.start_meter_dialog for the cast to hold.
        return (StartMeterDialogBinding)bind(bindingComponent, view, R.layout.start_meter_dialog);
    }
}
