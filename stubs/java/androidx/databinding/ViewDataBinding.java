// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry serves:
// only the members the generated bindings and the app call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /** Key of the view tag that holds a root's binding; package 0x02 is never given to this app's resources. */
    static final int BINDING_TAG_KEY = 0x020db001;
    /**
     * Rebinds always go to the main looper; the library schedules them on the looper of the thread
     * that created the binding, as a Choreographer frame callback on API 16 and up.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    /**
     * This runs the bindings even when the root is detached from its window, whereas the library
     * waits until the root is reattached before executing.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };

    /** Stands for the data of bound include tags; no layout here has any, so it is always null. */
    protected static class IncludedLayouts {
    }

    /**
     * The binding component is dropped and the calling thread is not checked, while the library
     * keeps the component and throws IllegalStateException when the thread has no Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() { return mRoot; }

    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    public abstract boolean setVariable(int variableId, @Nullable Object value);
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        // Unlike the library, no OnRebindCallback can halt this run, and there is no containing
        // binding to hand the work to.
        if (mIsExecutingPendingBindings) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try { executeBindings(); } finally { mIsExecutingPendingBindings = false; }
    }

    /** Posts executePendingBindings to the main thread once; waits for ON_START while the owner is not started. */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mOnStartListener == null) mOnStartListener = new OnStartListener(this);
            owner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

    /** Stops listening to every observable this binding watches. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) unregisterFrom(i);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, true);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    private boolean updateRegistration(int localFieldId, Object observable, boolean property) {
        if (observable == null) return unregisterFrom(localFieldId);
        WeakListener old = mLocalFieldObservers[localFieldId];
        if (old != null && old.target == observable) return false;
        unregisterFrom(localFieldId);
        WeakListener listener = new WeakListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        if (property) ((Observable) observable).addOnPropertyChangedCallback(listener.property());
        else ((ObservableList<?>) observable).addOnListChangedCallback(listener.list());
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) return false;
        mLocalFieldObservers[localFieldId] = null;
        listener.remove();
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected void setRootTag(View view) { view.setTag(BINDING_TAG_KEY, this); }

    protected void setRootTag(View[] views) {
        for (View view : views) view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object b = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills numBindings slots from the tree under root: the root ("layout/..._N") and views tagged
     * "binding_N" go to slot N, other views whose id is a key of viewsWithIds go to the mapped slot.
     * Views that are the root of another binding are skipped with their subtree.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored, so no included layout is bound into its slot as the
        // library would do.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) return -1;
        try { return Integer.parseInt(tag.substring(start)); } catch (NumberFormatException e) { return -1; }
    }

    /** Observes one observable for a binding, holding the binding weakly so a long-lived model does not keep views alive. */
    private static final class WeakListener {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;
        private Observable.OnPropertyChangedCallback propertyCallback;
        private ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback;

        WeakListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) remove();
            else if (sender == target) b.handleFieldChange(localFieldId, sender, fieldId);
        }

        Observable.OnPropertyChangedCallback property() {
            return propertyCallback = new Observable.OnPropertyChangedCallback() {
                @Override public void onPropertyChanged(Observable sender, int propertyId) { changed(sender, propertyId); }
            };
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        ObservableList.OnListChangedCallback list() {
            return listCallback = new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                @Override public void onChanged(ObservableList<Object> sender) { changed(sender, 0); }
                @Override public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) { changed(sender, 0); }
                @Override public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) { changed(sender, 0); }
                @Override public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) { changed(sender, 0); }
                @Override public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) { changed(sender, 0); }
            };
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        void remove() {
            if (propertyCallback != null) ((Observable) target).removeOnPropertyChangedCallback(propertyCallback);
            if (listCallback != null) ((ObservableList) target).removeOnListChangedCallback(listCallback);
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) { this.binding = new WeakReference<>(binding); }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            ViewDataBinding b = binding.get();
            if (event == Lifecycle.Event.ON_START && b != null) b.executePendingBindings();
        }
    }
}
