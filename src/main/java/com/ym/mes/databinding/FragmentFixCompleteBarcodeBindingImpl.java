/*
 * Concrete binding for the fix-complete barcode layout. It locates fifteen views, wires the three
 * spinners to shared item-selected callbacks, and forwards each selection to the current
 * controller. Each callback carries a source id, and _internalCallbackOnItemSelected switches on
 * that id. The listeners read mController only when an event fires, so a controller set later is
 * picked up without reattaching anything. Spinner listeners are attached only when the
 * invalidate-all bit 0x4 is set. The constructor sets that bit before the first executeBindings.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.ym.mes.R;

public class FragmentFixCompleteBarcodeBindingImpl extends FragmentFixCompleteBarcodeBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 4 to 14. Slots 1 to 3 hold the spinners, which mapBindings finds through
        // their binding tags, so they need no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top4, 4);
        sViewsWithIds.put(R.id.etCnt, 5);
        sViewsWithIds.put(R.id.etPress, 6);
        sViewsWithIds.put(R.id.etVacuum, 7);
        sViewsWithIds.put(R.id.vRaramDisable, 8);
        sViewsWithIds.put(R.id.top5, 9);
        sViewsWithIds.put(R.id.etTemp, 10);
        sViewsWithIds.put(R.id.vRaramDisable2, 11);
        sViewsWithIds.put(R.id.rlBarcode, 12);
        sViewsWithIds.put(R.id.etBarcode, 13);
        sViewsWithIds.put(R.id.tvRepaireTypeNm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final AdapterViewBindingAdapter.OnItemSelected mCallback74;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback75;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback73;

    public FragmentFixCompleteBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size needed for slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFixCompleteBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example, bindings[13]
        // becomes etBarcode and bindings[2] becomes spAddtionalWork.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags marked the spinners for mapBindings. Clearing them after mapping leaves the
        // tags free.
        this.spAddtionalWork.setTag(null);
        this.spFixCompleteWork.setTag(null);
        this.spGasNm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.ym.mes.generated.callback.OnItemSelected(this, 2);
        mCallback75 = new com.ym.mes.generated.callback.OnItemSelected(this, 3);
        mCallback73 = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full invalidation attaches
                // the spinner listeners.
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
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoManage) variable);
        }
        else if (1 == variableId) {
            setController((com.ym.mes.base.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ym.mes.model.VoManage Item) {
        // Only stores the item, with no dirty bit or notification; executeBindings never reads it.
        this.mItem = Item;
    }

    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 marks the controller as changed but does not trigger any rebinding step,
            // because the callbacks fetch mController when an event fires.
            // notifyPropertyChanged(1) uses the same id that setVariable maps to the controller.
            mDirtyFlags |= 0x2L;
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
            // Flags are copied and reset under the lock, so a setter that runs meanwhile sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.base.BaseController controller = mController;
        if ((dirtyFlags & 0x4L) != 0) {
            // The two nulls leave no nothing-selected handler and no inverse-binding listener on
            // each spinner.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spAddtionalWork, mCallback74, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spFixCompleteWork, mCallback73, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGasNm, mCallback75, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // The controller is read at event time; if it is null, the selection is ignored. All three
        // cases forward the same four arguments, so the controller can only tell the spinners
        // apart by the AdapterView it receives.
        com.ym.mes.base.BaseController controller = mController;
        switch(sourceId) {
            case 2: {
                boolean controllerJavaLangObjectNull = false;
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                boolean controllerJavaLangObjectNull = false;
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 1: {
                boolean controllerJavaLangObjectNull = false;
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
