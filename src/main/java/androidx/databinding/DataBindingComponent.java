package androidx.databinding;

/**
 * What the data-binding compiler generates in every app: one getter per class holding instance
 * binding adapters, so empty here. databinding-runtime does not ship it.
 */
public interface DataBindingComponent {
}
