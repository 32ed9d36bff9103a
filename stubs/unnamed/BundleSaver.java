// Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: gives its state as a Bundle.
package unnamed;

import android.os.Bundle;

public interface BundleSaver {
    Bundle saveState();
}
