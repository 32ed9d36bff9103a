// Stands in for androidx.lifecycle's ViewModelStoreOwner: the owner whose saved-state handles are kept.
package unnamed;

public interface StateOwner {
}
