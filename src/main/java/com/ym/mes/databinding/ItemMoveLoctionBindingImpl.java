/*
 * Implements the item_move_loction binding: setItem and setController mark bits in a mask and
 * request a rebind, and executeBindings drains the mask to copy six VoMoveLocation values, a left
 * image and a row background into the views. Here 0x1 marks the item, 0x2 the controller and 0x4 a
 * full rebind, which alone attaches the click and long-click listeners to the row. Both listeners
 * route back into this object by callback id and read the current controller and item when the
 * event fires, forwarding them to BaseController.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.generated.callback.OnClickListener;
import com.ym.mes.generated.callback.OnLongClickListener;
import com.ym.mes.model.VoMoveLocation;
import com.ym.mes.utils.CustomBinding;

public class ItemMoveLoctionBindingImpl extends ItemMoveLoctionBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression get fixed slots 9 to 14 so mapBindings can place
    // them by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvT1, 9);
    sViewsWithIds.put(R.id.tvT2, 10);
    sViewsWithIds.put(R.id.tvT3, 11);
    sViewsWithIds.put(R.id.tvT4, 12);
    sViewsWithIds.put(R.id.tvT5, 13);
    sViewsWithIds.put(R.id.tvT10, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Slot 2, the view that shows the item's left image.
   */
  @NonNull
  private final TextView mboundView2;
  // variables
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final android.view.View.OnLongClickListener mCallback144;
  /**
   * Click callback with id 1; the long-click callback above uses id 2. Both are created once and
   * reused on every full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback143;

  public ItemMoveLoctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: 0 the outer root, 1 the row, 2 the image view, 3 to 8 the value views, 9 to
    // 14 the label views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemMoveLoctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's field-name order, so tvV10 takes slot 8 and
    // tvT10 takes slot 14.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // The label views are left untouched, since no expression writes to them.
    this.row.setTag(null);
    this.tvV1.setTag(null);
    this.tvV10.setTag(null);
    this.tvV2.setTag(null);
    this.tvV3.setTag(null);
    this.tvV4.setTag(null);
    this.tvV5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback144 = new OnLongClickListener(this, 2);
    mCallback143 = new OnClickListener(this, 1);
    // Runs after both callbacks exist, because the first binding pass attaches them to the row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending partial bits; 0x4 satisfies both masks in
        // executeBindings, so the next pass rewrites every view and reattaches the listeners.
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
    // Variable id 3 is the item and 1 the controller; an unknown id returns false so the caller
    // knows nothing was set.
    if (3 == variableId) {
      setItem((VoMoveLocation) variable);
    }
    else if (1 == variableId) {
      setController((BaseController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable VoMoveLocation Item) {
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
      // 0x2 lies outside both masks in executeBindings (0x5 and 0x4), so a new controller changes
      // no view; the callbacks read it only when they fire.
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
    // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VoMoveLocation item = mItem;
    int item_leftImgRes = 0;
    String item_GAS_GRP_NM = null;
    String item_DOC_SEQ = null;
    BaseController controller = mController;
    int item_backgroundRes = 0;
    String item_PACK_NO = null;
    String item_IN_QTY = null;
    String item_PALLET_NO = null;
    String item_PACK_VALVE_TYPE_NM = null;

    // 0x5 covers an item change (0x1) or a full rebind (0x4). With a null item every text stays
    // null and both resource ids stay 0.
    if ((dirtyFlags & 0x5L) != 0) {



        // The background comes through getBackgroundRes(), while every other value is read
        // straight from a field.
        if (item != null) {
          // read item.DOC_SEQ
          item_DOC_SEQ = item.DOC_SEQ;
          // read item.PACK_NO
          item_PACK_NO = item.PACK_NO;
          // read item.GAS_GRP_NM
          item_GAS_GRP_NM = item.GAS_GRP_NM;
          // read item.PACK_VALVE_TYPE_NM
          item_PACK_VALVE_TYPE_NM = item.PACK_VALVE_TYPE_NM;
          // read item.PALLET_NO
          item_PALLET_NO = item.PALLET_NO;
          // read item.IN_QTY
          item_IN_QTY = item.IN_QTY;
          // read item.leftImgRes
          item_leftImgRes = item.leftImgRes;
          // read item.backgroundRes
          item_backgroundRes = item.getBackgroundRes();
        }
    }
    // Example: after only setController the mask is 0x2, and 0x2 & 0x5 is 0, so the views keep
    // their old values.
    if ((dirtyFlags & 0x5L) != 0) {

        CustomBinding.loadImage(this.mboundView2, item_leftImgRes);
        // The row's background goes through the same loadImage helper as the left image, here with
        // the background resource id.
        CustomBinding.loadImage(this.row, item_backgroundRes);
        TextViewBindingAdapter.setText(this.tvV1, item_DOC_SEQ);
        TextViewBindingAdapter.setText(this.tvV10, item_IN_QTY);
        TextViewBindingAdapter.setText(this.tvV2, item_PALLET_NO);
        TextViewBindingAdapter.setText(this.tvV3, item_PACK_NO);
        TextViewBindingAdapter.setText(this.tvV4, item_PACK_VALVE_TYPE_NM);
        TextViewBindingAdapter.setText(this.tvV5, item_GAS_GRP_NM);
    }
    // Listeners are attached only on a full rebind; later item or controller changes keep the same
    // listener objects.
    if ((dirtyFlags & 0x4L) != 0) {

        this.row.setOnClickListener(mCallback143);
        this.row.setOnLongClickListener(mCallback144);
    }
  }
  // callback impls
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // controller
    BaseController controller = mController;
    // item
    VoMoveLocation item = mItem;
    // controller != null
    boolean controllerJavaLangObjectNull = false;



    // Without a controller this returns false, leaving the long press unconsumed; otherwise the
    // controller's boolean result is returned.
    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {


      return controller.onLongClicking(callbackArg_0, item);
    }
    return false;
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    VoMoveLocation item = mItem;
    // controller != null
    boolean controllerJavaLangObjectNull = false;
    // controller
    BaseController controller = mController;



    // Reads the fields at click time; a missing controller drops the click, while a null item is
    // still passed on.
    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {


      controller.onClicking(callbackArg_0, item);
    }
  }
}
