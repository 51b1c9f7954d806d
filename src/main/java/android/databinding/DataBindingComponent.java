package android.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: no binding adapter needs a
 * component here.
 */
public interface DataBindingComponent {
}
