/*
 * Connects the picking-barcode layout to a BaseController. Taps on the location row go to the
 * controller's onClicking, and check-box changes go to its onCheckBoxChangedFun. setController
 * sets dirty bit 0x2 and requests a rebind, while setItem only stores the item. executeBindings
 * takes and clears the flags under the lock, attaches the check-box callback only on a full rebind
 * (0x4), and refreshes the location click listener when 0x2 or 0x4 is set. The check-box callback
 * reads mController at event time.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class FragmentPickingBarcodeBindingImpl extends FragmentPickingBarcodeBinding implements com.ym.mes.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id entries take slots 3 to 8; slots 0 to 2 are the root, the location row and the check
        // box.
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.rlsashpallet, 4);
        sViewsWithIds.put(R.id.tvsashpallet, 5);
        sViewsWithIds.put(R.id.rlBarcode, 6);
        sViewsWithIds.put(R.id.etBarcode, 7);
        sViewsWithIds.put(R.id.canbehide5, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;

    public FragmentPickingBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPickingBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Only the root and the two views that get listeners here have their mapping tags cleared.
        this.cb.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone passes both the 0x4 and the 0x6 tests in
                // executeBindings.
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
        // Id 3 maps to the item and 1 to the controller; any other id returns false.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoManage) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ym.mes.model.VoManage Item) {
        // Stores only: no dirty bit is set and no rebind follows.
        this.mItem = Item;
    }
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x2 is the controller bit in the flag map.
            mDirtyFlags |= 0x2L;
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
        FragmentPickingBarcodeBindingImpl.OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener = null;

        // Example: setController(c) leaves flags 0x2, 0x2 & 0x6 = 0x2, and with c non-null the
        // shared listener is pointed at c; with c null the local stays null.
        if (((dirtyFlags & 0x6L) != 0) && (controller != null)) {

                // read controller::onClicking
                mControllerOnClickingAndroidViewViewOnClickListener = (((this.mControllerOnClickingAndroidViewViewOnClickListener == null) ? (this.mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
        }
        // The callback never needs replacing because it reads mController itself; the null
        // InverseBindingListener means the checked state is not written back anywhere.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, mCallback129, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any earlier click handler from the location row.
            this.rlLocation.setOnClickListener(mControllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;



        // sourceId is not checked; this class creates only one callback, with id 1. A null
        // controller makes the check-box change a no-op.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // Passes on the button and its new checked state unchanged.
            controller.onCheckBoxChangedFun(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current controller for location-row taps, replaced at each rebind.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Null in, null out, so a missing controller detaches the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue with a non-null controller, so value is set when a
            // click arrives.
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
