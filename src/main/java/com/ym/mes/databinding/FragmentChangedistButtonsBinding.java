/*
 * Declares the typed handle for the fragment_changedist_buttons layout: six view references fixed
 * at construction, a bindable controller, and static factories that inflate or bind that layout.
 * Subclasses supply setController. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, using the default component from DataBindingUtil unless one is passed
 * in.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * The views are public, final and non-null, so callers read etDesc, tvSave and the others directly
 * after inflate or bind.
 */
public abstract class FragmentChangedistButtonsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etDesc;
    @NonNull
    public final android.widget.EditText etEndMeta;
    @NonNull
    public final android.widget.EditText etStartMeta;
    @NonNull
    public final android.widget.RelativeLayout rlDesc;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvSave;
    // variables
    @Bindable
    protected com.ym.mes.base.BaseController mController;

    /**
     * Receives views already resolved by the subclass from its bindings array. The argument order
     * must match the order in which the subclass casts them.
     */
    protected FragmentChangedistButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etDesc,
        android.widget.EditText etEndMeta,
        android.widget.EditText etStartMeta,
        android.widget.RelativeLayout rlDesc,
        android.widget.TextView tvDistance,
        android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.etEndMeta = etEndMeta;
        this.etStartMeta = etStartMeta;
        this.rlDesc = rlDesc;
        this.tvDistance = tvDistance;
        this.tvSave = tvSave;
    }

    /**
     * The subclass decides whether setting the controller marks the binding dirty. getController
     * just returns the protected field, which is null until set.
     */
    public abstract void setController(@Nullable com.ym.mes.base.BaseController Controller);
    @Nullable
    public com.ym.mes.base.BaseController getController() {
        return mController;
    }

    @NonNull
    public static FragmentChangedistButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the app-wide default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangedistButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return (FragmentChangedistButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changedist_buttons, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChangedistButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangedistButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentChangedistButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changedist_buttons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangedistButtonsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangedistButtonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentChangedistButtonsBinding)bind(bindingComponent, view, R.layout.fragment_changedist_buttons);
    }
}
