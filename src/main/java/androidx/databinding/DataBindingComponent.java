package androidx.databinding;

/**
 * The app's data-binding component. The data-binding compiler writes this interface with one getter
 * per class that holds instance binding adapters; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
