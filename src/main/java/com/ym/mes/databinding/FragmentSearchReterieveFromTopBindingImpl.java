/*
 * Connects the views of fragment_search_reterieve_from_top to a BaseController and a
 * SearchRetrieveFromTopFrag. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits and attaches listeners: the
 * controller gets clicks on contentLayout and rlCode, radio group changes and, through mCallback2,
 * checkbox changes, while the frag gets text changes from etCode and etName. Listener wrappers are
 * allocated once and retargeted on later passes, and the flag word is guarded by this object's
 * monitor.
 */
package com.ym.mes.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.R;

/**
 * Implements the callback Listener so the checkbox's shared callback object can route back into
 * _internalCallbackOnCheckedChanged.
 */
public class FragmentSearchReterieveFromTopBindingImpl extends FragmentSearchReterieveFromTopBinding implements com.ym.mes.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to fixed slots 7 to 14 of the bindings array; slots 0
        // to 6 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a, 7);
        sViewsWithIds.put(R.id.rg_btn1, 8);
        sViewsWithIds.put(R.id.rg_btn3, 9);
        sViewsWithIds.put(R.id.rg_btn2, 10);
        sViewsWithIds.put(R.id.rg_btn4, 11);
        sViewsWithIds.put(R.id.top22, 12);
        sViewsWithIds.put(R.id.tvStartDate, 13);
        sViewsWithIds.put(R.id.canbehide5, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * These wrappers are created lazily on the first pass with a non-null variable and then
     * reused, each rebind just swapping their target.
     */
    private OnClickListenerImpl controllerClickListener;
    private OnCheckedChangeListenerImpl controllerRadioGroupListener;
    private OnTextChangedImpl fragCodeTextWatcher;
    private OnTextChangedImpl1 fragNameTextWatcher;
    /**
     * Bit 0x1 marks the controller changed, 0x2 the frag, and 0x4 everything; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchReterieveFromTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchReterieveFromTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rgBtn1 to rgBtn4 come from slots 8, 10, 9 and 11, following the id table rather than
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of every view in slots 0 to 6 once they have been found.
        this.cb.setTag(null);
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.rlCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 1);
        // Queues a first pass with the full bit so the checkbox callback is attached even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask in executeBindings includes 0x4, so
                // this one bit already covers both variables.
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
        // The same ids 1 and 2 are passed to notifyPropertyChanged; a variable of the wrong type
        // throws ClassCastException, and any other id returns false without changing state.
        if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else if (2 == variableId) {
            setFrag((com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag frag = mFrag;
        OnClickListenerImpl controllerOnClick = null;
        OnCheckedChangeListenerImpl controllerOnRadioGroupChanged = null;
        OnTextChangedImpl fragOnTextChangedCode = null;
        OnTextChangedImpl1 fragOnTextChangedName = null;

        // Example: after only setController, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // controller listeners are rebuilt; 0x1 & 0x6 and 0x1 & 0x4 are zero, so the text watchers
        // and checkbox are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null controller both locals stay null, and the steps below then detach
                // the click and radio group listeners.
                if (controller != null) {
                    controllerOnClick = (((this.controllerClickListener == null) ? (this.controllerClickListener = new OnClickListenerImpl()) : this.controllerClickListener).setValue(controller));
                    controllerOnRadioGroupChanged = (((this.controllerRadioGroupListener == null) ? (this.controllerRadioGroupListener = new OnCheckedChangeListenerImpl()) : this.controllerRadioGroupListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (frag != null) {
                    fragOnTextChangedCode = (((this.fragCodeTextWatcher == null) ? (this.fragCodeTextWatcher = new OnTextChangedImpl()) : this.fragCodeTextWatcher).setValue(frag));
                    fragOnTextChangedName = (((this.fragNameTextWatcher == null) ? (this.fragNameTextWatcher = new OnTextChangedImpl1()) : this.fragNameTextWatcher).setValue(frag));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cb, mCallback2, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the onTextChanged slot is filled; a null frag passes a null watcher for both
            // fields.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)fragOnTextChangedCode, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)fragOnTextChangedName, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // contentLayout and rlCode share one listener; the controller tells them apart by the
            // view passed to onClicking.
            this.contentLayout.setOnClickListener(controllerOnClick);
            RadioGroupBindingAdapter.setListeners(this.radioGroup, controllerOnRadioGroupChanged, (androidx.databinding.InverseBindingListener)null);
            this.rlCode.setOnClickListener(controllerOnClick);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int i, android.widget.CompoundButton sourceView, boolean booleanView) {
        // localize variables for thread safety
        com.ym.mes.base.BaseController controller = mController;
        if (controller != null) {
            controller.onCheckBoxChangedFun(sourceView, booleanView);
        }
    }
    // Listener Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        /**
         * Returns null for a null target so the caller attaches nothing; onClick can therefore
         * dereference value, since a wrapper is only attached after a non-null setValue.
         */
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0);
        }
    }
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) {
            this.value.onRadioGroupChanged(arg0,arg1);
        }
    }
    /**
     * OnTextChangedImpl1 forwards etName changes to onTextChangedName, while OnTextChangedImpl
     * below forwards etCode changes to onTextChangedCode.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag value;
        public OnTextChangedImpl1 setValue(com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onTextChangedName(arg0,arg1,arg2,arg3);
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag value;
        public OnTextChangedImpl setValue(com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromTopFrag value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0,int arg1,int arg2,int arg3) {
            this.value.onTextChangedCode(arg0,arg1,arg2,arg3);
        }
    }
}
