/*
 * Declares a toolbar layout's title text view and Toolbar, a BaseController variable, and static
 * inflate and bind entry points for R.layout.toolbar2. Toolbar2BindingImpl supplies the setter,
 * and getController returns whatever was last stored.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

/**
 * The two view fields are final and set only through the constructor.
 */
public abstract class Toolbar2Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleTxt2;
    @NonNull
    public final Toolbar titlebar;
    // variables
    @Bindable
    protected BaseController mController;

    /**
     * _localFieldCount counts watched observable fields; the implementation passes 0.
     */
    protected Toolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTxt2
        , Toolbar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTxt2 = titleTxt2;
        this.titlebar = titlebar;
    }
    //getters and abstract setters
    public abstract void setController(@Nullable BaseController Controller);
    @Nullable
    public BaseController getController() {
        return mController;
    }

    @NonNull
    public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for R.layout.toolbar2 is of this type.
        return (Toolbar2Binding)inflateInternal(inflater, R.layout.toolbar2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated toolbar unattached.
        return (Toolbar2Binding)inflateInternal(inflater, R.layout.toolbar2, null, false, bindingComponent);
    }
    @NonNull
    public static Toolbar2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * @deprecated Use {@link #bind(View)}
    */
    @Deprecated
    @NonNull
    public static Toolbar2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.toolbar2 for the cast to hold.
        return (Toolbar2Binding)bind(bindingComponent, view, R.layout.toolbar2);
    }
}
