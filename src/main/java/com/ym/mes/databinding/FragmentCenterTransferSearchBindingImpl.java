/*
 * Binds a VoDispatchOrder item and a BaseController to a layout rooted at a LinearLayout. The
 * item's plan date, car code, from-center name, item name and visible order quantity fill five
 * text views. The controller receives radio group changes, clicks on tvPop and spinner selections
 * on spDoc. The setters store their variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views each bit affects: 0x1 is the item, 0x2 the controller and 0x4 a full invalidate, which is
 * the state the constructor leaves behind.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ym.mes.R;

/**
 * Implements OnItemSelected.Listener so that the spinner callback created in the constructor
 * routes selections back into _internalCallbackOnItemSelected, together with its source id.
 */
public class FragmentCenterTransferSearchBindingImpl extends FragmentCenterTransferSearchBinding implements com.ym.mes.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to fixed slots 9 to 17 of the
        // bindings array. Slots 0 to 8 hold the root and the views the layout binds directly.
        // R.id.a lands in slot 10, which the super constructor casts to a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 9);
        sViewsWithIds.put(R.id.a, 10);
        sViewsWithIds.put(R.id.rg_btn1, 11);
        sViewsWithIds.put(R.id.rg_btn2, 12);
        sViewsWithIds.put(R.id.rlStartDate, 13);
        sViewsWithIds.put(R.id.tvStartDate, 14);
        sViewsWithIds.put(R.id.rlDOc, 15);
        sViewsWithIds.put(R.id.llSearchFromPop, 16);
        sViewsWithIds.put(R.id.tvTotalQty, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPlanDate;
    @NonNull
    private final android.widget.TextView tvCarCd;
    @NonNull
    private final android.widget.TextView tvFromCenter;
    @NonNull
    private final android.widget.TextView tvItemName;
    @NonNull
    private final android.widget.TextView tvOrderQty;
    // variables
    private OnClickListenerImpl controllerClickListener;
    /**
     * Both listener objects are cached across rebinds and re-pointed at each new controller
     * through setValue, so a controller change allocates nothing once they exist.
     */
    private OnCheckedChangeListenerImpl controllerCheckedChangeListener;
    /**
     * Created once in the constructor with source id 1 and attached to spDoc only on a full
     * invalidate. It reads mController at selection time instead of capturing a controller, so it
     * never needs re-attaching.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected spDocItemSelectedCallback;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x4 at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentCenterTransferSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCenterTransferSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlanDate = (android.widget.TextView) bindings[4];
        this.tvPlanDate.setTag(null);
        this.tvCarCd = (android.widget.TextView) bindings[5];
        this.tvCarCd.setTag(null);
        this.tvFromCenter = (android.widget.TextView) bindings[6];
        this.tvFromCenter.setTag(null);
        this.tvItemName = (android.widget.TextView) bindings[7];
        this.tvItemName.setTag(null);
        this.tvOrderQty = (android.widget.TextView) bindings[8];
        this.tvOrderQty.setTag(null);
        this.radioGroup.setTag(null);
        this.spDoc.setTag(null);
        this.tvPop.setTag(null);
        // Registers this binding on the root view after every view is mapped and before
        // invalidateAll queues the first bind.
        setRootTag(root);
        // listeners
        spDocItemSelectedCallback = new com.ym.mes.generated.callback.OnItemSelected(this, 1);
        // Leaves only bit 0x4 set. The first executeBindings then fills the texts, attaches or
        // clears the controller listeners, and attaches the spinner callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches every mask used in
                // executeBindings (0x5, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 3 (item) and 1 (controller) are accepted. Any other id returns false
        // so the caller knows it was ignored. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoDispatchOrder) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoDispatchOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit. Example: on the next pass 0x1 & 0x5 is nonzero, so the five
            // texts refresh. Meanwhile 0x1 & 0x6 and 0x1 & 0x4 are zero, so no listener is
            // touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a controller change rebinds the radio group
            // and tvPop listeners but leaves the texts as they are.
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
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and triggers another rebind instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ym.mes.model.VoDispatchOrder item = mItem;
        java.lang.String itemVisibileOrderQty = null;
        com.ym.mes.base.BaseController controller = mController;
        java.lang.String itemCARCD = null;
        java.lang.String itemPLANDATE = null;
        java.lang.String itemFROMCENTERNM = null;
        java.lang.String itemITEMNM = null;
        OnClickListenerImpl controllerOnClickingListener = null;
        OnCheckedChangeListenerImpl controllerOnRadioGroupChangedListener = null;

        // Mask 0x5 means item changed or full invalidate. With a null item every string stays
        // null, and the text views are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.visibileOrderQty
                    itemVisibileOrderQty = item.visibileOrderQty;
                    // read item.CAR_CD
                    itemCARCD = item.CAR_CD;
                    // read item.PLAN_DATE
                    itemPLANDATE = item.PLAN_DATE;
                    // read item.FROM_CENTER_NM
                    itemFROMCENTERNM = item.FROM_CENTER_NM;
                    // read item.ITEM_NM
                    itemITEMNM = item.ITEM_NM;
                }
        }
        // With a null controller both listener locals stay null, so the 0x6 block below detaches
        // the existing radio group and click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (controller != null) {
                    // reuse the cached listeners, bound to the current controller
                    if (controllerClickListener == null) {
                        controllerClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because the enclosing check
                    // already rules out a null controller.
                    controllerOnClickingListener = controllerClickListener.setValue(controller);
                    if (controllerCheckedChangeListener == null) {
                        controllerCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    controllerOnRadioGroupChangedListener = controllerCheckedChangeListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDate, itemPLANDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarCd, itemCARCD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCenter, itemFROMCENTERNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemITEMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderQty, itemVisibileOrderQty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The inverse listener is null: the checked button is only reported to the controller
            // and is never written back into a variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, controllerOnRadioGroupChangedListener, (androidx.databinding.InverseBindingListener)null);
            this.tvPop.setOnClickListener(controllerOnClickingListener);
        }
        // The spinner callback holds no per-controller state, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spDoc, spDocItemSelectedCallback, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * sourceId is not inspected because spDoc's callback, id 1, is the only one created.
     * mController is read once into a local, so the null check and the call use the same reference
     * even if setController runs in between. A selection made while no controller is set is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView adapterView, android.view.View view, int position, long id) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onSelectItem(adapterView, view, position, id);
        }
    }
    /**
     * Forwards checked changes to the stored controller. executeBindings attaches only what
     * setValue returned, so value is non-null whenever this listener is on the view.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ym.mes.base.BaseController value;
        public OnCheckedChangeListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to the
            // view and thereby detach the listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onRadioGroupChanged(arg0, arg1);
        }
    }
    /**
     * Same pattern for clicks on tvPop, forwarding each one to the controller's onClicking.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ym.mes.base.BaseController value;
        public OnClickListenerImpl setValue(com.ym.mes.base.BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicking(arg0);
        }
    }
}
