package androidx.databinding;

/**
 * The component the binding classes take. The app binds no instance adapters, so it declares
 * nothing.
 */
public interface DataBindingComponent {
}
