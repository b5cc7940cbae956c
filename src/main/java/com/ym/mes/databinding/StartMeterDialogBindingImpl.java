/*
 * Binds a dialog's views to a StartMeterDialog controller and a VoCarOrder item. Setters mark bits
 * in mDirtyFlags and request a rebind. executeBindings consumes the bits to show the item's
 * ORDER_TYPE in tvOrder and, on a full invalidate, to attach the button listeners. Both button
 * clicks go through _internalCallbackOnClick to the controller's onClicking.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;
import com.ym.mes.generated.callback.OnClickListener;

public class StartMeterDialogBindingImpl extends StartMeterDialogBinding implements com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llB1, tVB1 and etStartMeta are located by id, in slots 4, 5 and 6, because no bound
        // value is written to them. Slots 0 to 3 come from the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llB1, 4);
        sViewsWithIds.put(R.id.tVB1, 5);
        sViewsWithIds.put(R.id.etStartMeta, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback66;

    public StartMeterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StartMeterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: tvNegative is slot 2, tvOrder slot 1 and
        // tvPositive slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only tagged views have their tag cleared; the three views located by id carry no binding
        // tag.
        this.mboundView0.setTag(null);
        this.tvNegative.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks tested in executeBindings, so the first pass
                // attaches the listeners and sets the order text.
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

    /**
     * Only ids 1 and 3 are accepted. Any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((com.ym.mes.main.StartMeterDialog) variable);
        }
        else if (3 == variableId) {
            setItem((com.ym.mes.model.VoCarOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: bit 0x1 gives 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so a rebind changes no view; the
     * controller is read only when a click arrives.
     */
    public void setController(@Nullable com.ym.mes.main.StartMeterDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the 0x6 mask, so tvOrder is rewritten while the listeners are left as they
     * are.
     */
    public void setItem(@Nullable com.ym.mes.model.VoCarOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes a setter called during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ym.mes.main.StartMeterDialog controller = mController;
        java.lang.String item_ORDER_TYPE = null;
        com.ym.mes.model.VoCarOrder item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves ORDER_TYPE null, which is then passed to setText for tvOrder.
                if (item != null) {
                    // read item.ORDER_TYPE
                    item_ORDER_TYPE = item.ORDER_TYPE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNegative.setOnClickListener(mCallback66);
            this.tvPositive.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, item_ORDER_TYPE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the negative (1) and positive (2) buttons are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.main.StartMeterDialog controller = mController;



        controllerJavaLangObjectNull = (controller) != (null);
        // Both accepted ids make the same call, so the view argument is what separates the two
        // buttons. A null controller makes the click do nothing.
        if (controllerJavaLangObjectNull) {


            controller.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
