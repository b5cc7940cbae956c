/*
 * Concrete binding for the fragment_ca00061e_search layout whose only live behaviour is routing
 * spinner selections on spDoc to the controller. The constructor creates one item-selected
 * callback, with source id 1, built around this binding. A full invalidation then attaches that
 * callback to the spinner during executeBindings. When a selection arrives,
 * _internalCallbackOnItemSelected reads mController at that moment and calls its onSelectItem.
 * Because of this, replacing the controller takes effect without reattaching the listener.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.generated.callback.OnItemSelected;

public class FragmentCa00061eSearchBindingImpl extends FragmentCa00061eSearchBinding implements OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDOc, 2);
        sViewsWithIds.put(R.id.rlStartDate, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.rlEndDate, 5);
        sViewsWithIds.put(R.id.tvEndDate, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private final AdapterViewBindingAdapter.OnItemSelected itemSelectedCallback;

    public FragmentCa00061eSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, spDoc at 1 (found by its binding tag), and the five table
        // ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCa00061eSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (Spinner) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spDoc.setTag(null);
        setRootTag(root);
        // listeners
        itemSelectedCallback = new OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this full invalidation is what
                // attaches the spinner listener.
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
            setController((BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so a new controller causes no view updates;
     * the callback reads the field when the next selection happens.
     */
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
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
        BaseController controller = mController;

        if ((dirtyFlags & 0x2L) != 0) {
            // Only the item-selected callback is supplied; the nothing-selected and
            // attribute-change arguments are null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, itemSelectedCallback, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        BaseController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        // With a null controller the selection is dropped; sourceId is not checked because this
        // binding creates only the one callback, with id 1.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
