/*
 * Stand-in for the DataBindingComponent interface that the data-binding build step generates,
 * written for this app. The app declares no instance binding adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
