/*
 * Hosts the main screen. onCreate sets up edge-to-edge system bar styling, records the data URI of
 * a launching VIEW intent into the shared AccountState and sets the composed MainContent. The
 * AccountState comes from LifeDriveApplication's lazy state, so it outlives the activity and is
 * shared with other components. Lifecycle callbacks drive that state: auto sync is on between
 * onStart and onStop, and each resume refreshes members and re-attaches the tracker.
 */
package uk.melvivia.lifedrive;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.AccountState;
import unnamed.Api30WindowStyler;
import unnamed.Api35WindowStyler;
import unnamed.BarScrim;
import unnamed.ComposableBlock;
import unnamed.ComposeActivity;
import unnamed.ComposeHost;
import unnamed.ConfigChangeView;
import unnamed.EdgeToEdgeController;
import unnamed.Equality;
import unnamed.MainContent;
import unnamed.StyleRegistry;
import unnamed.SystemBarStyle;
import unnamed.WindowStyle;
import unnamed.WindowStyler;

public final class MainActivity extends ComposeActivity {
    /**
     * Requires the application object to be a LifeDriveApplication; the cast fails otherwise.
     */
    public final AccountState getViewModel() {
        Application application = this.getApplication();
        return (AccountState) ((LifeDriveApplication) application).stateLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BarScrim defaultScrim = new BarScrim((byte) 0);
        SystemBarStyle defaultStyle = new SystemBarStyle(0, 0, defaultScrim);
        int lightScrim = StyleRegistry.lightScrim;
        int darkScrim = StyleRegistry.darkScrim;
        BarScrim scrim = new BarScrim((byte) 0);
        // The second style takes its scrim colours from StyleRegistry, while the first uses zero
        // for both.
        SystemBarStyle scrimStyle = new SystemBarStyle(lightScrim, darkScrim, scrim);
        View decorView = this.getWindow().getDecorView();

        // The styler is created once, picked by the running API level.
        WindowStyler styler = StyleRegistry.windowStyler;
        if (styler == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 34, for example, the first check fails and the second selects
            // Api30WindowStyler; below 30 the base WindowStyler is used.
            if (sdkInt >= 35) {
                styler = new Api35WindowStyler();
            } else if (sdkInt >= 30) {
                styler = new Api30WindowStyler();
            } else {
                styler = new WindowStyler();
            }
            // Stored statically so later creations of this activity skip the version check.
            StyleRegistry.windowStyler = styler;
        }
        WindowStyle style = styler;
        EdgeToEdgeController controller = new EdgeToEdgeController(style, defaultStyle, scrimStyle, this, decorView, (byte) 0);

        // Adds the config-change view unless the decor view already holds one.
        ViewGroup decorGroup = (ViewGroup) decorView;
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View changeView = new ConfigChangeView(controller, context);
                // This style tag is what the scan recognises on later passes over the same decor
                // view.
                changeView.setTag(style);
                changeView.setVisibility(8);
                changeView.setWillNotDraw(true);
                decorGroup.addView(changeView);
                break;
            }

            int nextIndex = index + 1;
            View child = decorGroup.getChildAt(index);
            // A null from getChildAt inside the counted range is treated as an index error rather
            // than skipped.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // A child tagged with a WindowStyle means a change view is already attached, so
            // repeated passes over one decor view add at most one.
            if (child.getTag() instanceof WindowStyle) {
                break;
            }
            index = nextIndex;
        }

        // The controller runs and the style is applied only after the change view is in place.
        controller.run();
        Window window = this.getWindow();
        style.apply(window);
        // A null bundle means a fresh start rather than a restore, so the launching VIEW intent is
        // recorded once and not again after recreation; later intents arrive through onNewIntent.
        if (bundle == null) {
            Intent intent = this.getIntent();
            if (Equality.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                AccountState state = this.getViewModel();
                Uri data = intent.getData();
                state.pendingError.setValue(data);
            }
        }

        // attach is called here and again on every resume.
        this.getViewModel().tracker.attach(this, true);
        MainContent content = new MainContent(this, (byte) 0);
        ComposeHost.setContent(this, new ComposableBlock(-842467066, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent from now on.
        this.setIntent(intent);
        if (Equality.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            AccountState state = this.getViewModel();
            Uri data = intent.getData();
            state.pendingError.setValue(data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the foreground refreshes members before re-attaching the tracker.
        this.getViewModel().refreshMembers();
        this.getViewModel().tracker.attach(this, true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getViewModel().setAutoSyncEnabled(true);
    }

    @Override
    public final void onStop() {
        // Auto sync is turned off before the superclass stop, mirroring onStart, which enables it
        // after super.onStart.
        this.getViewModel().setAutoSyncEnabled(false);
        super.onStop();
    }
}
