/*
 * Stand-in for the data-binding runtime's android.databinding.DataBindingComponent (the 3.x
 * runtime is not served here). The app uses it as a type only.
 */
package android.databinding;

public interface DataBindingComponent {
}
