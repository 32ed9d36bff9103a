package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The title bar's actions at the root of Files: "New folder" opens a name dialog, and Save creates
 * the folder at the root (folder_create through DispatchTask2's create-folder kind); "Upload files"
 * opens the document picker, and the picked files are queued for upload into the root
 * (UploadSelectedFunction, which also asks for the notification permission); the profile picture opens its
 * editing sheet (AvatarEditorKt.AvatarContent).
 */
public final class FilesRootActions implements Function3, Function0 {
    public final AccountState node;
    public final MutableStateHolder dialogOpen;

    public FilesRootActions(AccountState node) {
        this(node, null);
    }

    private FilesRootActions(AccountState node, MutableStateHolder dialogOpen) {
        this.node = node;
        this.dialogOpen = dialogOpen;
    }

    /** Content: (row scope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1374561280);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder open = (MutableStateHolder) remembered;
        FilesRootActions show = new FilesRootActions(node, open);
        Buttons.iconButton(show, null, true, new ComposableBlock(-1374561281, true,
                new FileScreenContent(Outlined.CreateNewFolder, StringResources.getString("New folder", new Object[0]), null, (byte) 1)),
                composer, 0, 0);
        composer.startReplaceGroup(-1374561283);
        Object destination = composer.rememberedValue();
        if (destination == ComposerDefaults.EMPTY) {
            destination = StateFactory.mutableStateOf("/");
            composer.updateRememberedValue(destination);
        }
        ResultLauncher permission = ActivityResults.rememberLauncher(new ResultContract((byte) 5), (Function1) granted -> Unit.INSTANCE,
                composer, 0);
        ResultLauncher picker = ActivityResults.rememberLauncher(new ResultContract((byte) 3),
                new UploadSelectedFunction(node, permission, (MutableState) destination), composer, 0);
        Buttons.iconButton((Function0) () -> {
                    picker.launch(new String[] {"*/*"});
                    return Unit.INSTANCE;
                }, null, true, new ComposableBlock(-1374561284, true,
                new FileScreenContent(Outlined.FileUpload, StringResources.getString("Upload files", new Object[0]), null, (byte) 1)),
                composer, 0, 0);
        composer.end(false);
        // The profile picture: tapping it opens the sheet that picks, crops and uploads a new one.
        AvatarEditorKt.AvatarContent(node, composer, 0);
        if (FileScreens.readFlag(open)) {
            composer.startReplaceGroup(-1374561282);
            Object root = composer.rememberedValue();
            if (root == ComposerDefaults.EMPTY) {
                root = StateFactory.mutableStateOf("/");
                composer.updateRememberedValue(root);
            }
            FileScreens.TextInputDialog(StringResources.getString("Folder name", new Object[0]), "", null,
                    new DispatchTask2(node, "files", root, (byte) 12),
                    new MainContent(open, Boolean.FALSE, (byte) 1), composer, 0, 0);
            composer.end(false);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The New folder button: opens the dialog. */
    @Override
    public final Object invoke() {
        dialogOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
