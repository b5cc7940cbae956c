/*
 * Concrete binding for the refund search layout. It copies the item's text fields into five label
 * TextViews and wires the controller to the radio group, the tvPop view and the document spinner.
 * Setting either variable ORs a bit into mDirtyFlags (item 0x1, controller 0x2) and requests a
 * rebind. executeBindings later takes and clears those flags under the lock and refreshes only the
 * views tied to the set bits. Bit 0x4 is set only by invalidateAll, and spinner selections come
 * back through _internalCallbackOnItemSelected, which reads the controller at event time.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.generated.callback.OnItemSelected;
import com.ym.mes.model.VoRefundInstructionInfo;

public class FragmentRefundSearchBindingImpl extends FragmentRefundSearchBinding implements OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that have no binding expression to their slots in the bindings array.
        // Expression-bound views take slots 0 to 8 and these take 9 to 17, giving the 18 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 9);
        sViewsWithIds.put(R.id.a, 10);
        sViewsWithIds.put(R.id.rg_btn1, 11);
        sViewsWithIds.put(R.id.rg_btn2, 12);
        sViewsWithIds.put(R.id.rlStartDate, 13);
        sViewsWithIds.put(R.id.tvStartDate, 14);
        sViewsWithIds.put(R.id.rlDOc, 15);
        sViewsWithIds.put(R.id.llSearchFromPop, 16);
        sViewsWithIds.put(R.id.tvTotalQty, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The only spinner callback, with source id 1. It is created once and reused, so swapping the
     * controller does not require reinstalling it.
     */
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback121;
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentRefundSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 18-element array, finding each view either
        // by its binding tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRefundSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the view has been
        // captured in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.radioGroup.setTag(null);
        this.spDoc.setTag(null);
        this.tvPop.setTag(null);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback121 = new OnItemSelected(this, 1);
        // Queues the first bind; the constructor runs before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x4 set, both 0x4 & 0x5 and 0x4 & 0x6 are non-zero, so every block in
                // executeBindings runs on a full invalidate.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags. The field's starting value of all
            // ones also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the item and id 1 the controller. Any other id returns false, so callers
        // can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoRefundInstructionInfo) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VoRefundInstructionInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works with one item and one controller.
        com.ym.mes.model.VoRefundInstructionInfo item = mItem;
        java.lang.String itemVisibileOrderQty = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemVENDORNM = null;
        java.lang.String itemPLANDATE = null;
        java.lang.String itemITEMNM = null;
        java.lang.String itemORDERNO = null;

        // 0x5 matches an item change or a full invalidate. If the item is null, all five strings
        // stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.visibileOrderQty
                    itemVisibileOrderQty = item.visibileOrderQty;
                    // read item.VENDOR_NM
                    itemVENDORNM = item.VENDOR_NM;
                    // read item.PLAN_DATE
                    itemPLANDATE = item.PLAN_DATE;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                    // read item.ORDER_NO
                    itemORDERNO = item.ORDER_NO;
                }
        }
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        // 0x6 matches a controller change or a full invalidate. If the controller is null, both
        // listeners stay null, so the radio group and tvPop are cleared rather than left pointing
        // at the old controller.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each cached adapter is pointed at the new controller, so a swap redirects events
                // without allocating a new listener.
                if (controller != null) {
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(controller));
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemVENDORNM);
            TextViewBindingAdapter.setText(this.mboundView5, itemORDERNO);
            TextViewBindingAdapter.setText(this.mboundView6, itemPLANDATE);
            TextViewBindingAdapter.setText(this.mboundView7, itemITEMNM);
            TextViewBindingAdapter.setText(this.mboundView8, itemVisibileOrderQty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The inverse listener is null, so the checked id is not written back to any variable;
            // it is only reported to the controller.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.tvPop.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under 0x4, which only invalidateAll sets. That is enough because the
            // callback looks up mController itself on every selection.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, mCallback121, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // When no controller is set, the selection is ignored.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Holds the controller for radio group events. setValue returns null for a null controller, so
     * the caller never installs a listener whose value is null.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private BaseController value;
        public OnCheckedChangeListenerImpl setValue(BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onRadioGroupChanged(arg0, arg1); 
        }
    }
    /**
     * Same pattern as the radio adapter, for clicks on tvPop: a null controller yields a null
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseController value;
        public OnClickListenerImpl setValue(BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
