/*
 * Implements the move-location-search binding. It finds all views of the layout in one mapping
 * pass, then keeps one View.OnClickListener that forwards clicks on the search image and three
 * relative layouts to the controller's onClicking. A long of dirty flags records pending work: bit
 * 0x1 means a new controller and bit 0x2 means a full invalidate. setController and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the flags under the object
 * lock and reapplies the listener when either bit is set; with a null controller those four views
 * lose their click handler.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public class FragmentMoveLocationSearchBindingImpl extends FragmentMoveLocationSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are found by id into slots 5 to 14; slots 0
     * to 4 are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 5);
        sViewsWithIds.put(R.id.tvCenter, 6);
        sViewsWithIds.put(R.id.rlStartDate, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.top22, 9);
        sViewsWithIds.put(R.id.tvRetrieveFrom, 10);
        sViewsWithIds.put(R.id.tvRetrieveFromNm, 11);
        sViewsWithIds.put(R.id.top23, 12);
        sViewsWithIds.put(R.id.rlRetrisveFromCount, 13);
        sViewsWithIds.put(R.id.tvRetrieveFromNm2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    // OnClickListener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; it is replaced each time the bindings run
         * with a non-null controller.
         */
        private BaseController value;
        /**
         * Returns null for a null controller, so the chained call in executeBindings yields no
         * listener and the views' handlers are cleared; otherwise it returns itself for direct
         * assignment.
         */
        public OnClickListenerImpl setValue(BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along, so one controller method receives clicks from all
            // four views and can tell them apart.
            this.value.onClicking(view); 
        }
    }
    /**
     * Starts with every bit set, so a pending-bindings check sees work before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentMoveLocationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root in slot 0 and views 1 to 14. For example, bindings[13] ends
        // up as rlRetrisveFromCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMoveLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags left on the tagged views after mapping. setRootTag then marks
        // the root so that a later bind call on it finds this binding.
        this.imgLocationSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRetrisveFrom.setTag(null);
        this.rlRetrisveFromNm.setTag(null);
        this.rlRetrisveFromNm2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x2, so listeners are applied even if no controller
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidate already covers the controller
                // bit.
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
        // Variable id 1 is the controller. Any other id returns false, so the caller knows the
        // value was not consumed.
        if (1 == variableId) {
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // ORs the bit so that an invalidate that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass marks
            // flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 2
        // is not 0, so the listener is built when a controller exists. The one listener instance
        // is reused across passes.
        if ((dirtyFlags & 0x3L) != 0 && controller != null) {
            controllerOnClickingAndroidViewViewOnClickListener = (mControllerOnClickingAndroidViewViewOnClickListener == null ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller);
        }
        // Runs even when the controller is null, in which case a null listener removes the click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgLocationSearch.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.rlRetrisveFrom.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.rlRetrisveFromNm.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            this.rlRetrisveFromNm2.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
