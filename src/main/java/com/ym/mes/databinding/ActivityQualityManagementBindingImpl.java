/*
 * Connects an inflated activity_quality_management tree to its binding and routes clicks on its
 * TextView to the controller activity. mapBindings fills four slots: the root at 0, the TextView
 * at 1 and the two frames at 2 and 3. setController, or setVariable with id 1, stores the
 * activity, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. On the
 * next executeBindings, either bit makes the code point one reused OnClickListenerImpl at the
 * current controller and set it on the TextView.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Binds activity_quality_management; the save button forwards its click to the
 * activity's onClicking.
 */
public class ActivityQualityManagementBindingImpl extends ActivityQualityManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the frames are listed by id. The TextView is found without an id entry and takes
        // slot 1, so the frames start at 2.
        sViewsWithIds.put(R.id.frameFirst, 2);
        sViewsWithIds.put(R.id.frameThird, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;

    public ActivityQualityManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the TextView and two frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQualityManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the TextView's layout tag like the root's; setRootTag then ties this binding to
        // the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which belongs to no variable. executeBindings tests 0x3, so
                // this alone rebuilds the click listener from whatever controller is stored.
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
        // Id 1 is the controller, the same id setController reports through notifyPropertyChanged.
        // A value of another type fails the cast with ClassCastException, and any other id returns
        // false to show the variable is not part of this layout.
        if (1 == variableId) {
            setController((com.ym.mes.main.tab.produce.quality.QualityManagementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.main.tab.produce.quality.QualityManagementActivity Controller) {
        // The field is written before the flag is raised, so the scheduled pass sees the new
        // controller. Null is allowed and removes the click listener on the next pass.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Notifies observers of property 1, then only schedules a pass; the listener is not
        // updated until executeBindings runs.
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
        // The controller is read once after the flags are taken, so the whole pass works with one
        // value.
        com.ym.mes.main.tab.produce.quality.QualityManagementActivity controller = mController;
        ActivityQualityManagementBindingImpl.OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // 0x3 covers both the controller bit and the invalidate bit. For example, after the
        // constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the listener is
        // built for whatever controller is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no controller the listener stays null, so the TextView ends up with no
                // click listener instead of one tied to an earlier activity.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test, so the listener is replaced or cleared on every pass
            // that saw a change.
            this.mboundView1.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one activity and forwards each click to its onClicking with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.main.tab.produce.quality.QualityManagementActivity value;
        /**
         * Stores the value even when null, but then returns null so the caller installs no
         * listener.
         */
        public OnClickListenerImpl setValue(com.ym.mes.main.tab.produce.quality.QualityManagementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null activity; executeBindings only installs
            // this listener in that case.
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
