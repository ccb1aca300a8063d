package androidx.databinding;

/**
 * The component that a Gradle build generates for the app's binding adapters. Every adapter of
 * this app is static, so it offers no getters.
 */
public interface DataBindingComponent {
}
