/*
 * Binds the picking search layout to a BaseController. It collects the layout's views and clears
 * their binding tags. Clicks on rlRetrisveFrom and tvPop go to the controller's onClicking, and
 * item selections on spDoc go to its onSelectItem. setController and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits and reapplies only the listeners they cover. The selection callback reads mController
 * when the event fires, while the click listener targets the controller set at the last rebind.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

public class FragmentPickingSearchBindingImpl extends FragmentPickingSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots 4 to 9 in the bindings array; slots 1 to 3 come from views
        // tagged in the layout, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 4);
        sViewsWithIds.put(R.id.rlStartDate, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
        sViewsWithIds.put(R.id.top22, 7);
        sViewsWithIds.put(R.id.tvRetrieveFrom, 8);
        sViewsWithIds.put(R.id.rlDOc, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback;
    @Nullable
    private OnClickListenerImpl mControllerOnClickListener;
    private long mDirtyFlags = -1L;

    public FragmentPickingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus indices 1 to 9 for the views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPickingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used for binding lookup leaves these views free for app code to tag.
        this.mboundView0.setTag(null);
        this.rlRetrisveFrom.setTag(null);
        this.spDoc.setTag(null);
        this.tvPop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-rebind bit; 0x2 also
                // matches the 0x3 mask, so a full rebind also covers the click listeners.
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
        // Only id 1, the controller, is accepted; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets only the controller bit, so executeBindings refreshes the click listeners but
            // not the spinner listener, which needs no refresh because it reads mController at
            // event time.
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
            // Taking and zeroing the flags under the lock means a setController that arrives
            // during this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;

        // Example: after setController(c) the flags are 0x1, so 0x1 & 0x3 is nonzero and both
        // click listeners are rebuilt, while 0x1 & 0x2 is zero and the spinner is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                OnClickListenerImpl controllerOnClickListener = null;
                // With no controller, controllerOnClickListener stays null and both views lose
                // their click listeners.
                if (controller != null) {
                    // null check for lazy listener
                    if (mControllerOnClickListener == null) {
                        mControllerOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused and retargeted on each rebind.
                    controllerOnClickListener = mControllerOnClickListener.setValue(controller);
                }

            if ((dirtyFlags & 0x3L) != 0) {
                    this.rlRetrisveFrom.setOnClickListener(controllerOnClickListener);
                    this.tvPop.setOnClickListener(controllerOnClickListener);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind because mCallback never changes; passing null for the
            // nothing-selected and inverse listeners means only item selections are reported.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, mCallback, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        boolean controllerJavaLangObjectNull = false;



        // True when a controller is present, so selections made before setController, or after it
        // is set to null, are dropped. sourceId is not examined because this layout has a single
        // selection callback.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller lets executeBindings clear the view listeners
            // instead of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which holds because the listener is installed only
            // when setValue returned this.
            this.value.onClicking(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
