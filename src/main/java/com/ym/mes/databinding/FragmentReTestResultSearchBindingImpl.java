/*
 * Connects the radio group and the spinner of fragment_re_test_result_search to the controller.
 * The radio listener is a reusable object rebuilt from the current controller on each bind. The
 * spinner gets a fixed callback, set only on a full rebind, that reads mController at the moment
 * of each selection. setController marks bit 0x1 and requests a rebind, invalidateAll marks 0x2,
 * and executeBindings takes and clears the bits under the lock. Both paths drop events while the
 * controller is null.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * Sends radio changes to the controller's onRadioGroupChanged and user spinner selections to
 * onSelectItem.
 */
public class FragmentReTestResultSearchBindingImpl extends FragmentReTestResultSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id go to slots 3 to 6; slots 0 to 2 hold the root, the radio group and the
        // spinner, which have no entry here.
        sViewsWithIds.put(R.id.rg_btn1, 3);
        sViewsWithIds.put(R.id.rg_btn2, 4);
        sViewsWithIds.put(R.id.rlStartDate, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    // variables
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback1;
    // listeners
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentReTestResultSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReTestResultSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the spinner's layout tag now that the base class field holds it.
        this.spReterieveType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        // Runs after mCallback1 is created, because the first bind hands that callback to the
        // spinner; the flags drop from all ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both masks in executeBindings, so a full rebind sets both the radio
                // listener and the spinner callback.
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
        // Only id 1, the controller, is accepted; any other id returns false.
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
            // Bit 0x1 rebuilds only the radio listener; the spinner callback needs no rebind
            // because it reads mController each time it is called.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // Example: after setController the flags are 0x1. That passes this 0x3 mask but not the
        // 0x2 mask below, so only the radio listener is replaced.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves the listener null, which removes radio handling from
                // the group.
                if (controller != null) {
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The null inverse listener means the checked button is not written back to any
            // variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Only a full rebind sets the spinner callback, since mCallback1 is the same object for
        // the binding's life.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spReterieveType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView<?> callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // The check and the call below both use the local copy, so they see the same controller;
        // with no controller the selection is ignored.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            // Passes the spinner, the selected view, the position and the row id unchanged;
            // sourceId is not consulted, as 1 is the only callback id created.
            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller, so the radio group gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the checked button id to the controller from the last
            // setValue.
            this.value.onRadioGroupChanged(arg0, arg1);
        }
    }
}
