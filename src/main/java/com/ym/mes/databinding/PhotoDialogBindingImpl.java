/*
 * Points the click handling of the four photo views at the current BaseController. setController
 * records bit 0x1 and requests a rebind; executeBindings then, for that bit or the full-refresh
 * bit 0x4, wraps the controller in a reused OnClickListenerImpl and sets it on all four images.
 * Unlike the two dialogs above, the listener captures the controller itself, so each controller
 * change needs a binding pass to reach the views. setFrag only stores its value and schedules
 * nothing.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class PhotoDialogBindingImpl extends PhotoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvOrder and image_text0 are found by id at slots 5 and 6; the four photo views in slots
        // 1 to 4 are found by tag.
        sViewsWithIds.put(R.id.tvOrder, 5);
        sViewsWithIds.put(R.id.image_text0, 6);
    }

    /**
     * Bit 0x1 marks a controller change and 0x4 a full refresh; invalidateAll in the constructor
     * overwrites this starting value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need and then kept, so later passes retarget it instead of allocating a new
     * listener.
     */
    @Nullable
    private PhotoDialogBindingImpl.OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public PhotoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, photo views at 1 to 4, then tvOrder and image_text0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView1.setTag(null);
        this.photoView2.setTag(null);
        this.photoView3.setTag(null);
        this.photoView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding holds 0x4, and 0x4 & 0x5 is non-zero, so the first pass
                // sets the listeners even before any controller exists.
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
        // Id 1 goes to setController and 2 to setFrag; any other id returns false.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.ot.photo.PhotoBottomFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFrag(@Nullable com.ym.mes.ot.photo.PhotoBottomFrag Frag) {
        // Stores the fragment with no dirty bit, notification or rebind, and executeBindings never
        // reads it.
        this.mFrag = Frag;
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
        PhotoDialogBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // With a null controller the local stays null, so the views below lose their previous
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = ((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four images share one listener, so onClicking must tell them apart by the view
            // it receives.
            this.photoView1.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.photoView2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.photoView3.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.photoView4.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller leads the views to get no listener rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller stored by the latest setValue.
            value.onClicking(arg0); 
        }
    }
}
