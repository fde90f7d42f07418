// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served):
// the component handed to bindings; the project defines no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
