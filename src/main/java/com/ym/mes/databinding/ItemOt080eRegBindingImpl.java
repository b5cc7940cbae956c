/*
 * Implements the item_ot080e_reg binding: setItem and setController set bits in a mask and request
 * a rebind, and executeBindings drains the mask to copy four VoOT080E values, a left image and a
 * row background into the views. Bit 0x1 marks the item, 0x2 the controller and 0x4 a full rebind,
 * which alone attaches the click and long-click listeners to the row. Both listeners call back
 * into this object by id, read the current controller and item, and forward them to
 * BaseController.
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
import com.ym.mes.model.VoOT080E;
import com.ym.mes.utils.CustomBinding;

public class ItemOt080eRegBindingImpl extends ItemOt080eRegBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The four label views have ids but no expressions, so they get fixed slots 7 to 10 for
    // mapBindings to fill by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvT1, 7);
    sViewsWithIds.put(R.id.tvT2, 8);
    sViewsWithIds.put(R.id.tvT3, 9);
    sViewsWithIds.put(R.id.tvT4, 10);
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
  private final android.view.View.OnLongClickListener mCallback120;
  /**
   * Click callback with id 1; the long-click callback above uses id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback119;

  public ItemOt080eRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 the outer root, 1 the row, 2 the image view, 3 to 6 the value views, 7 to 10
    // the label views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOt080eRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the parent constructor's parameters: row, then tvT1 to tvT4, then tvV1
    // to tvV4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Only views that bindings write to have their tags cleared; the labels in slots 7 to 10 are
    // left alone.
    this.row.setTag(null);
    this.tvV1.setTag(null);
    this.tvV2.setTag(null);
    this.tvV3.setTag(null);
    this.tvV4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback120 = new OnLongClickListener(this, 2);
    mCallback119 = new OnClickListener(this, 1);
    // Runs after both callbacks exist, because the first binding pass attaches them to the row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops pending partial bits; 0x4 meets both masks below, so the next
        // pass rewrites all views and reattaches the listeners.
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
    // Variable id 3 is the item and 1 the controller; any other id returns false.
    if (3 == variableId) {
      setItem((VoOT080E) variable);
    }
    else if (1 == variableId) {
      setController((BaseController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable VoOT080E Item) {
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
      // 0x2 matches neither mask in executeBindings (0x5, 0x4), so a controller change alone
      // rewrites no view.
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
    VoOT080E item = mItem;
    int item_leftImgRes = 0;
    String item_ITEM_NM = null;
    String item_PACK_NO = null;
    int item_backgroundRes = 0;
    BaseController controller = mController;
    String item_PALLET_NO = null;
    String item_PACK_SIZE_CD_NM = null;

    // 0x5 covers an item change (0x1) or a full rebind (0x4); a null item leaves the four texts
    // null and both resource ids 0.
    if ((dirtyFlags & 0x5L) != 0) {



        // Only the background is read through a getter; the remaining values are plain fields.
        if (item != null) {
          // read item.ITEM_NM
          item_ITEM_NM = item.ITEM_NM;
          // read item.backgroundRes
          item_backgroundRes = item.getBackgroundRes();
          // read item.PALLET_NO
          item_PALLET_NO = item.PALLET_NO;
          // read item.PACK_SIZE_CD_NM
          item_PACK_SIZE_CD_NM = item.PACK_SIZE_CD_NM;
          // read item.leftImgRes
          item_leftImgRes = item.leftImgRes;
          // read item.PACK_NO
          item_PACK_NO = item.PACK_NO;
        }
    }
    // Example: a fresh setItem gives mask 0x1, and 0x1 & 0x5 is 0x1, so the texts and images
    // update, while 0x1 & 0x4 is 0 and the listeners stay as they are.
    if ((dirtyFlags & 0x5L) != 0) {

        CustomBinding.loadImage(this.mboundView2, item_leftImgRes);
        CustomBinding.loadImage(this.row, item_backgroundRes);
        TextViewBindingAdapter.setText(this.tvV1, item_PALLET_NO);
        TextViewBindingAdapter.setText(this.tvV2, item_ITEM_NM);
        TextViewBindingAdapter.setText(this.tvV3, item_PACK_NO);
        TextViewBindingAdapter.setText(this.tvV4, item_PACK_SIZE_CD_NM);
    }
    // Listeners are set only on a full rebind and are the same objects each time.
    if ((dirtyFlags & 0x4L) != 0) {

        this.row.setOnClickListener(mCallback119);
        this.row.setOnLongClickListener(mCallback120);
    }
  }
  // callback impls
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // controller != null
    boolean controllerJavaLangObjectNull = false;
    // controller
    BaseController controller = mController;
    // item
    VoOT080E item = mItem;



    // Without a controller the long press returns false and stays unconsumed; otherwise the
    // controller decides the result.
    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {


      return controller.onLongClicking(callbackArg_0, item);
    }
    return false;
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    VoOT080E item = mItem;
    // controller != null
    boolean controllerJavaLangObjectNull = false;
    // controller
    BaseController controller = mController;



    // The click reads fields at event time; a missing controller drops it, while a null item is
    // still passed on.
    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {


      controller.onClicking(callbackArg_0, item);
    }
  }
}
