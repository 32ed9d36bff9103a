/*
 * Lays out the devices as one column that fills its parent and scrolls vertically. Each device is
 * handed to the deviceRow block along with the composer. When the list is empty, a status text
 * appears and the loop runs zero times, so the note is the column's only content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * The devices screen's list inside its pull-to-refresh box: one row per visible device (drawn by the device row
 * content, with its rename, remove and forget actions), or a note when there is none.
 */
public final class DeviceListLambda implements Function3 {
    public final AccountState state;
    public final Function0 onRemoteRestore;
    public final MutableStateHolder incomingFile;
    public final List devices;
    public final ComposableBlock deviceRow;

    public DeviceListLambda(AccountState state, Function0 onRemoteRestore, MutableStateHolder incomingFile, List devices,
            ComposableBlock deviceRow) {
        this.state = state;
        this.onRemoteRestore = onRemoteRestore;
        this.incomingFile = incomingFile;
        this.devices = devices;
        this.deviceRow = deviceRow;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        FileScreens.column(composer, ScrollModifiers.verticalScroll(Sizes.fillMaxSize(ModifierRoot.INSTANCE, 1.0F),
                ScrollModifiers.rememberScrollState(composer), true));
        // The note is wrapped in its own replace group, so showing or hiding it is confined to
        // that group rather than affecting the calls around it.
        if (this.devices.isEmpty()) {
            composer.startReplaceGroup(1);
            FileScreens.StatusText(StringResources.getString("No devices yet", new Object[0]), false, composer, 0, 2);
            composer.end(false);
        }
        for (Object device : this.devices) {
            // Each row sits in a movable group keyed by the device's id, so its remembered state
            // follows the device when the list order changes. Every element must be a JSONObject
            // for the cast to succeed.
            composer.startMovableGroup(-1173887238, ((org.json.JSONObject) device).optString("id"));
            this.deviceRow.invoke(device, composer, 0);
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
