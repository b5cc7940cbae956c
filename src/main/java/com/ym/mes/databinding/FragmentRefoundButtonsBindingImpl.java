/*
 * Binds fragment_refound_buttons so that clicks on signView1, signView2, tvDelete and tvSave go to
 * the controller's onClicking. setController and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits under the object lock, and if either
 * bit is set it installs the click listener again. One OnClickListenerImpl is kept and reused,
 * always pointing at the latest controller. A null controller leaves the four views with no
 * listener.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public class FragmentRefoundButtonsBindingImpl extends FragmentRefoundButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the id-only views to fixed slots 5 to 11 of the bindings array. Slots 0 to 4
        // hold the root and the four views that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDesc, 5);
        sViewsWithIds.put(R.id.etDesc, 6);
        sViewsWithIds.put(R.id.etStartMeta, 7);
        sViewsWithIds.put(R.id.etEndMeta, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.ex00003e_image_text2, 10);
        sViewsWithIds.put(R.id.ex00003e_image_text3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRefoundButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 12-slot array, one slot for each
        // view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor's parameters expect.
     * For example, slot 3 becomes tvSave and slot 4 becomes tvDelete.
     */
    private FragmentRefoundButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.signView1.setTag(null);
        this.signView2.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs the listener code even
        // before any controller has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 0x2 means "refresh all", and executeBindings tests the
            // mask 0x3, which also covers the controller bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 that stays set until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1. Any other id returns false so the caller knows the value was not
        // applied. A non-BaseController value fails at the cast.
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
        // The field is set before the dirty bit, so a pass that sees bit 0x1 also reads the new
        // controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change under id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setController call that
        // arrives during this pass sets a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // Worked example: after setController the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is recomputed. With flags at 0, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when the controller is null, which removes any earlier listener from
            // all four views.
            this.signView1.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.signView2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that receives clicks. All four views share it through the single listener
         * instance.
         */
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returns null for a null controller so that no listener is installed, which means
            // onClick never runs with a null value here.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the controller's onClicking.
            value.onClicking(arg0);
        }
    }
}
