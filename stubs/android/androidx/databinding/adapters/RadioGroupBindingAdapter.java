/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): installs the
 * checked-change listener the generated bindings build.
 */
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((group, checkedId) -> {
            if (listener != null) listener.onCheckedChanged(group, checkedId);
            attrChange.onChange();
        });
    }
}
