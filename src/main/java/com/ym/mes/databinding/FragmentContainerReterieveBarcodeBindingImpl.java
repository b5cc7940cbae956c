/*
 * Binds the barcode layout. The root RelativeLayout top22 and the pop-up ImageView carry binding
 * tags, while rlBarcode and etBarcode are found by id. Setting the controller marks bit 0x1 and
 * schedules a rebind. executeBindings then wraps the controller in a cached OnClickListenerImpl
 * and attaches it to rlBarcodePop, so a tap calls the controller's onClicking with that view. The
 * item variable is only stored and is not bound to any view.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentContainerReterieveBarcodeBindingImpl extends FragmentContainerReterieveBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, and each value is a slot in the
        // bindings array: rlBarcode goes to slot 2 and etBarcode to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBarcode, 2);
        sViewsWithIds.put(R.id.etBarcode, 3);
    }
    // listeners
    private OnClickListenerImpl controllerOnClickListener;

    public FragmentContainerReterieveBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is top22 (the root), 1 is rlBarcodePop, 2 is rlBarcode and 3 is etBarcode,
        // matching the superclass constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContainerReterieveBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the two tagged views need their tags cleared; views mapped by id carry no binding
        // tag.
        this.rlBarcodePop.setTag(null);
        this.top22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and falls inside the 0x5 mask, so the first
                // pass always sets the click listener.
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
        // variable id 1: controller, 3: item
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (3 == variableId) {
            // setItem only stores the value, so this does not request a rebind.
            setItem((com.ym.mes.model.VoManage) variable);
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
            // Bit 0x1 means the controller changed; together with 0x4 it forms the 0x5 mask
            // checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ym.mes.model.VoManage Item) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        // This stays null when the controller is null, so the step below removes any earlier click
        // listener from rlBarcodePop.
        android.view.View.OnClickListener controllerOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (controller != null) {
                    // reuse the cached listener instance
                    OnClickListenerImpl listenerImpl = this.controllerOnClickListener;
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                        this.controllerOnClickListener = listenerImpl;
                    }
                    controllerOnClickListener = listenerImpl.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setController(null), flags 0x1 pass the 0x5 mask, and
            // setOnClickListener(null) leaves the pop-up image with no listener.
            this.rlBarcodePop.setOnClickListener(controllerOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller lets the caller clear the view's listener
            // instead of installing one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this instance is ever attached, because setValue returns this
            // only for a non-null controller.
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
