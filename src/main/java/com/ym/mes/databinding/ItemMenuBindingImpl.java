/*
 * Implements the item_menu binding: each setter records the changed variable in a bit mask and
 * requests a rebind, and executeBindings later drains that mask to push the VoMenu's image, name
 * and text colour into the row's views. Bit 0x1 marks the controller, 0x2 the item and 0x4 a full
 * rebind, which also attaches the click listener to the container. A click goes through a numbered
 * callback back into this object, which reads the current controller and item at that moment and
 * hands them to BaseController.onClicking.
 */
package com.ym.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ym.mes.base.BaseController;
import com.ym.mes.generated.callback.OnClickListener;
import com.ym.mes.model.VoMenu;
import com.ym.mes.utils.CustomBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no views with only an id, so mapBindings fills just the three tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll at once narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Wraps this object with callback id 1, so a click on the container ends in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback134;

  public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a three-slot array: 0 the root container, 1 the
    // image TextView, 2 the name text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    // Clearing the tag removes the marker mapBindings used to find this view.
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvContainerRetrieve.setTag(null);
    setRootTag(root);
    // listeners
    mCallback134 = new OnClickListener(this, 1);
    // Must come after the callback is created, because the first binding pass attaches
    // mCallback134.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits; 0x4 alone still satisfies both masks in
        // executeBindings, so everything is rewritten.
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
    // Variable id 1 is the controller and 3 the item; any other id returns false to report it was
    // not handled.
    if (1 == variableId) {
      setController((BaseController) variable);
    }
    else if (3 == variableId) {
      setItem((VoMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable BaseController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // 0x1 matches neither mask in executeBindings, so a controller change alone rewrites no
      // view; the click handler reads mController afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setItem(@Nullable VoMenu Item) {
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
    // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
    // bit for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseController controller = mController;
    int itemTextColor = 0;
    VoMenu item = mItem;
    int itemLeftImgRes = 0;
    int textColor = 0;
    String itemPROGRAMGRPNM = null;

    // 0x6 is item (0x2) or full rebind (0x4). With a null item the text becomes null, the text
    // colour 0 and loadImage gets image id 0.
    if ((dirtyFlags & 0x6L) != 0) {



        if (item != null) {
          // read item.textColor
          itemTextColor = item.textColor;
          // read item.PROGRAM_GRP_NM
          itemPROGRAMGRPNM = item.PROGRAM_GRP_NM;
          // read item.leftImgRes
          itemLeftImgRes = item.leftImgRes;

          // resolve item.textColor as a color resource
          textColor = ContextCompat.getColor(getRoot().getContext(), itemTextColor);
        }
    }
    // Example: setItem then setController leaves 0x3; 0x3 & 0x6 is 0x2, so the views update, while
    // 0x3 & 0x4 is 0, so the listener is not set again.
    if ((dirtyFlags & 0x6L) != 0) {

        CustomBinding.loadImage(this.mboundView1, itemLeftImgRes);
        TextViewBindingAdapter.setText(this.mboundView2, itemPROGRAMGRPNM);
        this.mboundView2.setTextColor(textColor);
    }
    // Only a full rebind (the constructor or invalidateAll) attaches the listener; the listener
    // object never changes, so one attachment per full rebind is enough.
    if ((dirtyFlags & 0x4L) != 0) {

        this.tvContainerRetrieve.setOnClickListener(mCallback134);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // controller != null
    boolean controllerJavaLangObjectNull = false;
    // item
    VoMenu item = mItem;
    // controller
    BaseController controller = mController;



    // The fields are read at click time, so a click sees the latest setController or setItem even
    // before the next binding pass. Without a controller the click is dropped, and a null item is
    // still passed on.
    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {


      controller.onClicking(callbackArg_0, item);
    }
  }
}
