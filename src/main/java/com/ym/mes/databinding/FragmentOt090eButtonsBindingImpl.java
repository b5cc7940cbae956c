/*
 * Connects the two signature images of the OT090E buttons layout to the controller's onClicking,
 * and leaves the memo, meter and distance views as plain superclass fields. A controller change
 * sets dirty bit 0x1 and schedules a pass. executeBindings then refreshes one cached
 * OnClickListenerImpl with the controller and sets it on both images, or clears their listeners
 * when there is no controller. The first pass, requested by the constructor through bit 0x2, takes
 * the same branch.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * Sends clicks on the signature images to the controller's onClicking; the OT090E controller tells
 * them apart by view id.
 */
public class FragmentOt090eButtonsBindingImpl extends FragmentOt090eButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four input and text views sit in slots 3 to 6. The images take slots 1 and 2 without
        // being listed here.
        sViewsWithIds.put(R.id.etDesc, 3);
        sViewsWithIds.put(R.id.etStartMeta, 4);
        sViewsWithIds.put(R.id.etEndMeta, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentOt090eButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, two images and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOt090eButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 5 (etEndMeta) comes before slot
        // 4 (etStartMeta).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The images' tags are cleared after mapping, like the root's.
        this.signView1.setTag(null);
        this.signView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 stays set, which the 0x3 mask in executeBindings
                // accepts.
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
            // Bit 0x1 marks the click listeners for rebuilding. notifyPropertyChanged uses the
            // same id 1 that setVariable accepts.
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
            // Cleared inside the lock, so a controller set during the pass raises a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // For example, after construction 0x2 & 0x3 = 0x2, and after setController 0x1 & 0x3 =
        // 0x1; both values run this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created the first time it is needed and then reused, with
                // setValue replacing its target on each pass.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images share one listener, or get null when the controller is null, which
            // removes any earlier listener.
            this.signView1.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.signView2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // A null argument gives a null result, so a null controller yields no listener;
            // otherwise the instance returns itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked image view to onClicking unchanged.
            this.value.onClicking(arg0);
        }
    }
}
