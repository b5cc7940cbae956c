/*
 * Declares the sixteen view fields and two bindable variables, a BaseController and a
 * VoInstructionInfo item, for the arrival registration search layout. A generated subclass
 * implements both setters, each of which records the change and schedules a rebind. Every inflate
 * and bind entry point goes through ViewDataBinding's internal inflation or lookup for
 * R.layout.fragment_arrival_reg_search. The shorter overloads supply DataBindingUtil's default
 * component, and each view field is final and assigned once in the constructor.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoInstructionInfo;

public abstract class FragmentArrivalRegSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat llSearchFromPop;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioButton rg2Btn1;

    @NonNull
    public final RadioButton rg2Btn2;

    @NonNull
    public final RadioButton rgBtn1;

    @NonNull
    public final RadioButton rgBtn2;

    @NonNull
    public final RelativeLayout rlDOc;

    @NonNull
    public final RelativeLayout rlRadio2;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlStartDate;

    @NonNull
    public final Spinner spDoc;

    @NonNull
    public final TextView tvPop;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvTotalQty;

    /**
     * Typed as BaseController, so any subclass of it can be set; it stays null until setController
     * runs.
     */
    @Bindable
    protected BaseController mController;

    /**
     * The current item, returned unchanged by getItem; it is null before setItem is called.
     */
    @Bindable
    protected VoInstructionInfo mItem;

    /**
     * Parameter order differs from field order: rlRoot comes first and the rest follow in
     * alphabetical order. Many parameters share a type, such as the four RelativeLayouts,
     * RadioButtons and TextViews, so a swapped argument from a subclass would still compile.
     */
    protected FragmentArrivalRegSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlRoot, LinearLayoutCompat llSearchFromPop,
        RadioGroup radioGroup, RadioGroup radioGroup2, RadioButton rg2Btn1, RadioButton rg2Btn2,
        RadioButton rgBtn1, RadioButton rgBtn2, RelativeLayout rlDOc, RelativeLayout rlRadio2,
        RelativeLayout rlStartDate, Spinner spDoc, TextView tvPop, TextView tvStartDate,
        TextView tvTopTitle, TextView tvTotalQty) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.llSearchFromPop = llSearchFromPop;
        this.radioGroup = radioGroup;
        this.radioGroup2 = radioGroup2;
        this.rg2Btn1 = rg2Btn1;
        this.rg2Btn2 = rg2Btn2;
        this.rgBtn1 = rgBtn1;
        this.rgBtn2 = rgBtn2;
        this.rlDOc = rlDOc;
        this.rlRadio2 = rlRadio2;
        this.rlStartDate = rlStartDate;
        this.spDoc = spDoc;
        this.tvPop = tvPop;
        this.tvStartDate = tvStartDate;
        this.tvTopTitle = tvTopTitle;
        this.tvTotalQty = tvTotalQty;
    }

    public abstract void setController(@Nullable BaseController Controller);

    @Nullable
    public BaseController getController() {
        return mController;
    }

    public abstract void setItem(@Nullable VoInstructionInfo Item);

    @Nullable
    public VoInstructionInfo getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentArrivalRegSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArrivalRegSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentArrivalRegSearchBinding>inflateInternal(inflater, R.layout.fragment_arrival_reg_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentArrivalRegSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArrivalRegSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // added to a container.
        return ViewDataBinding.<FragmentArrivalRegSearchBinding>inflateInternal(inflater, R.layout.fragment_arrival_reg_search, null, false, component);
    }

    public static FragmentArrivalRegSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArrivalRegSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_arrival_reg_search, since the generic bind
        // looks up the binding by that layout id.
        return (FragmentArrivalRegSearchBinding)bind(component, view, R.layout.fragment_arrival_reg_search);
    }
}
