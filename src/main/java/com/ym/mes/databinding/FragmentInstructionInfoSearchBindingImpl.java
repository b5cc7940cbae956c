/*
 * Wires three controller callbacks into the search views: clicks on the picker image, checked
 * changes on the radio group and text changes on the item field. setController sets dirty bit 0x1
 * and asks for a rebind. executeBindings, run later by the library, takes and clears the flags
 * under the lock. When 0x1 or the full-rebind bit 0x2 is set, it points three reused listener
 * objects at the current controller and installs them. A null controller installs null in all
 * three places, detaching every callback.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;

/**
 * Sends radio changes to the controller's onRadioGroupChanged, picker clicks to onClicking and
 * item-field edits to onTextChanged.
 */
public class FragmentInstructionInfoSearchBindingImpl extends FragmentInstructionInfoSearchBinding {

    /**
     * Seven views are found by id, at slots 4 to 10; slots 1 to 3 are the views whose binding tags
     * are cleared in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_btn1, 4);
        sViewsWithIds.put(R.id.rg_btn2, 5);
        sViewsWithIds.put(R.id.rg_btn3, 6);
        sViewsWithIds.put(R.id.rlStartDate, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.rlEndDate, 9);
        sViewsWithIds.put(R.id.tvEndDate, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RadioGroup is kept private; the base class exposes only its buttons.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    // listeners
    private OnClickListenerImpl mControllerOnClickingAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    private OnTextChangedImpl mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentInstructionInfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 the radio group, 2 the picker image, 3 the item field,
        // and 4 to 10 the id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInstructionInfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping follows sViewsWithIds: rlEndDate is slot 9 and rlStartDate slot 7, tvEndDate
        // 10 and tvStartDate 8. Zero local fields means nothing is observed, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        // Clear the binding tags once each tagged view is captured.
        this.mboundView1.setTag(null);
        this.rlRetrisveFrom.setTag(null);
        this.tvRetrieveFrom.setTag(null);
        // Link the binding to the root, then schedule the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, leaving only the full-rebind bit; it lies inside
                // the 0x3 mask, so the listeners are rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags begin as all ones, so a new binding reports pending work until the first bind
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, through setController; any other id returns false. An object that
        // is not a BaseController fails the cast.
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
            // Example: after the first bind the flags are 0; setController makes them 0x1, and 0x1
            // & 0x3 is nonzero, so the next bind reinstalls all three listeners.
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
            // Copy and zero under the lock, so a setController during binding sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        OnClickListenerImpl controllerOnClickingAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        OnTextChangedImpl controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves all three locals null, so the views below get null
                // listeners rather than ones that would call through null.
                if (controller != null) {
                    // read controller::onClicking
                    controllerOnClickingAndroidViewViewOnClickListener = (((mControllerOnClickingAndroidViewViewOnClickListener == null) ? (mControllerOnClickingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnClickingAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::onRadioGroupChanged
                    controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(controller));
                    // read controller::onTextChanged
                    controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The picker image passes the clicked View to onClicking.
            this.rlRetrisveFrom.setOnClickListener(controllerOnClickingAndroidViewViewOnClickListener);
            // Passing a null InverseBindingListener sets only the change callback, with no two-way
            // binding of the checked id.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, controllerOnRadioGroupChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // Only the on-change hook is set; the before and after hooks and the inverse listener
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRetrieveFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)controllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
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
        /**
         * Returns this only for a non-null controller, so clearing the controller makes the caller
         * install null.
         */
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; within this binding the listener is installed only after
            // setValue with a non-null controller.
            this.value.onClicking(arg0);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null controller gives null back.
         */
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the newly checked button id unchanged.
            this.value.onRadioGroupChanged(arg0, arg1);
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.base.BaseController value;
        /**
         * A null controller yields null, so no text callback is wired.
         */
        public OnTextChangedImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the TextWatcher onTextChanged arguments: the text, the start of the change,
            // the replaced length and the inserted length.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
