/*
 * Declares the view references and the controller slot for the fragment_cartrdge_pop_search
 * layout, along with the static factories that inflate or bind it. Every inflate and bind overload
 * ends in a ViewDataBinding call with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setController and the
 * rebinding it triggers.
 */
package com.ym.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;

public abstract class FragmentCartrdgePopSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final EditText etCartrdgeCd;

  @NonNull
  public final RelativeLayout rlcb1;

  @NonNull
  public final RelativeLayout top22;

  @NonNull
  public final RelativeLayout tvCartrdgeCd;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Protected so the subclass setter can store into it; getController simply returns it and may
   * give null before any setter runs.
   */
  @Bindable
  protected BaseController mController;

  /**
   * The views arrive already resolved by the subclass and are passed by position, so the order
   * must match its super call; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCartrdgePopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb1, EditText etCartrdgeCd, RelativeLayout rlcb1, RelativeLayout top22,
      RelativeLayout tvCartrdgeCd, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.etCartrdgeCd = etCartrdgeCd;
    this.rlcb1 = rlcb1;
    this.top22 = top22;
    this.tvCartrdgeCd = tvCartrdgeCd;
    this.tvTopTitle = tvTopTitle;
  }

  @Nullable
  public BaseController getController() {
    return mController;
  }

  /**
   * An implementation must store the controller and schedule a rebind so that the new controller
   * reaches the views.
   */
  public abstract void setController(@Nullable BaseController controller);

  @NonNull
  public static FragmentCartrdgePopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both parent-taking overloads share one inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartrdgePopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartrdgePopSearchBinding>inflateInternal(inflater, R.layout.fragment_cartrdge_pop_search, root, attachToRoot, component);
  }

  /**
   * This form has no parent: it inflates with a null root and attachToRoot false, so the caller
   * must add the returned view itself.
   */
  @NonNull
  public static FragmentCartrdgePopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartrdgePopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartrdgePopSearchBinding>inflateInternal(inflater, R.layout.fragment_cartrdge_pop_search, null, false, component);
  }

  public static FragmentCartrdgePopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartrdgePopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on the view coming from
    // fragment_cartrdge_pop_search.
    return (FragmentCartrdgePopSearchBinding)bind(component, view, R.layout.fragment_cartrdge_pop_search);
  }
}
