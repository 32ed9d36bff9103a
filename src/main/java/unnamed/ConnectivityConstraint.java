/*
 * Supplies a rule for work whose constraints involve the network. Its output comes from a callback
 * block that holds the context together with this constraint and its ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;
import androidx.work.NetworkType;

public final class ConnectivityConstraint
implements PaintRule {

    // ATTRIBUTES
    public final ConnectivityManager connectivityManager;

    /**
     * Creates a new connectivity constraint with a {@link ConnectivityManager}
     * @param manager the connectivity manager
     */
    public ConnectivityConstraint(final ConnectivityManager manager) {

        this.connectivityManager = manager;

    }

    @Override
    public RuleOutput create(RuleContext brush) {

        return FlowFactory.fromCallback(new NetworkTrackingBlock(brush, this, null, (byte) 4));

    }

    @Override
    public boolean accepts(EditorState style){

        // Any explicit network request makes the rule apply. Without one, it applies unless the
        // required network type is NOT_REQUIRED; for example, CONNECTED returns true.
        if (style.constraints.getNetworkRequest() == null) return (style.constraints.networkType != NetworkType.NOT_REQUIRED);
        else return true;

    }

}
