/*
 * Connects the views of the retrieve-search container layout to a BaseController. The constructor
 * takes 21 view slots, hands them to the base binding's fields, creates four callback objects with
 * source ids 1–4, and marks the binding dirty. executeBindings copies and clears the dirty bits
 * under a lock. The 0x2 bit wires the checkbox and three spinners to those fixed callbacks. Either
 * bit wires the radio group and two clickable views to wrappers that hold the current controller.
 * Spinner and checkbox events come back through the two _internalCallback methods. These read
 * mController when the event fires and skip the call when it is null, so only the radio group and
 * click listeners capture the controller at bind time.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Implements both callback Listener interfaces, so the per-widget callback objects created in the
 * constructor can forward their events back into this instance, tagged with a source id.
 */
public class FragmentContainerReterieveSearchBindingImpl extends FragmentContainerReterieveSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener, com.ym.mes.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots
     * 1–7 hold expression views, which are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8–20 cover the id-only views. Each number must match the index cast for that view
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 8);
        sViewsWithIds.put(R.id.a, 9);
        sViewsWithIds.put(R.id.rg_btn1, 10);
        sViewsWithIds.put(R.id.rg_btn2, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.canbehide5, 13);
        sViewsWithIds.put(R.id.rlStartDate, 14);
        sViewsWithIds.put(R.id.tvStartDate, 15);
        sViewsWithIds.put(R.id.top22, 16);
        sViewsWithIds.put(R.id.tvRetrieveFrom, 17);
        sViewsWithIds.put(R.id.top3, 18);
        sViewsWithIds.put(R.id.hideDocNo, 19);
        sViewsWithIds.put(R.id.rlHideSearch, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback35;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback33;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback36;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;
    /**
     * Created on the first bind with a non-null controller and reused on later binds; setValue
     * only swaps the controller it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    @Nullable
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentContainerReterieveSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root LinearLayout at 0, the tagged views 1–7 and the id-only views
        // 8–20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentContainerReterieveSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor. The local field count
        // is 0 because no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags that mapBindings used to locate these views, so the tags are free
        // for other use.
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.rlRetrisveFrom.setTag(null);
        this.spCarNo.setTag(null);
        this.spReterieveDocNo.setTag(null);
        this.spReterieveType.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.ym.mes.generated.callback.OnItemSelected(this, 3);
        mCallback33 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        mCallback36 = new com.ym.mes.generated.callback.OnItemSelected(this, 4);
        mCallback34 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 2);
        // The first executeBindings then sees the 0x2 bit, so the fixed spinner and checkbox
        // callbacks are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. Because the
                // 0x3 mask includes 0x2, both binding blocks run on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, controller or initial, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller variable and the same id is passed to notifyPropertyChanged. Any
        // other id is rejected by returning false and changes nothing.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets only the controller bit. The next pass rewires the radio group and click
            // listeners but leaves the spinner and checkbox callbacks, which read mController
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a setController that arrives
            // during binding sets a fresh bit. That bit schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController Controller = mController;
        android.widget.RadioGroup.OnCheckedChangeListener ControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        OnClickListenerImpl ControllerOnClickingAndroidViewViewOnClickListener = null;

        // Example: after setController alone the bits are 0x1, and 0x1 & 0x3 is nonzero, so this
        // block runs while the 0x2-only block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller both locals stay null, so the radio group and the two
                // clickable views end up with no listener.
                if (Controller != null) {
                    // read controller::onRadioGroupChanged
                    ControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(Controller));
                    // read controller::onClicking
                    ControllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(Controller));
                }

        }
        // Runs only after invalidateAll, because only that method sets 0x2. The callbacks here
        // never change, so one install is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback34, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spCarNo, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback33, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spReterieveDocNo, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback36, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spReterieveType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback35, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the wrapper, or null when there is no controller, as the radio group's change
            // listener, with no inverse binding.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, ControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // rlRetrisveFrom and tvSearch share one click wrapper; the controller's onClicking
            // tells them apart by the View argument.
            this.rlRetrisveFrom.setOnClickListener(ControllerOnClickingAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(ControllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Controller != null
        boolean Controller_1 = false;



        // All three spinner cases make the same call. The controller tells the spinners apart by
        // the AdapterView argument, not by the source id.
        switch(sourceId) {
            case 3: {
                // Controller
                Controller = mController;
                // Controller != null
                Controller_1 = (Controller) != (null);
                if (Controller_1) {



                    Controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 1: {
                // Controller
                Controller = mController;
                // Controller != null
                Controller_1 = (Controller) != (null);
                if (Controller_1) {



                    Controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 4: {
                // Controller
                Controller = mController;
                // Controller != null
                Controller_1 = (Controller) != (null);
                if (Controller_1) {



                    Controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Controller
        com.ym.mes.base.BaseController Controller = mController;
        // Controller != null
        boolean Controller_1 = false;


        // Controller
        Controller = mController;
        // Controller != null
        Controller_1 = (Controller) != (null);
        if (Controller_1) {


            // Forwards the checkbox and its new checked state. The sourceId is not consulted
            // because only one checkbox is wired here.
            Controller.onCheckBoxChangedFun(callbackArg_0, callbackArg_1);
        }
    }

    // Listener Impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means the view gets no listener at all, rather
            // than a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds for every wrapper actually installed,
            // because setValue returns null otherwise.
            this.value.onClicking(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl: no controller means no radio group listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) {
            this.value.onRadioGroupChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
