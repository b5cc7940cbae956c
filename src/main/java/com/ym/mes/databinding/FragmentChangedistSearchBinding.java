/*
 * Declares the typed handle for the fragment_changedist_search layout. It exposes four views as
 * fields and three bindable variables: a VoSGDeliveryParam item, a BaseController and a
 * ResultCompleteSearchFrag. Subclasses implement the three setters, and the getters only return
 * the stored fields, which are null until set. The static inflate and bind factories all resolve
 * to fragment_changedist_search through ViewDataBinding, using the default component when none is
 * given.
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
 * The text views that show item fields are kept private in the subclass, so only these four views
 * are reachable from outside.
 */
public abstract class FragmentChangedistSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSearchFromPop;
    @NonNull
    public final android.widget.RelativeLayout rlStartDate;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvTopTitle;
    // variables
    @Bindable
    protected com.ym.mes.model.VoSGDeliveryParam mItem;
    /**
     * Like mItem, this is written only through the subclass setter. In the subclass shown,
     * setController and setFrag store their value without scheduling a rebind.
     */
    @Bindable
    protected com.ym.mes.base.BaseController mController;
    @Bindable
    protected com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag mFrag;

    /**
     * The argument order must match the subclass's casts from its bindings array.
     */
    protected FragmentChangedistSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.LinearLayoutCompat llSearchFromPop,
        android.widget.RelativeLayout rlStartDate,
        android.widget.TextView tvStartDate,
        android.widget.TextView tvTopTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchFromPop = llSearchFromPop;
        this.rlStartDate = rlStartDate;
        this.tvStartDate = tvStartDate;
        this.tvTopTitle = tvTopTitle;
    }

    /**
     * The subclass implementation marks the binding dirty and rebinds the five item texts from the
     * new value.
     */
    public abstract void setItem(@Nullable com.ym.mes.model.VoSGDeliveryParam Item);
    @Nullable
    public com.ym.mes.model.VoSGDeliveryParam getItem() {
        return mItem;
    }

    public abstract void setController(@Nullable com.ym.mes.base.BaseController Controller);
    @Nullable
    public com.ym.mes.base.BaseController getController() {
        return mController;
    }

    public abstract void setFrag(@Nullable com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag Frag);
    @Nullable
    public com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag getFrag() {
        return mFrag;
    }

    @NonNull
    public static FragmentChangedistSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangedistSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return (FragmentChangedistSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changedist_search, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChangedistSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangedistSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return (FragmentChangedistSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changedist_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangedistSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangedistSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (FragmentChangedistSearchBinding)bind(bindingComponent, view, R.layout.fragment_changedist_search);
    }
}
