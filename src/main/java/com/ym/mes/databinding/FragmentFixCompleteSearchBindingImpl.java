/*
 * Concrete binding for the fix-complete search layout. It connects the radio group to the
 * controller's onRadioGroupChanged and the spinner to its onSelectItem. Bit 0x1 marks a controller
 * change and bit 0x2 a full invalidation. executeBindings rebuilds the radio group listener on
 * either bit, but attaches the spinner callback only on 0x2. A single listener object is cached
 * and pointed at each new controller instead of being recreated.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.ym.mes.R;

public class FragmentFixCompleteSearchBindingImpl extends FragmentFixCompleteSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 3 to 9. The id a fills slot 4, which the constructor passes as rlRadioArea.
        // The radio group and spinner in slots 1 and 2 are found by binding tags.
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
    private final AdapterViewBindingAdapter.OnItemSelected mCallback63;

    public FragmentFixCompleteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFixCompleteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order; for example, bindings[1] becomes
        // radioGroup and bindings[2] becomes spReterieveType.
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
        mCallback63 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 falls inside the 0x3 mask, the first pass wires both the radio group
                // and the spinner.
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
            // Unlike the barcode binding, this bit is acted on: executeBindings rewires the radio
            // group to the new controller.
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
        // Stays null when the controller is null, so setListeners then removes the radio group's
        // handler.
        OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (controller != null) {
                // The listener is created lazily once and reused; setValue only swaps the
                // controller it forwards to.
                if (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                    mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(controller);
            }
            // Example: setController(c) sets bit 0x1. On the next pass the cached listener wraps c
            // and is attached. After setController(null), the branch is skipped, null is attached,
            // and the cached object keeps c but is detached.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener) controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation reattaches the spinner callback, because the callback reads
            // mController when it fires.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spReterieveType, mCallback63, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // The source id is not checked, because only mCallback63 reaches this method; a null
        // controller drops the event.
        com.ym.mes.base.BaseController controller = mController;
        boolean controllerJavaLangObjectNull = false;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts a RadioGroup check change into a call on the controller it currently holds.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller, so the caller would attach no listener rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Value is non-null here, because the binding only attaches this object after setting
            // it with a non-null controller.
            this.value.onRadioGroupChanged(arg0, arg1); 
        }
    }
}
