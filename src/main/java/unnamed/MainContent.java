package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.melvivia.lifedrive.MainActivity;

/**
 * The app's root composable, which MainActivity sets as its content. While no account is active it shows the
 * onboarding ("Get started in three steps": Scan QR code, Choose identity file, Paste invitation); once one is, the
 * app's sections with a bottom navigation between them. Errors and messages of the account state show as dialogs
 * over either. Kind 0 is the root; the other kinds are its callbacks (owner and arg say what they act on).
 */
public final class MainContent implements Function2, Function0, Function1 {
    /** The bottom navigation's sections, in its order. */
    static final String[] SECTIONS = {"Files", "Sharing", "Synced devices", "Settings"};

    public final Object owner;
    public final Object arg;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this(activity, null, kind);
    }

    public MainContent(Object owner, Object arg, byte kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    /** Kind 0: the root; kind 7: the owner text as content; kind 10: an "OK" button that runs the owner. */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if (this.kind == 7) {
            text((String) this.owner, composer);
            return Unit.INSTANCE;
        }
        if (this.kind == 10) {
            Buttons.textButton(this.owner, null, true,
                    new ComposableBlock(-1550335374, true, new MainContent(StringResources.format("OK", new Object[0]), null, (byte) 7)),
                    composer, 0, 0);
            return Unit.INSTANCE;
        }
        composer.startRestartGroup(-1322196455);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AccountState state = ((MainActivity) this.owner).getViewModel();
            PolicyKind empty = RememberSentinel.EMPTY;
            // The section and the onboarding page survive recompositions; a new activity starts at Files.
            Object section = composer.rememberedValue();
            if (section == empty) {
                section = StateFactory.mutableStateOf(Integer.valueOf(0));
                composer.updateRememberedValue(section);
            }
            Object page = composer.rememberedValue();
            if (page == empty) {
                page = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(page);
            }
            Object name = composer.rememberedValue();
            if (name == empty) {
                name = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(name);
            }
            Object share = composer.rememberedValue();
            if (share == empty) {
                share = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(share);
            }
            ResultLauncher identityLauncher = ActivityResults.rememberLauncher(new MainContent(null, null, (byte) 6),
                    new MainContent(state, name, (byte) 5), composer, 0);
            startColumn(composer);
            // An account switch swaps whole groups, so onboarding and the sections never share slots.
            if (state.activeAccount() == null) {
                composer.startReplaceGroup(1873370361);
                onboarding(state, (SnapshotState) page, (SnapshotState) name, (SnapshotState) share, identityLauncher, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1873370362);
                sections(state, (SnapshotState) section, (SnapshotState) page, composer);
                receivedLink(state, composer);
                viewer(state, composer);
                composer.end(false);
            }
            composer.endNode();
            messages(state, composer);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }

    /** A Column node of the given content, filling the screen. */
    private static void startColumn(Composer composer) {
        StandinPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementDefaults.Top, AlignmentDefaults.Start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.getCurrentCompositionLocalMap();
        Mod materialized = Modifiers.materialize(composer, SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0f));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiHelpers.updateNode(NodeSetters.SetMeasurePolicy, composer, columnPolicy);
        UiHelpers.updateNode(NodeSetters.SetCompositionLocalMap, composer, localMap);
        UiHelpers.updateNode(NodeSetters.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
        UiHelpers.applyKeyHash(composer);
        UiHelpers.updateNode(NodeSetters.SetModifier, composer, materialized);
    }

    private static void text(String text, Composer composer) {
        TextLabel.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /**
     * Onboarding: the three steps, the three ways to connect (PageContent's button contents), then how LifeDrive
     * works. "Paste invitation" joins from the clipboard (InviteActions 0); "Scan QR code" opens the scanner page,
     * where the scanned text is joined the same way.
     */
    private static void onboarding(AccountState state, SnapshotState page, SnapshotState name, SnapshotState share,
            ResultLauncher identityLauncher, Composer composer) {
        RowScopes scope = RowScopes.INSTANCE;
        if ("scan".equals(page.getValue())) {
            composer.startReplaceGroup(-1068434203);
            // The app's QR scanner (camera permission, then the scanned code), which joins the code it reads.
            Object scanned = composer.rememberedValue();
            if (scanned == RememberSentinel.EMPTY) {
                scanned = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(scanned);
            }
            text(StringResources.format("Scan QR code", new Object[0]), composer);
            SnapshotState code = (SnapshotState) scanned;
            Function0 join = new MainContent(state, new Object[]{scanned, name, share, page}, (byte) 3);
            // Back, as Cancel, returns to the three steps.
            MainContent cancel = new MainContent(page, null, (byte) 4);
            BackHandlers.backHandler(true, cancel, composer, 0);
            QrScanner.scanner((Function1) read -> {
                code.setValue(read);
                return join.invoke();
            }, composer, 0);
            Buttons.textButton(cancel, null, true,
                    new ComposableBlock(-1068434206, true, new PageContent((byte) 15)), composer, 0, 0);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-1068434207);
        new ComposableBlock(-1068434208, true, new PageContent((byte) 17)).invoke(scope, composer, 6);
        new ComposableBlock(-1068434209, true, new PageContent((byte) 18)).invoke(scope, composer, 6);
        new ComposableBlock(-1068434210, true, new PageContent((byte) 19)).invoke(scope, composer, 6);
        Buttons.button(new MainContent(page, "scan", (byte) 4), null, true,
                new ComposableBlock(-1068434211, true, new PageContent((byte) 11)), composer, 0, 0);
        Buttons.outlinedButton(new MainContent(identityLauncher, null, (byte) 8), null, true,
                new ComposableBlock(-1068434212, true, new PageContent((byte) 12)), composer, 0, 0);
        Buttons.outlinedButton(new InviteActions(state, name, share, (byte) 0), null, true,
                new ComposableBlock(-1068434213, true, new PageContent((byte) 14)), composer, 0, 0);
        new ComposableBlock(-1068434214, true, new PageContent((byte) 20)).invoke(scope, composer, 6);
        new ComposableBlock(-1068434215, true, new PageContent((byte) 21)).invoke(scope, composer, 6);
        new ComposableBlock(-1068434216, true, new PageContent((byte) 23)).invoke(scope, composer, 6);
        new ComposableBlock(-1068434217, true, new PageContent((byte) 24)).invoke(scope, composer, 6);
        new ComposableBlock(-1068434218, true, new PageContent((byte) 25)).invoke(scope, composer, 6);
        composer.end(false);
    }

    /**
     * The section picked in the bottom navigation, then the navigation. Files is FilesScreen, Sharing is
     * SharingScreens.showSharingScreen, Synced devices is LifeDriveScreensKt.BackupFoldersScreen and Settings is
     * LifeDriveScreensKt.SettingsScreen with the screens its rows open.
     */
    private static void sections(AccountState state, SnapshotState section, SnapshotState page, Composer composer) {
        int current = ((Integer) section.getValue()).intValue();
        composer.startReplaceGroup(-412339862 + current);
        if (current == 0) {
            FilesScreen.show(state, composer);
        } else if (current == 1) {
            SharingScreens.showSharingScreen(state, composer, 0);
        } else if (current == 2) {
            LifeDriveScreensKt.BackupFoldersScreen(state, new MainContent(section, Integer.valueOf(0), (byte) 1), composer, 0);
        } else if (current == 3) {
            settings(state, page, composer);
        } else {
            text(StringResources.format(SECTIONS[current], new Object[0]), composer);
        }
        composer.end(false);
        for (int i = 0; i < SECTIONS.length; i++) {
            Buttons.textButton(new MainContent(section, Integer.valueOf(i), (byte) 1), null, i != current,
                    new ComposableBlock(-412339870 - i, true,
                            new MainContent(StringResources.format(SECTIONS[i], new Object[0]), null, (byte) 7)),
                    composer, 0, 0);
        }
    }

    /**
     * Settings, or the screen one of its rows opened (the settings screen hands the row's name to its open callback:
     * "Auto sync", "My devices", "Pair a browser", "Sign a browser in"); back, from the screen's title bar or the system, returns to the
     * settings.
     */
    private static void settings(AccountState state, SnapshotState page, Composer composer) {
        Object open = page.getValue();
        MainContent back = new MainContent(page, null, (byte) 4);
        BackHandlers.backHandler(open != null, back, composer, 0);
        if ("Auto sync".equals(open)) {
            composer.startReplaceGroup(-412339880);
            LifeDriveScreensKt.SyncSettingsScreen(state, back, composer, 0);
        } else if ("My devices".equals(open)) {
            composer.startReplaceGroup(-412339881);
            LifeDriveScreensKt.DevicesScreen(state, back, null, composer, 0);
        } else if ("Pair a browser".equals(open)) {
            composer.startReplaceGroup(-412339882);
            LifeDriveScreensKt.BrowserPairingSection(state, back, composer, 0);
        } else if ("Sign a browser in".equals(open)) {
            composer.startReplaceGroup(-412339884);
            BrowserSignInScreen.show(state, back, composer);
        } else {
            composer.startReplaceGroup(-412339883);
            LifeDriveScreensKt.SettingsScreen(state, new MainContent(page, null, (byte) 2), composer, 0);
        }
        composer.end(false);
    }

    /**
     * A share link opened with the app (MainActivity hands the VIEW intent's uri to AccountState.pendingError): the
     * received-link form, SharingScreens.showUploadForm, whose close clears it.
     */
    private static void receivedLink(AccountState state, Composer composer) {
        Object link = state.pendingError.getValue();
        String path = link instanceof Uri ? ((Uri) link).getPath() : null;
        if (path != null && path.startsWith("/share/")) {
            composer.startReplaceGroup(-412339890);
            Function0 onClose = () -> {
                state.pendingError.setValue(null);
                return Unit.INSTANCE;
            };
            SharingScreens.showUploadForm(state, (Uri) link, onClose, composer, 0);
        } else {
            composer.startReplaceGroup(-412339891);
        }
        composer.end(false);
    }

    /**
     * The viewer a tapped file opened (AccountState.openViewer): FilePreviewKt.PageStrip over its pages, which back
     * or Close preview closes (AccountState.closeViewer). Its Delete trashes or purges the item shown
     * (ObjectRemovalAction), then drops that page (DispatchTask 7), closing the viewer when it was the last.
     */
    private static void viewer(AccountState state, Composer composer) {
        PagedListState gallery = state.viewer();
        if (gallery != null) {
            composer.startReplaceGroup(-412339892);
            Function0 onClose = () -> {
                state.closeViewer();
                return Unit.INSTANCE;
            };
            Function2 onAction = (item, action) -> {
                Function0 dropPage = new DispatchTask(state, gallery, item, StateFactory.mutableStateOf(onClose), (byte) 7);
                new ObjectRemovalAction(state, "Delete permanently".equals(action), (DriveObject) item, dropPage, () -> Unit.INSTANCE).invoke();
                return Unit.INSTANCE;
            };
            FilePreviewKt.PageStrip(state, gallery, onClose, onAction, composer, 0);
        } else {
            composer.startReplaceGroup(-412339893);
        }
        composer.end(false);
    }

    /** The account state's error and message, each as a dialog that OK clears. */
    private static void messages(AccountState state, Composer composer) {
        String error = (String) state.getErrorMessage().getValue();
        String message = (String) state.getPendingMessage().getValue();
        String shown = error != null ? error : message;
        if (shown != null) {
            composer.startReplaceGroup(-1550335371);
            MainContent dismiss = new MainContent(state, error != null ? "error" : "message", (byte) 9);
            Dialogs.alert(dismiss, new ComposableBlock(-1550335372, true, new MainContent(dismiss, null, (byte) 10)), null, null,
                    null, new ComposableBlock(-1550335373, true, new MainContent(shown, null, (byte) 7)), null, 0L, 0L, 0L, 0L,
                    null, composer, 0, 0, 0);
            composer.end(false);
        }
    }

    /** Kinds 1, 3, 4, 8, 9: click actions. */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((SnapshotState) this.owner).setValue(this.arg);
                break;
            case 3: {
                Object[] states = (Object[]) this.arg;
                String scanned = (String) ((SnapshotState) states[0]).getValue();
                ((AccountState) this.owner).joinInvitation(scanned, (String) ((SnapshotState) states[1]).getValue(),
                        (String) ((SnapshotState) states[2]).getValue());
                ((SnapshotState) states[3]).setValue(null);
                break;
            }
            case 4:
                ((SnapshotState) this.owner).setValue(this.arg);
                break;
            case 8:
                ((ResultLauncher) this.owner).launch(new String[]{"*/*"});
                break;
            case 9: {
                AccountState state = (AccountState) this.owner;
                if ("error".equals(this.arg)) {
                    state.showError(null);
                } else {
                    state.showMessage(null);
                }
                break;
            }
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /** Kinds 2 (a typed value, or the settings screen a row opens), 5 (the picked identity file), 7 and 10 (a text as composable content). */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                ((SnapshotState) this.owner).setValue(value);
                return Unit.INSTANCE;
            case 5: {
                // The identity file's text goes the same way as a pasted invitation; a cancelled pick does nothing.
                if (value == null) {
                    return Unit.INSTANCE;
                }
                AccountState state = (AccountState) this.owner;
                String identity;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        state.context.getContentResolver().openInputStream((Uri) value), StandardCharsets.UTF_8))) {
                    identity = PathUtils.readAll(reader);
                } catch (Exception e) {
                    state.showError(StringResources.format("That identity is incomplete or damaged.", new Object[0]));
                    return Unit.INSTANCE;
                }
                state.joinInvitation(identity, (String) ((SnapshotState) this.arg).getValue(), null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no callback of kind " + this.kind);
        }
    }

    /** Kind 6 (the identity-file contract): a document picker for any openable file. */
    public final Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
    }

    public final Object parseResult(int resultCode, Intent intent) {
        return resultCode == -1 && intent != null ? intent.getData() : null;
    }
}
