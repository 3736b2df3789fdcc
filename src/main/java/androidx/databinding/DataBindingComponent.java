package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates it with one getter per class
 * that declares instance {@code @BindingAdapter} methods; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
