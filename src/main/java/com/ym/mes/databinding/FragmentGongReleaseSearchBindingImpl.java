/*
 * Connects a search layout to a BaseController through androidx data binding. A radio group, two
 * clickable views and three spinners forward their events to the controller. setController stores
 * the controller, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags and, by bit, attaches or detaches one reused checked-change listener and one reused
 * click listener. All three spinners route to this object through callbacks with source ids 1 to
 * 3, which are attached only on a full invalidate and read mController each time an event fires.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public class FragmentGongReleaseSearchBindingImpl extends FragmentGongReleaseSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 7 to 19. Slots 1 to 6 are
        // the six views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvTopTitle, 7);
        sViewsWithIds.put(R.id.a, 8);
        sViewsWithIds.put(R.id.rg_btn1, 9);
        sViewsWithIds.put(R.id.rg_btn2, 10);
        sViewsWithIds.put(R.id.rlStartDate, 11);
        sViewsWithIds.put(R.id.tvStartDate, 12);
        sViewsWithIds.put(R.id.tvStartDateDisable, 13);
        sViewsWithIds.put(R.id.top22, 14);
        sViewsWithIds.put(R.id.tvRetrieveFrom, 15);
        sViewsWithIds.put(R.id.tvRetrieveFromDisable, 16);
        sViewsWithIds.put(R.id.spCarNoDisable, 17);
        sViewsWithIds.put(R.id.spTypeDisable, 18);
        sViewsWithIds.put(R.id.rlDOc, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Source id 3, attached to spDoc. mCallback116 (id 1) goes to spCarNo and mCallback117 (id 2)
     * goes to spType.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback118;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback116;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback117;

    public FragmentGongReleaseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, six expression views at 1 to 6, and thirteen mapped ids at
        // 7 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGongReleaseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // rlRetrisveFrom comes from slot 2, spType from slot 5 and spDoc from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Spinner) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.rlRetrisveFrom.setTag(null);
        this.spCarNo.setTag(null);
        this.spDoc.setTag(null);
        this.spType.setTag(null);
        this.tvPop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.ym.mes.generated.callback.OnItemSelected(this, 3);
        mCallback116 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        mCallback117 = new com.ym.mes.generated.callback.OnItemSelected(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects every block in executeBindings, because both masks, 0x3
                // and 0x2, contain it.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 reruns only the listener block for the radio group, rlRetrisveFrom and
            // tvPop. The spinner block needs 0x2.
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
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.InverseBindingListener androidWidgetRadioGroupOnCheckedChangeJavaLangObjectNull = null;
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.databinding.FragmentGongReleaseSearchBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;
        com.ym.mes.databinding.FragmentGongReleaseSearchBindingImpl.OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves both listener locals null, so the radio group,
                // rlRetrisveFrom and tvPop all lose their listeners below.
                if (controller != null) {
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(controller);
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener;
                    controllerOnClickingAndroidViewViewOnClickListener = controllerOnClickingAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, ((android.widget.RadioGroup.OnCheckedChangeListener) (controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener)), androidWidgetRadioGroupOnCheckedChangeJavaLangObjectNull);
            // A null argument removes the click listener; a non-null one also makes the view
            // clickable.
            this.rlRetrisveFrom.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvPop.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
        // Runs only after invalidateAll. For example, flags 0x1 skip it, while 0x3 runs all three
        // blocks.
        if ((dirtyFlags & 0x2L) != 0) {

            // Spinners are not wired in id order: spCarNo gets source id 1, spDoc gets id 3 and
            // spType gets id 2.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spCarNo, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback116, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback118, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback117, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // All three cases do the same work, so every spinner reaches controller.onSelectItem. The
        // AdapterView argument, not sourceId, is what tells the controller which spinner fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.ym.mes.base.BaseController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                // mController is read at event time, so a controller set after attachment still
                // receives selections. With none set, the event is ignored.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                com.ym.mes.base.BaseController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                com.ym.mes.base.BaseController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    /**
     * Reused checked-change adapter for the radio group. Because setValue returns null for a null
     * controller, value is non-null whenever this object is attached.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onRadioGroupChanged(arg0, arg1);
        }
    }
    /**
     * Reused click adapter for rlRetrisveFrom and tvPop. Its setValue returns null for a null
     * controller, so a listener without a target is never attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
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
}
