/*
 * Exposes the views of the photo_dialog layout, four image views plus two text views, together
 * with two bound values, a BaseController and a PhotoBottomFrag. The static factories pass
 * R.layout.photo_dialog to the data-binding runtime, which builds the concrete subclass and fills
 * the view fields. Callers then set the controller and fragment, and the subclass decides which of
 * those setters triggers a view refresh.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.ot.photo.PhotoBottomFrag;

public abstract class PhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageText0;

  @NonNull
  public final ImageView photoView1;

  @NonNull
  public final ImageView photoView2;

  @NonNull
  public final ImageView photoView3;

  @NonNull
  public final ImageView photoView4;

  @NonNull
  public final TextView tvOrder;

  /**
   * Controller whose onClicking handles taps on the four photo views once a binding pass has run.
   */
  @Bindable
  protected BaseController mController;

  /**
   * Last fragment passed to setFrag; getFrag only returns it.
   */
  @Bindable
  protected PhotoBottomFrag mFrag;

  /**
   * Views arrive already found by the subclass; they are stored once and never replaced.
   */
  protected PhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageText0, ImageView photoView1, ImageView photoView2, ImageView photoView3,
      ImageView photoView4, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText0 = imageText0;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.photoView4 = photoView4;
    this.tvOrder = tvOrder;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  public abstract void setFrag(@Nullable PhotoBottomFrag frag);

  @Nullable
  public PhotoBottomFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the result is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoDialogBinding)ViewDataBinding.<PhotoDialogBinding>inflateInternal(inflater, R.layout.photo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return (PhotoDialogBinding)ViewDataBinding.<PhotoDialogBinding>inflateInternal(inflater, R.layout.photo_dialog, null, false, component);
  }

  @NonNull
  public static PhotoDialogBinding bind(@NonNull View view) {
    // Wraps an existing photo_dialog root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoDialogBinding)bind(component, view, R.layout.photo_dialog);
  }
}
