/*
 * Binds a result search screen to three variables: a VoResultPop item, a controller and a
 * ResultRegSearchFrag. Six of the item's string fields go into text views. Three edit texts get
 * text watchers that call the fragment, and the controller receives radio group changes, clicks on
 * tvPop and spinner selections. Each setter stores its variable, sets one bit in a dirty mask and
 * requests a rebind. executeBindings later takes and clears that mask under a lock and refreshes
 * only the views whose bits are set, reusing cached listener objects that are re-pointed at the
 * current variable instead of being rebuilt.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.R;

/**
 * Implementing the OnItemSelected listener interface lets the spinner callback object, created in
 * the constructor with source id 1, hand selections back to this binding.
 */
public class FragmentResultRegSearchBindingImpl extends FragmentResultRegSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are included, so mapBindings has no included slots to fill.
        sIncludes = null;
        // These are views located only by their id. The constructor asks mapBindings for 23 slots,
        // so slots 0 to 12 hold the root and the views that carry binding expressions, and slots
        // 13 to 22 hold the views listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 13);
        sViewsWithIds.put(R.id.a, 14);
        sViewsWithIds.put(R.id.rg_btn1, 15);
        sViewsWithIds.put(R.id.rg_btn2, 16);
        sViewsWithIds.put(R.id.rlStartDate, 17);
        sViewsWithIds.put(R.id.tvStartDate, 18);
        sViewsWithIds.put(R.id.vRaramDisable, 19);
        sViewsWithIds.put(R.id.rlDOc, 20);
        sViewsWithIds.put(R.id.llSearchFromPop, 21);
        sViewsWithIds.put(R.id.tvTotalQty, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 7 to 12 have no public field because only this class writes to them; each one shows a
     * single item field, for example slot 10 shows SG_GAS_GRP_NM.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback84;
    /**
     * Each of these fields caches one adapter object. executeBindings creates it the first time
     * its variable is non-null and afterwards only calls setValue on it, so a later controller or
     * fragment reuses the same listener instance.
     */
    @Nullable
    private OnTextChangedImpl mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnTextChangedImpl1 mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnTextChangedImpl2 mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    @Nullable
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 23-element array indexed by the slot numbers
     * used below.
     */
    public FragmentResultRegSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentResultRegSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast depends on
        // the layout putting that view type in that slot, otherwise a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            );
        // Clears the tags the layout placed on bound views; they were only needed so mapBindings
        // could find these views.
        this.etLotCnt.setTag(null);
        this.etLotPress.setTag(null);
        this.etLotVacuum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioGroup.setTag(null);
        this.spDoc.setTag(null);
        this.tvPop.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback84 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        // Schedules the first full pass, which is also the only pass that installs the spinner
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit. A plain assignment is enough because every mask tested in
                // executeBindings (0x9, 0xa, 0xc and 0x8) contains it, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same monitor the setters and executeBindings use, so a bit
        // set by another thread is seen.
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
        // Id 3 is the item, 1 the controller and 2 the fragment. Any other id leaves everything
        // untouched and returns false, and a value of the wrong type throws ClassCastException
        // from the cast.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoResultPop) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item bit 0x1 only refreshes the six text views. The field is assigned before the bit is
     * set, so the pass that sees the bit reads the new item.
     */
    public void setItem(@Nullable com.ym.mes.model.VoResultPop Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The controller bit 0x2 refreshes the radio group listener and the tvPop click listener.
     */
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The fragment bit 0x4 reinstalls the three text watchers on the lot edit texts.
     */
    public void setFrag(@Nullable com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets a fresh bit and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVisibileOrderQty = null;
        java.lang.String itemSelectedOrderTypeNm = null;
        // Each variable is read once into a local so that every block in this pass works on the
        // same objects.
        com.ym.mes.model.VoResultPop item = mItem;
        java.lang.String itemSGGASGRPNM = null;
        java.lang.String itemITEMNM = null;
        java.lang.String itemORDERNO = null;
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag frag = mFrag;
        TextViewBindingAdapter.OnTextChanged fragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        TextViewBindingAdapter.OnTextChanged fragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        TextViewBindingAdapter.OnTextChanged fragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String itemSGPACKSIZENM = null;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x9 is the item bit 0x1 plus the all bit 0x8. After only setItem, the mask is 0x1: 0x1 &
        // 0x9 is non-zero, so the texts refresh, while 0x1 & 0xa and 0x1 & 0xc are 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item all six strings stay null, so the text views are given null
                // text.
                if (item != null) {
                    // read item.visibileOrderQty
                    itemVisibileOrderQty = item.visibileOrderQty;
                    // read item.selectedOrderTypeNm
                    itemSelectedOrderTypeNm = item.selectedOrderTypeNm;
                    // read item.SG_GAS_GRP_NM
                    itemSGGASGRPNM = item.SG_GAS_GRP_NM;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.ORDER_NO
                    itemORDERNO = item.ORDER_NO;
                    // read item.SG_PACK_SIZE_NM
                    itemSGPACKSIZENM = item.SG_PACK_SIZE_NM;
                }
        }
        // 0xa is the controller bit 0x2 plus the all bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // When controller is null, both listener locals stay null and null listeners are
                // passed to the radio group and tvPop.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(controller));
                }
        }
        // 0xc is the fragment bit 0x4 plus the all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (frag != null) {
                    // read frag::onTextChangedPress
                    fragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
                    // read frag::onTextChangedCnt
                    fragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
                    // read frag::onTextChangedVaccum
                    fragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(frag));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the on-text-changed slot is filled; the before, after and inverse slots get
            // null. The Cnt handler goes to etLotCnt, Press to etLotPress and Vaccum to
            // etLotVacuum.
            TextViewBindingAdapter.setTextWatcher(this.etLotCnt, null, fragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etLotPress, null, fragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etLotVacuum, null, fragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Slots 10, 11 and 12 show gas group, pack size and visible order quantity; slots 7, 8
            // and 9 below show order number, order type name and item name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemSGGASGRPNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemSGPACKSIZENM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemVisibileOrderQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemSelectedOrderTypeNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemITEMNM);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // No inverse listener is passed, so the checked button is not written back into any
            // variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.tvPop.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
        // Only the all bit triggers this. mCallback84 never changes and reads mController when a
        // selection happens, so installing it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, mCallback84, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // The controller is checked when the event arrives. A selection made while no controller
        // is set is dropped.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            // Passes on the adapter view, the selected row view, its position and its row id
            // unchanged.
            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Adapter that forwards text changes to the fragment's onTextChangedPress. OnTextChangedImpl1
     * and OnTextChangedImpl2 below do the same for onTextChangedCnt and onTextChangedVaccum.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag value;
        public OnTextChangedImpl setValue(com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag value) {
            this.value = value;
            // Returns null for a null fragment, so the caller gets no listener to install. It
            // returns this otherwise, which lets executeBindings chain creation and assignment in
            // one expression.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Calls value directly; the null case is kept out because setValue(null) hands back no
            // listener.
            this.value.onTextChangedPress(s, start, before, count); 
        }
    }
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag value;
        public OnTextChangedImpl1 setValue(com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onTextChangedCnt(s, start, before, count); 
        }
    }
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag value;
        public OnTextChangedImpl2 setValue(com.ym.mes.main.tab.produce.resultreg.ResultRegSearchFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onTextChangedVaccum(s, start, before, count); 
        }
    }
    /**
     * Forwards clicks on tvPop to the controller's onClicking, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClicking(view); 
        }
    }
    /**
     * Forwards radio group changes to the controller's onRadioGroupChanged with the group and the
     * checked button id.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onRadioGroupChanged(group, checkedId); 
        }
    }
}
