/*
 * Binds fragment_refund_buttons so that clicks on signView1 and signView2 reach the controller's
 * onClicking. Setting the controller, or invalidating, records a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and, when bit 0x1
 * or 0x2 is set, attaches the listener again. A single OnClickListenerImpl is reused across
 * passes, and a null controller leaves both views with no listener.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public class FragmentRefundButtonsBindingImpl extends FragmentRefundButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns views found only by id to fixed slots 3 to 9. Slots 0 to 2 hold the root and the
        // two sign views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDesc, 3);
        sViewsWithIds.put(R.id.etDesc, 4);
        sViewsWithIds.put(R.id.etStartMeta, 5);
        sViewsWithIds.put(R.id.etEndMeta, 6);
        sViewsWithIds.put(R.id.tvDistance, 7);
        sViewsWithIds.put(R.id.ex00003e_image_text2, 8);
        sViewsWithIds.put(R.id.ex00003e_image_text3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRefundButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array in a single walk of the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in parameter order. For example, slot 7 becomes tvDistance and slot 3
     * becomes rlDesc.
     */
    private FragmentRefundButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.signView1.setTag(null);
        this.signView2.setTag(null);
        // Stores this binding on the root so that bind on the same view can return it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs even without a controller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 means refresh everything, and the 0x3 test in
            // executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the 0x2 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1. For any other id it returns false, and a value of the wrong type
        // fails at the cast.
        if (1 == variableId) {
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable BaseController Controller) {
        // The field is set before the dirty bit, so the pass triggered by that bit reads this
        // controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so nothing outside setController
        // or invalidateAll causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A controller change made during the pass
        // then sets a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // Worked example: flags of 0x2 from the constructor give 0x2 & 0x3 = 2, which is nonzero,
        // so this block runs once even while the controller is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same listener, or null when there is no controller, which
            // clears any earlier listener.
            this.signView1.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.signView2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that both sign views report clicks to.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means no listener is set, so onClick never
            // dereferences a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onClicking, so signView1 and signView2 both go
            // to the same method.
            value.onClicking(arg0);
        }
    }
}
