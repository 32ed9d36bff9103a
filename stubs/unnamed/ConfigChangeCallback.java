// Stands in for androidx.activity's edge-to-edge internals (androidx.activity is served only as an AAR),
// under the name ConfigChangeView uses: what runs when the configuration changes.
package unnamed;

public interface ConfigChangeCallback {
    void run();
}
