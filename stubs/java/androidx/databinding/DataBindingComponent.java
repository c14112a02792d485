/*
 * Replacement for the data-binding runtime (androidx.databinding), written from the calls that the
 * app's generated binding code makes; the runtime itself is not served by any reachable registry.
 */
package androidx.databinding;

/**
 * The component handed to every binding. The app binds through static adapters only, so the
 * component holds nothing; it is passed along so that a binding and the bindings it creates share one.
 */
public interface DataBindingComponent {
}
