package androidx.databinding;

/**
 * The binding component passed to bindings. No layout uses binding adapters that need an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
