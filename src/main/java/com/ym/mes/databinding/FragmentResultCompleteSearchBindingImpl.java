/*
 * Fills the result-complete search screen from three variables and routes its input events back to
 * them. setItem, setController and setFrag each store a value and set one dirty bit (0x1, 0x2,
 * 0x4), and invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock, then
 * refreshes only the groups whose mask matches: six text views from the VoResultPop item, the
 * tvPop click listener from the controller, and text-change watchers on the three EditTexts from
 * the fragment. Spinner selections go through mCallback115 to _internalCallbackOnItemSelected,
 * which reads the controller at event time and calls its onSelectItem. Small listener classes hold
 * the current controller or fragment and forward each event to one of its methods.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class FragmentResultCompleteSearchBindingImpl extends FragmentResultCompleteSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTopTitle, 12);
        sViewsWithIds.put(R.id.rlStartDate, 13);
        sViewsWithIds.put(R.id.tvStartDate, 14);
        sViewsWithIds.put(R.id.vRaramDisable, 15);
        sViewsWithIds.put(R.id.rlDOc, 16);
        sViewsWithIds.put(R.id.llSearchFromPop, 17);
        sViewsWithIds.put(R.id.tvTotalQty, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback115;
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnTextChangedImpl1 mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnTextChangedImpl2 mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentResultCompleteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 to 11 for bound views plus 12 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentResultCompleteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to react to. The slot
        // order must match the base constructor's parameter list; for example, slot 5 is spDoc and
        // slot 1 is tvPop.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            );
        this.mDirtyFlags = -1;
        this.etLotCnt.setTag(null);
        this.etLotPress.setTag(null);
        this.etLotVacuum.setTag(null);
        // Slots 0 and 6 to 11 have no public field in the base class, so the root layout and the
        // six item text views are held privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.spDoc.setTag(null);
        this.tvPop.setTag(null);
        // After the root tag is set, mCallback115 is created with this binding as its listener and
        // source id 1; being final, it is only attached by executeBindings and never rebuilt.
        setRootTag(root);
        // listeners
        mCallback115 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        // Sets only 0x8, the bit that selects every group in executeBindings, including the
        // spinner listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0x9, 0xa, 0xc and 0x8), so
                // assigning it alone refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 2 and 1 select item, frag and controller, and the setters pass the same ids to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoResultPop) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoResultPop Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem alone, dirtyFlags is 0x1, so in executeBindings 0x1 & 0x9 is
            // nonzero and the six text views refresh, while 0x1 & 0xa and 0x1 & 0xc are zero and
            // the listeners are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Only tvPop's click listener depends on this bit; the spinner callback reads
            // mController when an item is selected, so it needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Selects the three text watchers, the only bindings that use the fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters called during this pass set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVisibileOrderQty = null;
        java.lang.String itemSelectedOrderTypeNm = null;
        java.lang.String itemSGGASGRPNM = null;
        java.lang.String itemITEMNM = null;
        java.lang.String itemORDERNO = null;
        com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag Frag = mFrag;
        // Fields are read into locals once, so every step of this pass sees the same item,
        // fragment and controller.
        com.ym.mes.model.VoResultPop Item = mItem;
        java.lang.String itemSGPACKSIZENM = null;
        com.ym.mes.base.BaseController Controller = mController;
        OnClickListenerImpl ControllerOnClickingAndroidViewViewOnClickListener = null;
        OnTextChangedImpl FragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 FragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl2 FragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every string stays null, and the six text views are given null
                // text.
                if (Item != null) {
                    // read item.visibileOrderQty
                    itemVisibileOrderQty = Item.visibileOrderQty;
                    // read item.selectedOrderTypeNm
                    itemSelectedOrderTypeNm = Item.selectedOrderTypeNm;
                    // read item.SG_GAS_GRP_NM
                    itemSGGASGRPNM = Item.SG_GAS_GRP_NM;
                    // read item.ITEM_NM
                    itemITEMNM = Item.ITEM_NM;
                    // read item.ORDER_NO
                    itemORDERNO = Item.ORDER_NO;
                    // read item.SG_PACK_SIZE_NM
                    itemSGPACKSIZENM = Item.SG_PACK_SIZE_NM;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // Reuses one OnClickListenerImpl across rebinds; setValue retargets it, and a null
                // controller leaves the listener null.
                if (Controller != null) {
                    // read controller::onClicking
                    ControllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(Controller));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Each EditText gets its own forwarding class because each calls a different
                // fragment method; a null fragment leaves all three null.
                if (Frag != null) {
                    // read frag::onTextChangedPress
                    FragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(Frag));
                    // read frag::onTextChangedCnt
                    FragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(Frag));
                    // read frag::onTextChangedVaccum
                    FragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mFragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(Frag));
                }
        }
        // Only the on-text-changed callback is supplied: etLotCnt goes to onTextChangedCnt,
        // etLotPress to onTextChangedPress and etLotVacuum to onTextChangedVaccum.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLotCnt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)FragOnTextChangedCntAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLotPress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)FragOnTextChangedPressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLotVacuum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)FragOnTextChangedVaccumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Slot 6 shows ORDER_NO, 7 selectedOrderTypeNm, 8 ITEM_NM, 9 SG_GAS_GRP_NM, 10
            // SG_PACK_SIZE_NM and 11 visibileOrderQty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemSGPACKSIZENM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemVisibileOrderQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemORDERNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSelectedOrderTypeNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSGGASGRPNM);
        }
        // Runs only on a full refresh because mCallback115 does not change; no nothing-selected
        // handler or inverse listener is attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, mCallback115, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // tvPop is the only view here that gets the controller's click handler.
            this.tvPop.setOnClickListener(ControllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    /**
     * Receives the spinner's AdapterView, selected view, position and row id and passes them on
     * unchanged; sourceId is not checked, since mCallback115 is the only callback and carries id
     * 1.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;



        // If no controller is set when the event fires, the selection is dropped.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a check; it is non-null for any attached listener
         * because setValue returns null instead of this for a null controller.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0); 
        }
    }
    /**
     * Forwards etLotVacuum changes to onTextChangedVaccum with the text, start, before and count
     * arguments unchanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag value;
        public OnTextChangedImpl2 setValue(com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedVaccum(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards etLotCnt changes to onTextChangedCnt.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag value;
        public OnTextChangedImpl1 setValue(com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedCnt(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards etLotPress changes to onTextChangedPress; the number suffixes on these classes do
     * not follow field order, so match them by the method they call.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag value;
        public OnTextChangedImpl setValue(com.ym.mes.main.tab.produce.resultcomplete.ResultCompleteSearchFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedPress(arg0, arg1, arg2, arg3); 
        }
    }
}
