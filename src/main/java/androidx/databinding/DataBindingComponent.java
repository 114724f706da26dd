package androidx.databinding;

/** Generated per app by the data-binding compiler (getters for instance binding adapters); this app has none. */
public interface DataBindingComponent {
}
