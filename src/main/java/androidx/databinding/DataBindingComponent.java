// Written by hand in place of the data binding compiler's output for this app (no processor runs in
// this build).
package androidx.databinding;

/**
 * Empty: the app's bindings call only static binding adapters.
 */
public interface DataBindingComponent {
}
