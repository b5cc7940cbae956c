/*
 * Gives typed access to the views of the fragment_refound_buttons layout and holds one bindable
 * BaseController variable. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setController and
 * links the controller to the views. Callers first inflate or bind, then set the controller; until
 * then, clicks on the bound views reach no controller.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public abstract class FragmentRefoundButtonsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etEndMeta;

  @NonNull
  public final EditText etStartMeta;

  @NonNull
  public final TextView ex00003eImageText2;

  @NonNull
  public final TextView ex00003eImageText3;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final ImageView signView1;

  @NonNull
  public final ImageView signView2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected BaseController mController;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount is
   * the number of observable fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentRefoundButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etEndMeta, EditText etStartMeta, TextView ex00003eImageText2,
      TextView ex00003eImageText3, RelativeLayout rlDesc, ImageView signView1, ImageView signView2,
      TextView tvDelete, TextView tvDistance, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etEndMeta = etEndMeta;
    this.etStartMeta = etStartMeta;
    this.ex00003eImageText2 = ex00003eImageText2;
    this.ex00003eImageText3 = ex00003eImageText3;
    this.rlDesc = rlDesc;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the controller, marks it dirty and schedules a rebind, so the views pick
   * up the new listener on the next binding pass.
   */
  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the new view is not added to it.
   */
  @NonNull
  public static FragmentRefoundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefoundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refound_buttons and returns the binding created
    // for that view tree, typed as this class.
    return ViewDataBinding.<FragmentRefoundButtonsBinding>inflateInternal(inflater, R.layout.fragment_refound_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefoundButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefoundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentRefoundButtonsBinding>inflateInternal(inflater, R.layout.fragment_refound_buttons, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRefoundButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefoundButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using this layout's id, then casts it to this
    // type.
    return (FragmentRefoundButtonsBinding)bind(component, view, R.layout.fragment_refound_buttons);
  }
}
