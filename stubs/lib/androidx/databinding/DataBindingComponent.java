// Replacement of androidx.databinding.DataBindingComponent (the data-binding runtime is not served by any registry
// here). The binding compiler would generate it with getters for binding adapters; this app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
