// Stands in for Play services' BaseGmsClient under the name BoundClient: the bound service's interface.
package unnamed;

import android.os.IInterface;

public abstract class BoundClient {
    public abstract IInterface getService();
}
