package androidx.databinding;

/**
 * The component interface that the build generates for the app. The app's binding adapters are
 * all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
