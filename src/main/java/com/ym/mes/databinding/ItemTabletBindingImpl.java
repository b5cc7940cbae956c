/*
 * Shows one VoTablet record: its texts, its unit, two images, and either an editable field or a
 * clickable selector, chosen by item.isEditVisible. Setters record dirty bits and ask for a
 * rebind. executeBindings copies the item's fields into the views. On a full invalidate it also
 * attaches a text watcher to the EditText and a click listener to the RelativeLayout. Both
 * listeners read mController and mItem when the event happens and pass the typed text or the
 * click, together with the current item, to the controller.
 */
package com.ym.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTabletBindingImpl extends ItemTabletBinding implements com.ym.mes.generated.callback.OnTextChanged.Listener, com.ym.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all ten slots of the bindings array are filled from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ItemTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9. Slot 0 is the root, slots 1 to 3 go to the base class as row,
        // textView3 and tvV1, and slots 4 to 9 are kept in private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.row.setTag(null);
        this.textView3.setTag(null);
        this.tvV1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.ym.mes.generated.callback.OnTextChanged(this, 1);
        mCallback86 = new com.ym.mes.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still matches the 0x5 mask, so a full invalidate re-reads the item
                // and also installs the watcher and the click listener.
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
        // Id 3 is the item and id 1 the controller. Other ids return false, and a value of the
        // wrong class fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.ym.mes.model.VoTablet) variable);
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
    public void setItem(@Nullable com.ym.mes.model.VoTablet Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item field is assigned before the lock, and bit 0x1 makes the next pass re-read
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.ym.mes.base.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No view depends on bit 0x2; the callbacks read the controller when the event
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQCNAME = null;
        int itemIsEditVisibleIntVISIBLEViewGONE = 0;
        int itemGetBackgroundRes = 0;
        java.lang.String itemVALUETYPE = null;
        java.lang.String itemSPECTEXT = null;
        boolean itemIsEditVisibleViewGONE = false;
        java.lang.String itemMANSPECTEXT = null;
        java.lang.String itemUNITCD = null;
        int viewVISIBLEViewGONE = 0;
        int itemLeftImgRes = 0;
        java.lang.String itemSelectedTextSET = null;
        com.ym.mes.model.VoTablet item = mItem;
        com.ym.mes.base.BaseController controller = mController;

        // With a null item, isEditVisible stays false, the strings stay null and both resource ids
        // stay 0. The views are still updated with those defaults.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.MAN_SPEC_TEXT
                    itemMANSPECTEXT = item.MAN_SPEC_TEXT;
                    // read item.getBackgroundRes()
                    itemGetBackgroundRes = item.getBackgroundRes();
                    // read item.isEditVisible
                    itemIsEditVisibleViewGONE = item.isEditVisible;
                    // read item.SPEC_TEXT
                    itemSPECTEXT = item.SPEC_TEXT;
                    // read item.UNIT_CD
                    itemUNITCD = item.UNIT_CD;
                    // read item.VALUE_TYPE
                    itemVALUETYPE = item.VALUE_TYPE;
                    // read item.QC_NAME
                    itemQCNAME = item.QC_NAME;
                    // read item.selectedTextSET
                    itemSelectedTextSET = item.selectedTextSET;
                    // read item.leftImgRes
                    itemLeftImgRes = item.leftImgRes;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEditVisibleViewGONE) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.isEditVisible ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((itemIsEditVisibleViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isEditVisible ? View.VISIBLE : View.GONE
                itemIsEditVisibleIntVISIBLEViewGONE = ((itemIsEditVisibleViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSPECTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMANSPECTEXT);
            // The EditText and the text view in slot 8 both show selectedTextSET, so they agree
            // whichever one is visible. On the first pass the watcher is installed only after this
            // block. On later rebinds, a text change goes through the installed watcher and
            // reaches controller.onTextChanged if a controller is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSelectedTextSET);
            // Example: isEditVisible true makes the EditText VISIBLE and mboundView7 GONE. False,
            // including a null item, gives the reverse, so only one of the two input views shows.
            this.mboundView6.setVisibility(itemIsEditVisibleIntVISIBLEViewGONE);
            // The input type comes from the item's VALUE_TYPE string, which
            // CustomBinding.setInputType interprets.
            com.ym.mes.utils.CustomBinding.setInputType(this.mboundView6, itemVALUETYPE);
            this.mboundView7.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemSelectedTextSET);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemUNITCD);
            // The row gets the item's background resource, and textView3 gets the left image id.
            com.ym.mes.utils.CustomBinding.loadImage(this.row, itemGetBackgroundRes);
            com.ym.mes.utils.CustomBinding.loadImage(this.textView3, itemLeftImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvV1, itemQCNAME);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed hook is given; the before, after and inverse-binding slots
            // are null. Typed text therefore reaches the item only through the controller
            // callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback85, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView7.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoTablet item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // The new text is sent with the current item. The start, before and count values are
        // dropped, and with no controller the edit is not reported.
        if (controllerJavaLangObjectNull) {




            controller.onTextChanged(callbackArg_0, item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.ym.mes.base.BaseController controller = mController;
        // item
        com.ym.mes.model.VoTablet item = mItem;



        controllerJavaLangObjectNull = (controller) != (null);
        // A tap on the selector layout sends the view and the current item to the controller; with
        // no controller the tap is ignored.
        if (controllerJavaLangObjectNull) {




            controller.onClicking(callbackArg_0, item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of item.isEditVisible
    flag mapping end*/
}
