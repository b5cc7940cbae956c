/*
 * Connects the IN150E button layout to a controller so that taps on four views reach its
 * onClicking. The constructor maps twelve view slots, hands them to the base class and forces a
 * first full bind. setController and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the object lock. When the controller bit or
 * the full-refresh bit is set, it installs one reused listener on the two image views and the save
 * and delete views.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Binds the IN150E button panel: both signature boxes and the save and delete buttons
 * forward their clicks to the controller's onClicking.
 */
public class FragmentIn150eButtonsBindingImpl extends FragmentIn150eButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by view id rather than by binding tag; mapBindings puts each
        // view at its listed index.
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
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentIn150eButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the outer LinearLayout, 1 to 4 are the tagged views, and 5 to
        // 11 are the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIn150eButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; a layout change that moves or retypes a
        // view makes construction fail.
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
        this.mboundView0.setTag(null);
        this.signView1.setTag(null);
        this.signView2.setTag(null);
        this.tvSave.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means bind everything, and this also
                // replaces the all-ones starting value of mDirtyFlags.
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
            // ORing keeps a pending full-refresh bit; the lock pairs with the copy-and-clear in
            // executeBindings so a flag set from another thread is not lost.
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
        FragmentIn150eButtonsBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the controller bit and the full-refresh bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so listeners are installed; with
        // flags 0 the views keep the listeners they have.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller the local stays null, so the four views get a null
                // listener and stop forwarding clicks.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.signView1.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.signView2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    /**
     * Cached per binding and re-pointed by setValue on each rebind, so a new controller needs no
     * new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means only a listener that has a target is ever
            // set on the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
