/*
 * Connects the views of fragment_sg_delivery_reg_buttons to a BaseController. After each rebind,
 * signView1 and signView2 forward clicks to the controller's onClicking through one shared
 * wrapper, and the other views are only looked up. setController sets bit 0x1 and invalidateAll
 * sets bit 0x2; executeBindings takes and clears both under this object's monitor before attaching
 * or detaching the listener.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class FragmentSgDeliveryRegButtonsBindingImpl extends FragmentSgDeliveryRegButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 9; slots 0 to 2 are the root and the two sign views,
        // whose tags the constructor clears.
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
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl controllerClickListener;
    private long mDirtyFlags = -1L;

    public FragmentSgDeliveryRegButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSgDeliveryRegButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signView1.setTag(null);
        this.signView2.setTag(null);
        setRootTag(root);
        // Queues a first pass with the full bit set, so the click listeners are resolved even
        // before a controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted; a value that is not a BaseController throws ClassCastException,
        // and any other id returns false.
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
        // Snapshots and clears the flags under the lock, so a change during this pass triggers
        // another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClick = null;

        // Example: after setController, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the wrapper
        // is retargeted; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (controller != null) {
                    controllerOnClick = (((this.controllerClickListener == null) ? (this.controllerClickListener = new OnClickListenerImpl()) : this.controllerClickListener).setValue(controller));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null controller leaves controllerOnClick null, which removes the click listener
            // from both sign views.
            this.signView1.setOnClickListener(controllerOnClick);
            this.signView2.setOnClickListener(controllerOnClick);
        }
    }
    // Listener Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        /**
         * Returns null for a null target so nothing is attached, which lets onClick dereference
         * value.
         */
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
