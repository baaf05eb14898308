// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry serves:
// only the members the generated bindings and the app call.
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/** Holds one object and notifies its callbacks when a different object is set. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
