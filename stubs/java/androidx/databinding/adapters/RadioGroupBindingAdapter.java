// Stand-in for the androidx data-binding adapters (databinding-adapters), which no registry serves:
// only the members the generated bindings call.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
    /** Sets the checked-change listener; with an inverse listener, it is also told of every change. */
    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (listener != null) listener.onCheckedChanged(group, checkedId);
                attrChange.onChange();
            });
        }
    }
}
