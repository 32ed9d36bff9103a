package unnamed;

/**
 * Fixed composable contents of LifeDriveScreensKt (button labels and dialog texts that capture nothing).
 */
public final class ScreenSingletons {
    /** The "Scan browser QR code" button: the scanner icon and the label. */
    public static final ComposableBlock scanButtonContent = new ComposableBlock(-1531402781, false, new ConsentStep((byte) 6));
    /** Title of the dialog that shows a scanned browser's pairing plan. */
    public static final ComposableBlock pairingText = FileScreens.label(-1531402782,
            StringResources.getString("Pair this browser?", new Object[0]));
    /** Title of the device rename dialog. */
    public static final ComposableBlock renameTitle = FileScreens.label(-1531402783,
            StringResources.getString("Device name", new Object[0]));
    /** Title and text of the Files integration info dialog. */
    public static final ComposableBlock filesIntegrationTitle = FileScreens.label(-1531402784,
            StringResources.getString("Files integration", new Object[0]));
    public static final ComposableBlock filesIntegrationText = FileScreens.label(-1531402785,
            StringResources.getString("Show LifeDrive in Files lets other apps open and save files on your node through Android's file picker. Files saved while the node is away are kept on this phone and sent later.", new Object[0]));
    /** Label of the button that asks for the folders to sync. */
    public static final ComposableBlock chooseFoldersContent = FileScreens.label(-1531402786,
            StringResources.getString("Choose folders\u2026", new Object[0]));
    /** Label of the disabled sync button while no source is on. */
    public static final ComposableBlock disabledSyncContent = new ComposableBlock(-1531402787, false, new ConsentStep((byte) 9));

    /** The label of a pending device's Approve button (PageContent's "Approve"). */
    public static final ComposableBlock approveContent = new ComposableBlock(-1531402789, false, new PageContent((byte) 13));
    /** The button that stops syncing one chosen folder: a close icon. */
    public static final ComposableBlock stopSyncingFolderContent = new ComposableBlock(-1531402788, false,
            new FileScreenContent(Outlined.Close, StringResources.getString("Stop syncing this folder", new Object[0]), null, (byte) 1));

    private ScreenSingletons() {
    }
}
