/*
 * Draws one part of the network drive setup, chosen by kind, from the current state of a
 * ShareConnectViewModel, and wires its buttons to that model's actions. invoke skips the whole
 * group when the composer does not call for a run. Otherwise the switch reads the model's servers,
 * share names, flags or message and emits texts and buttons through the text and button helpers.
 * Any kind outside 0 to 6 draws the add button.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Contents of the network drive setup (NetworkShareScreensKt.NetworkSetupContent and the
 * connector's dialogs), by kind: 0 the servers found on the node's network, 1 and 2 the
 * connecting dialog's Cancel button and text, 3 and 4 the shared-folder picker's Cancel button
 * and list, 5 and 6 the message dialog's OK button and text, 7 the button that adds the drive.
 */
public final class NetworkSetupLambda implements Function2 {
    public final ShareConnectViewModel viewModel;
    public final byte kind;

    public NetworkSetupLambda(ShareConnectViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // With changed equal to 2 the second argument is false, and nothing is drawn unless
        // shouldExecute still asks for a run.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ShareConnectViewModel model = this.viewModel;
        switch (kind) {
            case 0: {
                // The list is read when invoke runs, and the Column block below iterates this same
                // list.
                List<DiscoveredServer> servers = model.getDiscoveredServerAddresses();
                Widgets.layout("Column", ColorPalette.fillWidth, (Function2<Object, Object, Unit>) (c, f) -> {
                    Composer column = (Composer) c;
                    if (model.isDiscovering()) {
                        // The searching and idle states open replace groups with different keys, 1
                        // and 2. Both are closed by the end call below, so the empty group 2 keeps
                        // every start matched by an end.
                        column.startReplaceGroup(1);
                        text("Searching for servers…", column);
                    } else {
                        column.startReplaceGroup(2);
                    }
                    column.end(false);
                    for (DiscoveredServer server : servers) {
                        // Each server's button gets its own group keyed by its host rather than by
                        // its position in the list.
                        column.startMovableGroup(3, server.host);
                        // An empty name shows the host alone; a server named Office on host srv1
                        // shows "Office (srv1)".
                        String label = server.name.isEmpty() ? server.host : server.name + " (" + server.host + ")";
                        button(label, () -> {
                            model.enterHost(server.host);
                            return Unit.INSTANCE;
                        }, !model.isLoading(), column);
                        column.end(false);
                    }
                    // The error text is drawn only when it is non-empty, using the same
                    // paired-group pattern with keys 4 and 5.
                    if (model.getDiscoveryError().length() > 0) {
                        column.startReplaceGroup(4);
                        text(model.getDiscoveryError(), column);
                    } else {
                        column.startReplaceGroup(5);
                    }
                    column.end(false);
                    button(StringResources.getString("Search again", new Object[0]), () -> {
                        model.discoverNow();
                        return Unit.INSTANCE;
                    }, !model.isDiscovering(), column);
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
            case 1:
                button(StringResources.getString("Cancel", new Object[0]), () -> {
                    model.cancelConnecting();
                    return Unit.INSTANCE;
                }, true, composer);
                break;
            case 2:
                // Both messages go through text, which translates them.
                text(model.isListingShares() ? "Looking for shared folders…" : "Connecting…", composer);
                break;
            case 3:
                button(StringResources.getString("Cancel", new Object[0]), () -> {
                    model.cancelChoosingShare();
                    return Unit.INSTANCE;
                }, true, composer);
                break;
            case 4: {
                List<String> shares = model.getShareNames();
                Widgets.layout("Column", null, (Function2<Object, Object, Unit>) (c, f) -> {
                    Composer column = (Composer) c;
                    for (String share : shares) {
                        // Share rows are keyed by the share name.
                        column.startMovableGroup(6, share);
                        button(share, () -> {
                            model.chooseShare(share);
                            return Unit.INSTANCE;
                        }, true, column);
                        column.end(false);
                    }
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
            case 5:
                button(StringResources.getString("OK", new Object[0]), () -> {
                    // Setting the shown flag to false is the OK button's only action.
                    model.setMessage_shown(false);
                    return Unit.INSTANCE;
                }, true, composer);
                break;
            case 6:
                // The model's message is drawn as it is, without the translation that text
                // applies.
                TextLabel.Text(model.getMessage(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
                break;
            default:
                button(StringResources.getString("Add network drive", new Object[0]), () -> {
                    model.connect();
                    return Unit.INSTANCE;
                }, !model.isLoading(), composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Every caller passes a fixed English text, which is translated here before it is drawn.
     */
    static void text(String text, Composer composer) {
        TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** A text button showing the label as given (callers translate fixed labels; names are shown as they are). */
    static void button(String label, Function0<Unit> onClick, boolean enabled, Composer composer) {
        // The content block's key is the label's hashCode, so it follows the text: "OK" gives
        // 79*31+75 = 2524. The label itself is drawn exactly as given.
        Buttons.textButton(onClick, null, enabled, new ComposableBlock(label.hashCode(), false,
                (Function2<Object, Object, Unit>) (c, f) -> {
                    TextLabel.Text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return Unit.INSTANCE;
                }), composer, 0, 0);
    }
}
