/*
 * Binds a search form to three variables: an item whose string fields fill text views and edit
 * texts, a fragment that receives text-change callbacks, and a controller whose click handler goes
 * on rlPickingCartrdgeVal. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the groups they select. The
 * constructor creates seven OnTextChanged callbacks with source ids 1 to 7. Typing in a watched
 * edit text runs back through _internalCallbackOnTextChanged to a method on whatever fragment is
 * set at that moment.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Implements OnTextChanged.Listener so that each of the seven callback objects can call back into
 * this binding with its source id, letting one switch dispatch every watched edit-text change.
 */
public class FragmentOt00001eSearchBindingImpl extends FragmentOt00001eSearchBinding implements com.ym.mes.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 15 to 36 of the bindings array, and mapBindings fills the lower
        // slots 0 to 14 from the layout itself; the 37 passed to mapBindings must stay above the
        // highest slot, 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearchFromPop, 15);
        sViewsWithIds.put(R.id.tVpickCatrdgeLayout, 16);
        sViewsWithIds.put(R.id.tVpickCatrdgeLayout2, 17);
        sViewsWithIds.put(R.id.rlBarcodePop, 18);
        sViewsWithIds.put(R.id.rlPackSize, 19);
        sViewsWithIds.put(R.id.pressLayout, 20);
        sViewsWithIds.put(R.id.rlPressTxt, 21);
        sViewsWithIds.put(R.id.rlPressVal1, 22);
        sViewsWithIds.put(R.id.rlPressVal2, 23);
        sViewsWithIds.put(R.id.etFlowRateLayout2, 24);
        sViewsWithIds.put(R.id.rlFlowRateTxt2, 25);
        sViewsWithIds.put(R.id.etFlowRateVal1Txt, 26);
        sViewsWithIds.put(R.id.etFlowRateVal2Txt, 27);
        sViewsWithIds.put(R.id.rlOutVal, 28);
        sViewsWithIds.put(R.id.etOutVal, 29);
        sViewsWithIds.put(R.id.etTempText, 30);
        sViewsWithIds.put(R.id.rlTempVal1, 31);
        sViewsWithIds.put(R.id.rlTempVal2, 32);
        sViewsWithIds.put(R.id.OutValLayout, 33);
        sViewsWithIds.put(R.id.rlFlowRateTxt, 34);
        sViewsWithIds.put(R.id.rlFlowRateLayout, 35);
        sViewsWithIds.put(R.id.rlRealOutVal, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mControllerClickListener;
    /**
     * One callback per watched edit text; the number given at construction, not the field's
     * suffix, is the source id the switch matches, e.g. mCallback23 carries id 5.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback23;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback19;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback24;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback25;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback20;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback22;
    // dirty flags: 0x1 item, 0x2 frag, 0x4 controller, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentOt00001eSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 37-slot array, which the private constructor
        // then splits into base-class fields and this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentOt00001eSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, so onFieldChange has
        // nothing to report. Each cast must match the view type at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tag on each view that mapBindings located for binding, once its reference has
        // been stored.
        this.etFlowRateVal.setTag(null);
        this.etFlowRateVal1.setTag(null);
        this.etFlowRateVal2.setTag(null);
        this.etPickCartrdgeVal.setTag(null);
        this.etPressVal1.setTag(null);
        this.etPressVal2.setTag(null);
        this.etRealOutVal.setTag(null);
        this.etTempVal1.setTag(null);
        this.etTempVal2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPickingCartrdgeVal.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind of the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.ym.mes.generated.callback.OnTextChanged(this, 5);
        // Source ids as wired in executeBindings: 1 etPressVal1, 2 etPressVal2, 3 etFlowRateVal1,
        // 4 etFlowRateVal2, 5 etTempVal2, 6 etFlowRateVal, 7 etRealOutVal.
        mCallback19 = new com.ym.mes.generated.callback.OnTextChanged(this, 1);
        mCallback24 = new com.ym.mes.generated.callback.OnTextChanged(this, 6);
        mCallback25 = new com.ym.mes.generated.callback.OnTextChanged(this, 7);
        mCallback21 = new com.ym.mes.generated.callback.OnTextChanged(this, 3);
        mCallback20 = new com.ym.mes.generated.callback.OnTextChanged(this, 2);
        mCallback22 = new com.ym.mes.generated.callback.OnTextChanged(this, 4);
        // The pass this schedules attaches the callbacks under bit 0x8, so they must already exist
        // by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x8 alone already selects every block
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; executeBindings zeroes the field when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 2 and 1 are the same property ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoOT00001EParam) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.ot.ot00001e.OT00001ESearchFrag) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the pass that follows reads the new reference;
     * only the text blocks (mask 0x9) react to this bit.
     */
    public void setItem(@Nullable com.ym.mes.model.VoOT00001EParam Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so setting the fragment redraws nothing;
     * the fragment is read only when a text callback fires.
     */
    public void setFrag(@Nullable com.ym.mes.ot.ot00001e.OT00001ESearchFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the click-listener blocks (mask 0xc).
     */
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and zeroes the flags under the same lock the setters use. A setter that runs
        // during this pass then sets fresh bits that schedule another pass, and its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one set of references even
        // if a setter replaces them meanwhile.
        com.ym.mes.model.VoOT00001EParam item = mItem;
        com.ym.mes.ot.ot00001e.OT00001ESearchFrag frag = mFrag;
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerClickListener = null;
        java.lang.String voItemCARTRIDGECD = null;
        java.lang.String voItemVAL2 = null;
        java.lang.String voItemPLANDATE = null;
        java.lang.String voItemCARCD = null;
        java.lang.String voItemWORKVAL = null;
        java.lang.String voItemTEMPVAL2 = null;
        java.lang.String voItemTEMPVAL1 = null;
        java.lang.String voItemVAL1 = null;
        java.lang.String voItemDELIVERYNM = null;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x9 is nonzero, so the strings are
        // read and written. 0x1 & 0x8 and 0x1 & 0xc are zero, so the watchers and the click
        // listener stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every string stays null and null is pushed to every bound view
                // below, which empties the form.
                if (item != null) {
                    // read item.DELIVERY_NM
                    voItemDELIVERYNM = item.DELIVERY_NM;
                    // read item.CARTRIDGE_CD
                    voItemCARTRIDGECD = item.CARTRIDGE_CD;
                    // read item.CAR_CD
                    voItemCARCD = item.CAR_CD;
                    // read item.VAL_2
                    voItemVAL2 = item.VAL_2;
                    // read item.TEMP_VAL1
                    voItemTEMPVAL1 = item.TEMP_VAL1;
                    // read item.VAL_1
                    voItemVAL1 = item.VAL_1;
                    // read item.PLAN_DATE
                    voItemPLANDATE = item.PLAN_DATE;
                    // read item.WORK_VAL
                    voItemWORKVAL = item.WORK_VAL;
                    // read item.TEMP_VAL2
                    voItemTEMPVAL2 = item.TEMP_VAL2;
                }
        }
        // Runs when the controller changed or on a full rebind; one listener object is kept and
        // reused, and only its target controller is replaced.
        if ((dirtyFlags & 0xcL) != 0) {

                if (controller != null) {
                    // read controller::onClicking
                    if (mControllerClickListener == null) {
                        mControllerClickListener = new OnClickListenerImpl();
                    }
                    controllerClickListener = mControllerClickListener.setValue(controller);
                }
        }
        // Several item fields feed two views each. WORK_VAL fills etFlowRateVal and etRealOutVal,
        // VAL_1 fills etFlowRateVal1 and etPressVal1, VAL_2 fills etFlowRateVal2 and etPressVal2,
        // and CARTRIDGE_CD fills etPickCartrdgeVal and mboundView2.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlowRateVal, voItemWORKVAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlowRateVal1, voItemVAL1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlowRateVal2, voItemVAL2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPickCartrdgeVal, voItemCARTRIDGECD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPressVal1, voItemVAL1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPressVal2, voItemVAL2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealOutVal, voItemWORKVAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempVal1, voItemTEMPVAL1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempVal2, voItemTEMPVAL2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voItemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voItemCARTRIDGECD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voItemPLANDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voItemDELIVERYNM);
        }
        // Runs only on a full rebind and after the text block. On the first pass the item's values
        // are therefore written before any watcher is attached and reach no fragment method, but
        // text written by later item changes goes through the watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlowRateVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback24, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlowRateVal1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback21, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlowRateVal2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback22, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPressVal1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback19, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPressVal2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback20, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealOutVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback25, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTempVal2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback23, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // When the controller is null the local listener stays null, so rlPickingCartrdgeVal is
        // left with no click listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlPickingCartrdgeVal.setOnClickListener(controllerClickListener);
        }
    }
    /**
     * Receives every change from the watched edit texts. The four arguments are the text, start,
     * before count and after count passed on from onTextChanged, and sourceId names the edit text.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.ym.mes.ot.ot00001e.OT00001ESearchFrag frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;

        // Ids 1 to 4 go to onTextChangedPress, 5 to onTextChangedTemp, and 6 and 7 to onTextValue.
        // An id outside 1 to 7 does nothing, and while no fragment is set every change is dropped.
        switch(sourceId) {
            case 5: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextChangedTemp(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextChangedPress(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 6: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextValue(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 7: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextValue(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextChangedPress(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextChangedPress(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 4: {
                // frag != null
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {


                    frag.onTextChangedPress(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    /**
     * Holds one controller, so a single listener instance can be pointed at a new controller
     * without making another.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means the caller installs no listener, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the controller's onClicking.
            this.value.onClicking(arg0);
        }
    }
}
