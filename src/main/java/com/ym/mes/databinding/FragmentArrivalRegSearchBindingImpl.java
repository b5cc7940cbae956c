/*
 * Ties the arrival search layout to two variables, a BaseController and a VoInstructionInfo item,
 * tracked by three dirty bits: 0x1 for the controller, 0x2 for the item and 0x4 for bindings that
 * depend on neither. Each setter records its bit and requests a rebind. executeBindings then
 * snapshots both variables, writes five item fields into the popup text views, routes both radio
 * groups and the tvPop click to the controller through reusable listener objects, and attaches the
 * spinner callback. Spinner selections reach the controller at event time, so they follow
 * whichever controller is current.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Binds the arrival search form: both radio groups, the tvPop click and the spDoc
 * selection go to the controller, and the popup rows show the VoInstructionInfo item.
 */
public class FragmentArrivalRegSearchBindingImpl extends FragmentArrivalRegSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 20 hold views referenced only by id. Slots 0 to 9 are the bound views the
        // constructor sets up, giving the 21 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvTopTitle, 10);
        sViewsWithIds.put(R.id.rg_btn1, 11);
        sViewsWithIds.put(R.id.rg_btn2, 12);
        sViewsWithIds.put(R.id.rlRadio2, 13);
        sViewsWithIds.put(R.id.rg2_btn1, 14);
        sViewsWithIds.put(R.id.rg2_btn2, 15);
        sViewsWithIds.put(R.id.rlStartDate, 16);
        sViewsWithIds.put(R.id.tvStartDate, 17);
        sViewsWithIds.put(R.id.rlDOc, 18);
        sViewsWithIds.put(R.id.llSearchFromPop, 19);
        sViewsWithIds.put(R.id.tvTotalQty, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need in executeBindings and then kept. A new
     * controller therefore only swaps the target inside them instead of allocating new listeners.
     */
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Built once in the constructor and attached only when bit 0x4 is dirty. It holds no
     * controller; each selection looks up mController afresh.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback301;

    public FragmentArrivalRegSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentArrivalRegSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        this.rlRoot.setTag(null);
        this.radioGroup.setTag(null);
        this.radioGroup2.setTag(null);
        this.tvPop.setTag(null);
        this.spDoc.setTag(null);
        // Slots 5 to 9 are the five text views that show item fields; only executeBindings writes
        // to them.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback301 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet a full invalidation still refreshes everything, because
                // both masks in executeBindings include it: 0x4 & 0x6 and 0x4 & 0x5 are both
                // non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the state untouched.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoInstructionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // The field is written before the lock is taken. The bit is ORed, so a pending item change
        // (0x2) stays marked alongside it.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoInstructionInfo Item) {
        // Setting only the item (bit 0x2) refreshes the five text views but leaves the listeners
        // alone, since 0x2 & 0x5 is zero.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Clearing under the lock means a setter that runs after this point sets a fresh bit
            // and triggers another pass, rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass uses one controller and one item,
        // even if a setter runs meanwhile.
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.model.VoInstructionInfo item = mItem;
        java.lang.String itemVENDORNM = null;
        java.lang.String itemORDERNO = null;
        java.lang.String itemINPUTDATE = null;
        java.lang.String itemITEMNM = null;
        java.lang.String itemvisibileOrderQty = null;
        FragmentArrivalRegSearchBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;
        FragmentArrivalRegSearchBindingImpl.OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, all five strings stay null and the text views receive null
                // text.
                if (item != null) {
                    // read item.VENDOR_NM
                    itemVENDORNM = item.VENDOR_NM;
                    // read item.ORDER_NO
                    itemORDERNO = item.ORDER_NO;
                    // read item.INPUT_DATE
                    itemINPUTDATE = item.INPUT_DATE;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.visibileOrderQty
                    itemvisibileOrderQty = item.visibileOrderQty;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null controller, both listener locals stay null, so after this pass the
                // radio groups and tvPop have no listener. Otherwise the cached listener is
                // re-pointed at the current controller, and setValue returns it.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVENDORNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemINPUTDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemvisibileOrderQty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves both groups, so the controller tells them apart by the
            // RadioGroup argument. No inverse listener is passed, so the checked state is not
            // written back into any variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup2, (android.widget.RadioGroup.OnCheckedChangeListener)controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.tvPop.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
        // The spinner callback depends on neither variable. It is attached only at construction or
        // on invalidateAll, when bit 0x4 is set, not on every controller change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, mCallback301, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // mController is read at selection time, and a null controller drops the selection.
        // sourceId is not consulted, since mCallback301 is the binding's only item-selected
        // callback.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Holds the controller so one click listener instance can be reused across rebinds. A null
     * value makes setValue return null, so no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this object only after calling setValue with a non-null
            // controller, so value has been set by the time clicks arrive.
            this.value.onClicking(arg0); 
        }
    }
    /**
     * Uses the same scheme as OnClickListenerImpl, for the radio groups: one kept instance whose
     * controller setValue swaps.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Passes the group and the checked button id through unchanged.
            this.value.onRadioGroupChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
