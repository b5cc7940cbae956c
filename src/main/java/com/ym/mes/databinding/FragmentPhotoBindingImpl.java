/*
 * Wires the four photo image views of fragment_photo to a PhotoBottomController, so tapping any of
 * them calls the controller's onClicking with the tapped view. setController stores the
 * controller, sets dirty bit 0x1 and requests a rebind. executeBindings takes the flags under the
 * lock and, when 0x1 or 0x2 is set, gives one shared OnClickListenerImpl, pointed at the current
 * controller, to all four views. A null controller yields a null listener, which removes the click
 * handlers.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the caption has an id entry, at slot 5; slots 0 to 4 are the root and the four
        // image views.
        sViewsWithIds.put(R.id.image_text0, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public FragmentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image views are superclass fields, so their mapping tags are cleared through those
        // fields.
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
                // 0x2 is the full-rebind bit; 0x2 & 0x3 is non-zero, so listeners are set on the
                // next pass even with no controller.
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
        // 1 is the only variable id this layout accepts; notifyPropertyChanged in setController
        // uses the same id.
        if (1 == variableId) {
            setController((com.ym.mes.ot.photo.PhotoBottomController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.ym.mes.ot.photo.PhotoBottomController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // ORed in so a pending full rebind is kept.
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
        com.ym.mes.ot.photo.PhotoBottomController controller = mController;
        // Stays null unless a controller is present, so a null controller clears the click
        // listeners below.
        FragmentPhotoBindingImpl.OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (controller != null) {
                    // read controller::onClicking
                    if (this.mControllerOnClickingAndroidViewViewOnClickListener == null) {
                        // Created once and kept in the field, so later rebinds repoint one
                        // listener instead of allocating a new one.
                        this.mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // This branch only runs for a non-null controller, so setValue returns the
                    // listener itself here.
                    mControllerOnClickingAndroidViewViewOnClickListener = this.mControllerOnClickingAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setController(c) leaves flags 0x1, 0x1 & 0x3 = 0x1, and all four views get
            // the same listener forwarding to c.
            this.photoView1.setOnClickListener(mControllerOnClickingAndroidViewViewOnClickListener);
            this.photoView2.setOnClickListener(mControllerOnClickingAndroidViewViewOnClickListener);
            this.photoView3.setOnClickListener(mControllerOnClickingAndroidViewViewOnClickListener);
            this.photoView4.setOnClickListener(mControllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that clicks are forwarded to, replaced at each rebind.
         */
        private com.ym.mes.ot.photo.PhotoBottomController value;
        public OnClickListenerImpl setValue(com.ym.mes.ot.photo.PhotoBottomController value) {
            this.value = value;
            // Null in, null out, so the caller can pass the result to setOnClickListener and drop
            // the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, and all four views share this object, so repointing it
            // affects every attached view at once.
            this.value.onClicking(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
