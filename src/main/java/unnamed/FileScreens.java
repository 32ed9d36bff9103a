package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Locale;

/**
 * Shared building blocks of the screens: the title bar, status and error lines, switch rows, confirm and text
 * dialogs, empty states, the onboarding steps and info rows, and the backups file browser with its folder sheet.
 * The `changed` flags of the callers are accepted but nothing is skipped; `defaults` bits follow the parameter
 * order (bit n leaves parameter n at its default).
 */
public abstract class FileScreens {

    /**
     * Title bar: a back arrow when onBack is given, the title, then the actions and the trailing content. Bit 2
     * of defaults drops onBack, bits 8 and 16 the actions and the trailing content.
     */
    public static final void OfflineBanner(String title, Function0 onBack, Object color, Object actions,
            Object trailing, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271345);
        row(composer, Sizes.FILL_MAX_WIDTH);
        if (onBack != null && (defaults & 2) == 0) {
            composer.startReplaceGroup(1);
            Buttons.iconButton(onBack, null, true, new ComposableBlock(-1902271346, true,
                    new FileScreenContent(Outlined.ArrowBack, StringResources.getString("Back", new Object[0]), null, (byte) 1)),
                    composer, 0, 0);
            composer.end(false);
        }
        text(title, composer);
        if (actions != null && (defaults & 8) == 0) {
            composer.startReplaceGroup(2);
            Lambdas.content(actions, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        if (trailing != null && (defaults & 16) == 0) {
            composer.startReplaceGroup(3);
            Lambdas.content(trailing, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /** The title bar under the names other screens use. */
    public static final void TitleBar(String title, Function0 onBack, Object color, Object actions, Object trailing,
            Composer composer, int changed, int defaults) {
        OfflineBanner(title, onBack, color, actions, trailing, composer, changed, defaults);
    }

    public static final void topBarScaffold(String title, Function0 onBack, Object color, Object actions,
            Object trailing, Composer composer, int changed, int defaults) {
        OfflineBanner(title, onBack, color, actions, trailing, composer, changed, defaults);
    }

    /** One line of status text; an error line is drawn in the error colour. */
    public static final void StatusText(String text, boolean error, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271347);
        long color = error && (defaults & 2) == 0 ? ThemeAccess.colors(composer).error
                : ThemeAccess.colors(composer).onSurfaceVariant;
        TextLabel.text(text, Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 16.0F, 4.0F), color, null, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 0);
        composer.end(false);
    }

    public static final void ErrorText(String text, boolean error, Composer composer, int changed, int defaults) {
        StatusText(text, error, composer, changed, defaults);
    }

    public static final void HintText(String text, boolean error, Composer composer, int changed, int defaults) {
        StatusText(text, error, composer, changed, defaults);
    }

    /**
     * A row with a title and a switch. onToggle gets the new value; onInfo, when given, is the row's tap (an info
     * dialog). Bit 4 of defaults leaves enabled true, bit 8 drops onInfo.
     */
    public static final void AboutSection(String title, boolean checked, boolean enabled, Object onInfo,
            Function1 onToggle, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271348);
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 8) != 0) {
            onInfo = null;
        }
        Modifier rowModifier = Sizes.heightIn(Sizes.FILL_MAX_WIDTH, 48.0F, 0.0F, 2);
        if (onInfo != null) {
            rowModifier = UiHelpers.clickable(rowModifier, enabled, null, null, onInfo, 14);
        }
        row(composer, Paddings.paddingSymmetric(rowModifier, 16.0F, 8.0F));
        TextLabel.text(title, new LayoutWeight(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
        ToggleKt.Switch(checked, onToggle, null, enabled, composer, 0, 0);
        composer.end(true);
        composer.end(false);
    }

    public static final void toggleRow(String title, boolean checked, boolean enabled, Object onInfo,
            Function1 onToggle, Composer composer, int changed, int defaults) {
        AboutSection(title, checked, enabled, onInfo, onToggle, composer, changed, defaults);
    }

    public static final void SwitchRow(String title, boolean checked, boolean enabled, Object onInfo,
            Function1 onToggle, Composer composer, int changed, int defaults) {
        AboutSection(title, checked, enabled, onInfo, onToggle, composer, changed, defaults);
    }

    /**
     * A dialog that asks before an action: the confirm button runs onConfirm and closes the dialog (onDismiss),
     * Cancel and back only close it.
     */
    public static final void ConfirmDialog(String title, String body, String confirmText, Function0 onConfirm,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1902271349);
        Dialogs.alert(onDismiss,
                button(-1902271350, new FileScreenAction(onConfirm, onDismiss, (byte) 3), confirmText),
                null,
                button(-1902271351, onDismiss, StringResources.getString("Cancel", new Object[0])),
                label(-1902271352, title),
                label(-1902271353, body),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
        composer.end(false);
    }

    /**
     * The actions sheet of one item (the file actions menu, FileActionsContent kind 0), open until onDismiss: the
     * action picked goes to onAction by its label.
     */
    public static final void itemSheet(AccountState state, DriveObject item, boolean inTrash, Function0 onDismiss,
            Function1 onAction, Composer composer, int changed) {
        composer.startReplaceGroup(-1902271360);
        SwitchKt.Menu(true, onDismiss, null, 0L, null, null, null, 0L, 0.0f,
                new ComposableBlock(-1902271361, true, new FileActionsContent(item, inTrash, state, onDismiss, onAction)), composer, 48);
        composer.end(false);
    }

    /**
     * The confirmation of a delete of item, titled and confirmed by title ("Delete" or "Delete permanently"): the
     * confirm runs onDelete (the delete itself), then onDeleted, then closes the dialog (onCancel); Cancel and back
     * only close it.
     */
    public static final void deleteDialog(AccountState state, DriveObject item, String title, Function0 onDeleted,
            Function0 onDelete, Function0 onCancel, Composer composer, int changed, int defaults) {
        Function0 confirm = () -> {
            onDelete.invoke();
            return onDeleted.invoke();
        };
        ConfirmDialog(title, item.getDisplayName(), title, confirm, onCancel, composer, 0);
    }

    /**
     * A dialog with one text field labelled `label` and starting at `initial`: Save hands the text to onSave and
     * closes the dialog (onDismiss), Cancel and back only close it. The text is kept while the dialog stays open.
     */
    public static final void TextInputDialog(String label, String initial, Object hint, Function1 onSave,
            Function0 onDismiss, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271354);
        composer.startMovableGroup(-1902271355, label);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial == null ? "" : initial);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder value = (MutableStateHolder) remembered;
        Dialogs.alert(onDismiss,
                button(-1902271356, new FileScreenAction(new FileScreenAction(onSave, value, (byte) 1), onDismiss, (byte) 3),
                        StringResources.getString("Save", new Object[0])),
                null,
                button(-1902271357, onDismiss, StringResources.getString("Cancel", new Object[0])),
                label(-1902271358, label),
                new ComposableBlock(-1902271359, true, new FileScreenContent(value, label, null, (byte) 3)),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
        composer.end(false);
        composer.end(false);
    }

    /** An empty screen: icon, title and body; the whole block is tapped for the action. */
    public static final void EmptyState(String title, String body, Object icon, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1902271360);
        Modifier modifier = Sizes.fillMaxSize(ModifierRoot.INSTANCE, 1.0F);
        if (onClick != null) {
            modifier = UiHelpers.clickable(modifier, true, null, null, onClick, 14);
        }
        column(composer, Paddings.paddingAll(modifier, 24.0F));
        if (icon != null) {
            composer.startReplaceGroup(1);
            IconViews.icon(icon, null, Sizes.size(ModifierRoot.INSTANCE, 48.0F),
                    ThemeAccess.colors(composer).onSurfaceVariant, composer, 0, 0);
            composer.end(false);
        }
        TextLabel.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
        TextLabel.text(body, null, ThemeAccess.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 0);
        composer.end(true);
        composer.end(false);
    }

    public static final void emptyMessage(String title, String body, Object icon, Function0 onClick, Composer composer,
            int changed, int defaults) {
        EmptyState(title, body, icon, onClick, composer, changed, defaults);
    }

    public static final void emptyState(String title, String body, Object icon, Function0 onClick, Composer composer,
            int changed, int defaults) {
        EmptyState(title, body, icon, onClick, composer, changed, defaults);
    }

    /**
     * One onboarding step: its number and title, the explanation, then up to four more lines (a download hint,
     * links or a command). Null lines are left out.
     */
    public static final void TitledDialog(int step, String title, String text, String line3, String line4,
            String line5, String line6, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271361);
        column(composer, Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 16.0F, 8.0F));
        TextLabel.text(step + ". " + title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
        text(text, composer);
        String[] lines = {line3, line4, line5, line6};
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null) {
                composer.startReplaceGroup(i);
                text(lines[i], composer);
                composer.end(false);
            }
        }
        composer.end(true);
        composer.end(false);
    }

    /** An onboarding fact: icon, title and explanation. */
    public static final void InfoRow(Object icon, String title, String body, Composer composer, int changed) {
        composer.startReplaceGroup(-1902271362);
        row(composer, Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 16.0F, 8.0F));
        IconViews.icon(icon, null, Sizes.size(ModifierRoot.INSTANCE, 24.0F), ThemeAccess.colors(composer).primary,
                composer, 0, 0);
        column(composer, new LayoutWeight(1.0F, true));
        TextLabel.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
        text(body, composer);
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /** A read-only detail: its label above its value (modifier and defaults are not used by the callers). */
    public static final void DetailRow(String label, String value, Object modifier, int defaults, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1902271366);
        column(composer, Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 16.0F, 8.0F));
        text(label, composer);
        TextLabel.text(value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
        composer.end(true);
        composer.end(false);
    }

    /** A text button with an optional leading icon; bit 2 of defaults drops the icon, bit 4 leaves enabled true. */
    public static final void IconLabel(String label, Object icon, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271363);
        Buttons.textButton(onClick, null, enabled || (defaults & 4) != 0, null, null, null,
                new ComposableBlock(-1902271364, true, new FileScreenContent((defaults & 2) != 0 ? null : icon, label, null, (byte) 2)),
                composer, 0, 0);
        composer.end(false);
    }

    /**
     * A row of content followed by one text action (label, e.g. "Delete") that runs onClick; the action is
     * disabled unless enabled.
     */
    public static final void SelectableRow(String label, Function0 onClick, boolean enabled, Object content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1902271366);
        row(composer, Sizes.FILL_MAX_WIDTH);
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        IconLabel(label, null, enabled, onClick, composer, 0, 2);
        composer.end(true);
        composer.end(false);
    }

    /** A titled section around its content (bits 1 and 2 of defaults drop the title and the subtitle). */
    public static final void SectionHeader(String title, String subtitle, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1902271365);
        column(composer, Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 16.0F, 8.0F));
        if (title != null && (defaults & 1) == 0) {
            composer.startReplaceGroup(1);
            TextLabel.text(title, null, ThemeAccess.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
            composer.end(false);
        }
        if (subtitle != null && (defaults & 2) == 0) {
            composer.startReplaceGroup(2);
            text(subtitle, composer);
            composer.end(false);
        }
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The file browser over one storage area (space, "files" when null): the files screen (FilesScreen) from the
     * folder path, or from the area's root with showAll; back from the starting folder runs onClose.
     */
    public static final void FileBrowser(AccountState state, String path, String space, boolean showAll,
            Function0 onClose, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271366);
        String start = showAll || path == null || path.isEmpty() ? "/" : path;
        composer.startMovableGroup(-1902271367, start);
        FilesScreen.show(state, space == null ? FilesScreen.CATEGORY : space, start, onClose, composer);
        composer.end(false);
        composer.end(false);
    }

    /**
     * A sheet about one folder of a storage area: its name, where it is, how many items it holds and their size;
     * Close and back run onClose. query narrows the counted items to names containing it.
     */
    public static final void FolderInfoSheet(AccountState state, DriveObject folder, String query, Object p3,
            Object p4, Function0 onClose, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1902271369);
        String prefix = folder.getPath().endsWith("/") ? folder.getPath() : folder.getPath() + "/";
        int count = 0;
        long size = 0L;
        for (Object element : state.listing("backups", false)) {
            DriveObject item = (DriveObject) element;
            if (item.getPath().startsWith(prefix) && !item.isFolder() && (query == null || query.isEmpty()
                    || item.getDisplayName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)))) {
                count++;
                size += item.getPlaintextSize();
            }
        }
        Widgets.dialog("Sheet", onClose, new FileScreenContent(folder, new long[]{count, size}, onClose, (byte) 5), composer);
        composer.end(false);
    }

    /** The value of a flag state (false while it holds none). */
    public static final boolean readFlag(MutableStateHolder flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** A size in bytes as text: "512 B", "1.5 KB", "2.0 MB", "1.2 GB". */
    public static final String formatFileSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    static void text(String text, Composer composer) {
        TextLabel.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 0);
    }

    static ComposableBlock label(int key, String text) {
        return text == null ? null : new ComposableBlock(key, true, new FileScreenContent(null, text, null, (byte) 0));
    }

    static ComposableBlock button(int key, Function0 onClick, String text) {
        return new ComposableBlock(key, true, new FileScreenContent(onClick, text, null, (byte) 4));
    }

    /** Opens a Row node (ended by the caller with end(true)). */
    static void row(Composer composer, Modifier modifier) {
        open(composer, RowLayout.rowMeasurePolicy(ArrangementDefaults.Start, AlignmentDefaults.CenterVertically, composer, 0),
                modifier);
    }

    /** Opens a Column node (ended by the caller with end(true)). */
    static void column(Composer composer, Modifier modifier) {
        open(composer, ColumnLayout.columnMeasurePolicy(ArrangementDefaults.Top, AlignmentDefaults.Start, composer, 0),
                modifier);
    }

    private static void open(Composer composer, Object policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = Modifiers.materialize(composer, modifier == null ? ModifierRoot.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiHelpers.updateNode(NodeSetters.SetMeasurePolicy, composer, policy);
        UiHelpers.updateNode(NodeSetters.SetCompositionLocalMap, composer, localMap);
        UiHelpers.updateNode(NodeSetters.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
        UiHelpers.applyKeyHash(composer);
        UiHelpers.updateNode(NodeSetters.SetModifier, composer, materialized);
    }

    /**
     * The card of one backup's details over the backups screen: its name and path, and a Restore action that runs
     * onRestore.
     */
    public static final void detailsCard(org.json.JSONObject details, Object modifier, Function0 onRestore,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1902271340);
        InfoRow(null, details.optString("name"), details.optString("path"), composer, 0);
        IconLabel(LifeDriveScreensKt.formatString("Restore"), null, true, onRestore, composer, 0, 0);
        composer.end(false);
    }
}
