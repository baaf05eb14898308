// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry serves:
// only the members the generated bindings and the app call.
package androidx.databinding;

/** Supplies instance binding adapters to bindings; this app declares none, so it is empty. */
public interface DataBindingComponent {
}
