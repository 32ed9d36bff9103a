package unnamed;

import android.app.Activity;

/**
 * Stands in for androidx.activity's ComponentActivity as Compose hosts use it: holds the composition that
 * ComposeHost.setContent gives the activity, sends back presses to BackHandlers, and disposes on destroy.
 */
public class ComposeActivity extends Activity {
    public Composition composition;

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
