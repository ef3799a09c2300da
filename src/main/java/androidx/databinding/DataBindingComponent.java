package androidx.databinding;

/**
 * The component interface that the build generates for the app. The app declares no binding
 * adapters, and the library's that it uses are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
