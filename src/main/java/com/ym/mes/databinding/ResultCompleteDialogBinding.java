/*
 * Declares the views and bound values for R.layout.result_complete_dialog, along with static
 * inflate and bind entry points that pass that layout to ViewDataBinding's inflateInternal or
 * bind. ResultCompleteDialogBindingImpl implements the abstract setters by storing the value and
 * scheduling a rebind. The getters here only return what was last stored.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteDialog;
import com.ym.mes.model.VoResultReg;

/**
 * A subclass supplies the view references through the constructor, and the public final fields
 * never change after it returns.
 */
public abstract class ResultCompleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etQty;
    @NonNull
    public final TextView tvBacode;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    // variables
    @Bindable
    protected VoResultReg mItem;
    @Bindable
    protected String mUnit;
    @Bindable
    protected ResultCompleteDialog mController;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected ResultCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etQty
        , TextView tvBacode
        , TextView tvNegative
        , TextView tvPositive
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQty = etQty;
        this.tvBacode = tvBacode;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable VoResultReg Item);
    /**
     * Returns the last value given to setItem, or null if it was never called.
     */
    @Nullable
    public VoResultReg getItem() {
        return mItem;
    }
    public abstract void setUnit(@Nullable String Unit);
    @Nullable
    public String getUnit() {
        return mUnit;
    }
    public abstract void setController(@Nullable ResultCompleteDialog Controller);
    @Nullable
    public ResultCompleteDialog getController() {
        return mController;
    }

    /**
     * Fills in DataBindingUtil's default component so callers need not pass one.
     */
    @NonNull
    public static ResultCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static ResultCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for R.layout.result_complete_dialog is of
        // this type.
        return (ResultCompleteDialogBinding)inflateInternal(inflater, R.layout.result_complete_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ResultCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static ResultCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached to any container.
        return (ResultCompleteDialogBinding)inflateInternal(inflater, R.layout.result_complete_dialog, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from R.layout.result_complete_dialog for the cast to hold.
     */
    @NonNull
    public static ResultCompleteDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #bind(View)}
    */
    @Deprecated
    @NonNull
    public static ResultCompleteDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ResultCompleteDialogBinding)bind(bindingComponent, view, R.layout.result_complete_dialog);
    }
}
