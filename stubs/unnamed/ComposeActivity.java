package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for androidx.activity's ComponentActivity as Compose hosts use it: holds the composition that
 * ComposeHost.setContent gives the activity, sends back presses to BackHandlers, hands activity results to the
 * launchers that asked for them, recomposes when a permission request is answered, and disposes on destroy.
 */
public class ComposeActivity extends Activity {
    static final Map<Integer, ResultLauncher> pending = new HashMap<>();
    static ComposeActivity resumed;
    public Composition composition;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
            Composition.runPending();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Composition.schedule();
    }

    @Override
    public void onBackPressed() {
        if (composition == null || !composition.handleBack()) {
            super.onBackPressed();
        } else {
            Composition.runPending();
        }
    }

    @Override
    protected void onDestroy() {
        if (composition != null) {
            composition.dispose();
        }
        super.onDestroy();
    }
}
