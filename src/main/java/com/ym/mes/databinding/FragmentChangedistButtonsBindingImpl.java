/*
 * Binds a BaseController to the fragment_changedist_buttons layout and wires only tvSave's click
 * to the controller's onClicking. setController sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reacts to either bit through mask 0x3 by attaching
 * or clearing the click listener. The other five views are exposed through the base class but
 * receive no values from here.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentChangedistButtonsBindingImpl extends FragmentChangedistButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlDesc, etDesc, the two meter fields and tvDistance take slots 2 to 6 by id. Slot 0 is
        // the root and slot 1 is tvSave, the only view this binding writes to.
        sViewsWithIds.put(R.id.rlDesc, 2);
        sViewsWithIds.put(R.id.etDesc, 3);
        sViewsWithIds.put(R.id.etStartMeta, 4);
        sViewsWithIds.put(R.id.etEndMeta, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl controllerClickListener;
    private long mDirtyFlags = -1L;

    public FragmentChangedistButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangedistButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root and tvSave, the views located without an id entry.
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough because mask 0x3 includes it. The constructor's call
                // here replaces the starting -1L.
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
        // Only variable id 1 is accepted; any other id returns false.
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
            // Example: after the first bind, setController sets 0x1. Since 0x1 & 0x3 is nonzero,
            // the next pass re-attaches tvSave's listener pointing at the new controller.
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
            // Taken and cleared under the lock, so bits set during this pass schedule another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null controller leaves the local null, so tvSave's click listener is removed
                // below. The cached listener is reused and re-pointed for any non-null controller.
                if (controller != null) {
                    // reuse the cached listener, bound to the current controller
                    if (controllerClickListener == null) {
                        controllerClickListener = new OnClickListenerImpl();
                    }
                    controllerOnClickingListener = controllerClickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSave.setOnClickListener(controllerOnClickingListener);
        }
    }
    /**
     * Holds the controller and forwards clicks to it. setValue returns null for a null controller
     * so the result can go straight to setOnClickListener.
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
