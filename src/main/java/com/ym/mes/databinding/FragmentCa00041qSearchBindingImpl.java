/*
 * Concrete binding for the fragment_ca00041q_search layout that keeps one text view and one click
 * target in step with two variables. Setting item or controller stores the value, records a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits and touches only the
 * views whose inputs changed. The cartridge code from item goes into etPickCartrdgeVal, and a
 * listener forwarding to controller.onClicking goes onto rlPickingCartrdgeVal. The frag variable
 * is stored, but no binding step reads it, and every other view is only located and exposed, never
 * written here.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.ot.ot00001e.OT00001ESearchFrag;

public class FragmentCa00041qSearchBindingImpl extends FragmentCa00041qSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 3 to 32 come from this table,
        // while slots 0, 1 and 2 (root, rlPickingCartrdgeVal, etPickCartrdgeVal) are absent and
        // are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearchFromPop, 3);
        sViewsWithIds.put(R.id.tVOrderNm, 4);
        sViewsWithIds.put(R.id.tVCarCd, 5);
        sViewsWithIds.put(R.id.tVpickCatrdgeLayout2, 6);
        sViewsWithIds.put(R.id.rlBarcodePop, 7);
        sViewsWithIds.put(R.id.tVPlanDate, 8);
        sViewsWithIds.put(R.id.tVDeliveryNm, 9);
        sViewsWithIds.put(R.id.rlCustNm, 10);
        sViewsWithIds.put(R.id.rlDistTxt, 11);
        sViewsWithIds.put(R.id.tVStartMeta, 12);
        sViewsWithIds.put(R.id.rlStartMeta, 13);
        sViewsWithIds.put(R.id.tVEndMeta, 14);
        sViewsWithIds.put(R.id.rlEndMeta, 15);
        sViewsWithIds.put(R.id.rlTimeTxt, 16);
        sViewsWithIds.put(R.id.tVStartDate, 17);
        sViewsWithIds.put(R.id.rlStartDate, 18);
        sViewsWithIds.put(R.id.tVEndDate, 19);
        sViewsWithIds.put(R.id.rlEndDate, 20);
        sViewsWithIds.put(R.id.rlOutCatrdage, 21);
        sViewsWithIds.put(R.id.rlOutVal1, 22);
        sViewsWithIds.put(R.id.rlOutVal2, 23);
        sViewsWithIds.put(R.id.rlOutWorkVal, 24);
        sViewsWithIds.put(R.id.rlInCatrdage, 25);
        sViewsWithIds.put(R.id.tVVal_In_txt1, 26);
        sViewsWithIds.put(R.id.rlInVal1, 27);
        sViewsWithIds.put(R.id.tVVal_In_txt2, 28);
        sViewsWithIds.put(R.id.rlInVal2, 29);
        sViewsWithIds.put(R.id.rlInWorkVal, 30);
        sViewsWithIds.put(R.id.valueLayout, 31);
        sViewsWithIds.put(R.id.rlValue, 32);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl clickListener;

    public FragmentCa00041qSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the thirty table entries plus the three tag-located views fill
        // indices 0 to 32, so any index in the table must stay below 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCa00041qSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot holding that view, for example slot 2 for etPickCartrdgeVal and
        // slot 1 for rlPickingCartrdgeVal; the order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[32]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[28]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[31]
            );
        // The three tag-located views had their tags only so they could be found; the tags are
        // cleared once the references are held.
        this.etPickCartrdgeVal.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlPickingCartrdgeVal.setTag(null);
        setRootTag(root);
        // Marks everything for the first bind; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and both masks in executeBindings (0x9 and 0xa) include it,
                // so a full invalidation refreshes the text and the listener together; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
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
     * Routes a variable by numeric id: 3 to item, 1 to controller and 2 to frag; any other id
     * returns false so the caller knows this layout has no such variable, and a value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((VoOT00001EParam) variable);
        }
        else if (1 == variableId) {
            setController((BaseController) variable);
        }
        else if (2 == variableId) {
            setFrag((OT00001ESearchFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 3 and schedules a rebind; several setter calls
     * made before the rebind runs merge into one pass because the bits are ORed together.
     */
    public void setItem(@Nullable VoOT00001EParam Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setController(@Nullable BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only assigns the field: no bit is set and no rebind is requested.
     */
    public void setFrag(@Nullable OT00001ESearchFrag Frag) {
        this.mFrag = Frag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // afresh and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemCARTRIDGECD = null;
        VoOT00001EParam item = mItem;
        BaseController controller = mController;
        View.OnClickListener controllerOnClickingAndroidViewViewJavaLangObjectNull = null;

        // Example: after only setItem, dirtyFlags is 0x1; 0x1 & 0x9 is non-zero, so the cartridge
        // code is read, while 0x1 & 0xa is 0, so the click listener is left untouched. A null item
        // leaves the value null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.CARTRIDGE_CD
                    javaLangStringItemCARTRIDGECD = item.CARTRIDGE_CD;
                }
        }
        // One OnClickListenerImpl is reused across passes and only its controller is swapped; when
        // controller is null, the listener variable stays null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (controller != null) {
                    // click listener forwarding to controller.onClicking(view)
                    clickListener = (clickListener == null) ? new OnClickListenerImpl() : clickListener;
                    controllerOnClickingAndroidViewViewJavaLangObjectNull = clickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Writes the value read above, so a null item passes null text to the view.
            TextViewBindingAdapter.setText(this.etPickCartrdgeVal, javaLangStringItemCARTRIDGECD);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passing null removes any earlier listener, so setting controller to null stops
            // clicks on rlPickingCartrdgeVal from reaching the previous controller.
            this.rlPickingCartrdgeVal.setOnClickListener(controllerOnClickingAndroidViewViewJavaLangObjectNull);
        }
    }
    /**
     * Holds one controller and forwards each click, with the clicked view, to its onClicking.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseController value;
        /**
         * Returns itself when given a controller and null otherwise, so the caller can install the
         * result directly as the view's listener.
         */
        public OnClickListenerImpl setValue(BaseController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClicking(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
