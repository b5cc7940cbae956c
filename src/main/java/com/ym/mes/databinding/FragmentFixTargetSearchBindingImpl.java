/*
 * Wires the radio group and spinner of a search layout to a BaseController through androidx data
 * binding. setController stores the controller, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags and, bit by bit, attaches a reused
 * checked-change listener that forwards to the controller, or detaches it when the controller is
 * null. The spinner's item-selected listener is one fixed callback object, attached only on a full
 * invalidate. It reads mController each time an item is picked, so switching controllers needs no
 * new spinner listener.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public class FragmentFixTargetSearchBindingImpl extends FragmentFixTargetSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are looked up by id, into slots 3 to 9. Slots 1
        // and 2 hold the radio group and the spinner, the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 3);
        sViewsWithIds.put(R.id.a, 4);
        sViewsWithIds.put(R.id.rg_btn1, 5);
        sViewsWithIds.put(R.id.rg_btn2, 6);
        sViewsWithIds.put(R.id.rlStartDate, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.top3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Single item-selected callback with source id 1. It is created once in the constructor and
     * handed to spReterieveType.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback29;

    public FragmentFixTargetSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the radio group and spinner at 1 and 2, then the seven mapped
        // ids at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFixTargetSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.spReterieveType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        // Runs after mCallback29 exists, so the first binding pass has a spinner callback to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 selects every block of executeBindings, because both the
                // 0x3 and 0x2 masks contain it. Earlier bits are overwritten rather than merged.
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
            // Bit 0x1 makes the next pass rebuild the radio group listener but skip the spinner
            // block, since 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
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
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.InverseBindingListener androidWidgetRadioGroupOnCheckedChangeJavaLangObjectNull = null;
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.databinding.FragmentFixTargetSearchBindingImpl.OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller the local stays null, and setListeners below removes any
                // radio group listener.
                if (controller != null) {
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, ((android.widget.RadioGroup.OnCheckedChangeListener) (controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener)), androidWidgetRadioGroupOnCheckedChangeJavaLangObjectNull);
        }
        // Runs only when bit 0x2 is set. For example, flags 0x1 after setController skip this
        // block, while 0x3 (setController before the first pass) runs all three blocks.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spReterieveType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback29, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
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
        // localize variables for thread safety
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // The controller is read when the event fires, not when the listener was attached. With no
        // controller, the selection is dropped.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Forwards checked changes to the stored controller. setValue returns null for a null
     * controller, so a null listener is attached instead, which means value is non-null whenever
     * this object is attached.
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
}
