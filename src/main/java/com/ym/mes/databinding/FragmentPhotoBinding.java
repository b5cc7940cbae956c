/*
 * Abstract binding for the fragment_photo layout, exposing a caption text view, four image views
 * and a PhotoBottomController variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_photo. The shorter overloads only fill in the
 * default component, or a null parent with attachToRoot false. A subclass supplies setController
 * and must write mController for getController to return it.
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
import com.ym.mes.ot.photo.PhotoBottomController;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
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

  /**
   * Null until the subclass setter stores a controller; getController returns it as is.
   */
  @Bindable
  protected PhotoBottomController mController;

  /**
   * The subclass passes views taken from its mapped array; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageText0, ImageView photoView1, ImageView photoView2, ImageView photoView3,
      ImageView photoView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText0 = imageText0;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.photoView4 = photoView4;
  }

  public abstract void setController(@Nullable PhotoBottomController controller);

  @Nullable
  public PhotoBottomController getController() {
    return mController;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only fixes the return type; the layout id decides which binding class
    // is built.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no layout params from a container
    // and is not attached anywhere.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_photo inflation for the cast to this type to hold.
    return (FragmentPhotoBinding)bind(component, view, R.layout.fragment_photo);
  }
}
