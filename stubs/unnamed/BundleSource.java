// Stands in for androidx.savedstate's SavedStateProvider as a saved-state handle holds it (spelled save()).
package unnamed;

import android.os.Bundle;

public interface BundleSource {
    Bundle save();
}
