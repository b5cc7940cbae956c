/*
 * Wires a linear layout holding a CheckBox and an EditText to a BaseController. Check changes go
 * through one fixed callback with source id 1 into _internalCallbackOnCheckedChanged, which
 * forwards them to onCheckBoxChangedFun. Text edits reach the controller's onTextChanged through
 * an OnTextChangedImpl that executeBindings installs as the EditText's text watcher. Setting the
 * controller raises bit 0x1 and invalidateAll raises bit 0x2, and executeBindings uses those bits
 * to decide which views to redo. As a result, the check listener is attached only on full
 * invalidations, while the text watcher is redone on every controller change.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

public class FragmentCartrdgePopSearchBindingImpl extends FragmentCartrdgePopSearchBinding implements com.ym.mes.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id rather than by tag and fill slots 3 to 6 of the
        // seven-slot array; slots 0 to 2 hold the root, the EditText and the CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 3);
        sViewsWithIds.put(R.id.top22, 4);
        sViewsWithIds.put(R.id.tvCartrdgeCd, 5);
        sViewsWithIds.put(R.id.rlcb1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnTextChangedImpl mControllerOnTextChanged;

    public FragmentCartrdgePopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCartrdgePopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cb1.setTag(null);
        this.etCartrdgeCd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.ym.mes.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies both the check-listener step and the text-watcher step in
                // executeBindings.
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
        // Variable id 1 is the controller; other ids are reported as unhandled with false, and a
        // wrong type fails the cast.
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
            // Bit 0x1 alone redoes only the text watcher, because that adapter holds the
            // controller itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController Controller = mController;
        OnTextChangedImpl controllerOnTextChangedAndroidx = null;
        // Either bit rebuilds the watcher. Example: after setController(c) the flags are 0x1, so
        // 0x1 & 0x3 is non-zero and the adapter now points at c, while 0x1 & 0x2 is zero and the
        // check listener is left alone. With a null controller the adapter local stays null, and
        // the watcher is installed with no onTextChanged handler.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Controller != null) {
                // read Controller::onTextChanged
                controllerOnTextChangedAndroidx = (((mControllerOnTextChanged == null) ? (mControllerOnTextChanged = new OnTextChangedImpl()) : mControllerOnTextChanged).setValue(Controller));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The check callback reads mController when the event arrives, so it only needs
            // attaching on a full invalidation; the null argument means no inverse-binding
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb1, mCallback100, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null for the before and after hooks and for the inverse listener leaves only
            // onTextChanged handled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCartrdgeCd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)controllerOnTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;
        // Controller
        com.ym.mes.base.BaseController Controller = mController;



        // sourceId is ignored because mCallback100 is the only callback. The local copy of
        // mController guards against it turning null mid-call, and with no controller the change
        // is dropped.
        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {




            Controller.onCheckBoxChangedFun(callbackArg_0, callbackArg_1);
        }
    }
    // Listeners
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ym.mes.base.BaseController value;
        public OnTextChangedImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller means setValue never hands out an adapter whose
            // value is null.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // callbacks
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback100;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
