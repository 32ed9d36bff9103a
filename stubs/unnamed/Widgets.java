package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Material 3 / foundation composables the code calls (Text, Icon, buttons, surfaces, dialogs,
 * menus, text fields, toggles, lists...): each emits UiNodes with what it shows and what it accepts. The holder
 * classes of every spelling call these.
 */
public final class Widgets {
    private Widgets() {
    }

    /** Material3 Text (the 20-argument shape of every Text spelling). */
    public static void text(Object text, Object modifier, long color, Object p3, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        UiNode node = composer.emitNode("Text");
        node.text = text == null ? "" : text.toString();
        node.setModifier(modifier);
        composer.end(true);
    }

    /** Material3 Icon: mask bit 1 leaves out the description, bit 2 the modifier. */
    public static void icon(Object icon, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        UiNode node = composer.emitNode("Icon");
        node.iconName = iconName(icon);
        node.contentDescription = (mask & 2) != 0 || contentDescription == null ? null : contentDescription.toString();
        node.setModifier((mask & 4) != 0 ? null : modifier);
        composer.end(true);
    }

    static String iconName(Object icon) {
        if (icon == null) return null;
        if (icon instanceof IconPainter) return ((IconPainter) icon).name;
        return icon.toString();
    }

    /** Spacer (its Java shape is composer first). */
    public static void spacer(Composer composer, Object modifier) {
        composer.emitLeaf("Spacer").setModifier(modifier);
    }

    /** Any childless widget: the node takes the modifier, the first text and the first click action given. */
    public static UiNode leaf(String kind, Object... args) {
        Composer composer = composerOf(args);
        UiNode node = composer.emitNode(kind);
        node.setModifier(first(args, Mod.class));
        composer.end(true);
        return node;
    }

    /**
     * A widget with an action and content (buttons, icon buttons, surfaces, cards, chips, menu buttons): the first
     * non-content lambda is its click, the first boolean is enabled (unless the default mask says it was left
     * out), the last composable lambda before the composer is its content.
     */
    public static UiNode container(String kind, Object... args) {
        Composer composer = composerOf(args);
        int at = indexOf(args, composer);
        Object content = null;
        int contentAt = -1;
        for (int i = at - 1; i >= 0; i--) {
            if (args[i] instanceof ComposableBlock || Lambdas.takes(args[i], 2) || Lambdas.takes(args[i], 3)) {
                content = args[i];
                contentAt = i;
                break;
            }
        }
        Object onClick = null;
        for (int i = 0; i < at; i++) {
            if (i != contentAt && Lambdas.isLambda(args[i]) && (Lambdas.takes(args[i], 0) || Lambdas.takes(args[i], 1))) {
                onClick = args[i];
                break;
            }
        }
        int mask = args.length > 0 && args[args.length - 1] instanceof Integer ? (Integer) args[args.length - 1] : 0;
        boolean enabled = true;
        for (int i = 0; i < at; i++) {
            if (args[i] instanceof Boolean) {
                enabled = (Boolean) args[i] || (mask & (1 << i)) != 0;
                break;
            }
        }
        UiNode node = composer.emitNode(kind);
        node.setModifier(first(args, Mod.class));
        if (onClick != null) {
            node.onClick = onClick;
        }
        if (!enabled) {
            node.enabled = false;
        }
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        composer.end(true);
        return node;
    }

    /** Layout container (Row/Column/Box without a policy call): runs the content inside a node of that kind. */
    public static void layout(String kind, Object modifier, Object content, Composer composer) {
        UiNode node = composer.emitNode(kind);
        node.setModifier(modifier);
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        composer.end(true);
    }

    /** AlertDialog: onDismiss, confirm button, modifier, dismiss button, title, text... shown inline; back dismisses. */
    public static void alertDialog(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title,
            Object text, Composer composer) {
        UiNode node = composer.emitNode("Dialog");
        node.setModifier(modifier);
        if (title != null) {
            composer.startReplaceGroup(1);
            Lambdas.content(title, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        if (text != null) {
            composer.startReplaceGroup(2);
            Lambdas.content(text, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        if (dismiss != null) {
            composer.startReplaceGroup(3);
            Lambdas.content(dismiss, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        if (confirm != null) {
            composer.startReplaceGroup(4);
            Lambdas.content(confirm, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        composer.end(true);
        backHandler(onDismiss != null, onDismiss, composer);
    }

    /** Dialog, bottom sheet or popup with content: a subtree of the screen; back calls onDismiss. */
    public static void dialog(String kind, Object onDismiss, Object content, Composer composer) {
        // The dialog's own back comes before its content's, so a dialog opened inside it (or a BackHandler in it) is
        // the innermost and gets the back press first, as the window shown last does.
        backHandler(onDismiss != null, onDismiss, composer);
        UiNode node = composer.emitNode(kind);
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        composer.end(true);
    }

    /** BackHandler: the innermost enabled one gets the back press. */
    public static void backHandler(boolean enabled, Object onBack, Composer composer) {
        if (composer.composition != null) {
            composer.composition.addBackHandler(enabled, onBack);
        }
    }

    /** A text field: value, onValueChange, label text (from a label composable when given). */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object label,
            Object placeholder, Composer composer) {
        UiNode node = composer.emitNode("TextField");
        node.value = value == null ? "" : value.toString();
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.setModifier(modifier);
        if (label != null) {
            composer.startReplaceGroup(1);
            Lambdas.content(label, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        if (placeholder != null && node.value.isEmpty()) {
            composer.startReplaceGroup(2);
            Lambdas.content(placeholder, RowScopes.INSTANCE, composer);
            composer.end(false);
        }
        node.label = node.mergedText().isEmpty() ? null : node.mergedText().replace(node.value, "").trim();
        composer.end(true);
    }

    /** Checkbox / Switch / RadioButton: checked + onCheckedChange. */
    public static void toggle(String kind, boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            Composer composer) {
        UiNode node = composer.emitNode(kind);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        node.enabled = enabled;
        node.setModifier(modifier);
        composer.end(true);
    }

    /** Lazy list/grid/pager: every item composed (no virtualisation), each in a group keyed by its index. */
    public static void lazy(String kind, Object modifier, Object content, Composer composer) {
        UiNode node = composer.emitNode(kind);
        node.setModifier(modifier);
        LazyScope scope = new LazyScope();
        Lambdas.call(content, scope);
        for (int i = 0; i < scope.items.size(); i++) {
            LazyScope.Item item = scope.items.get(i);
            Object key = item.key;
            composer.startMovableGroup(-1, key == null ? i : key);
            if (Lambdas.takes(item.content, 4)) {
                Lambdas.call(item.content, scope, item.index, composer, 0);
            } else {
                Lambdas.content(item.content, scope, composer);
            }
            composer.end(false);
        }
        composer.end(true);
    }

    /** DropdownMenuItem: (text, onClick, modifier, leadingIcon, trailingIcon, enabled, ..., composer, changed, defaults). */
    public static void menuItem(Object... args) {
        Composer composer = composerOf(args);
        int mask = args[args.length - 1] instanceof Integer ? (Integer) args[args.length - 1] : 0;
        UiNode node = composer.emitNode("MenuItem");
        node.onClick = args[1];
        node.setModifier(args[2]);
        if (args[5] instanceof Boolean && !(Boolean) args[5] && (mask & 32) == 0) {
            node.enabled = false;
        }
        for (int i : new int[] {3, 0, 4}) {
            if (args[i] == null) continue;
            composer.startReplaceGroup(i);
            if (args[i] instanceof CharSequence) {
                composer.emitLeaf("Text").text = args[i].toString();
            } else {
                Lambdas.content(args[i], RowScopes.INSTANCE, composer);
            }
            composer.end(false);
        }
        composer.end(true);
    }

    /** DropdownMenu: (expanded, onDismissRequest, ..., content, composer, ...): the content while expanded. */
    public static void menu(Object... args) {
        Composer composer = composerOf(args);
        if (Boolean.TRUE.equals(args[0])) {
            dialog("Menu", args[1], contentBefore(args, composer), composer);
        }
    }

    /** A pager or sheet host: its content lambda composed inline (page 0 for a page lambda). */
    public static void pages(String kind, Object... args) {
        Composer composer = composerOf(args);
        Object content = null;
        for (Object a : args) {
            if (a instanceof ComposableBlock) {
                content = a;
                break;
            }
        }
        UiNode node = composer.emitNode(kind);
        node.setModifier(first(args, Mod.class));
        PageSource pager = first(args, PageSource.class);
        if (pager != null && Lambdas.takes(content, 4)) {
            // A pager given its state shows its current page (with the page scope).
            if (pager.getCurrentPage() < pager.pageCount()) {
                composer.startMovableGroup(-1, pager.getCurrentPage());
                Lambdas.call(content, new LazyScope(), pager.getCurrentPage(), composer, 0);
                composer.end(false);
            }
        } else if (Lambdas.takes(content, 4)) {
            Lambdas.call(content, RowScopes.INSTANCE, 0, composer, 0);
        } else {
            Lambdas.content(content, RowScopes.INSTANCE, composer);
        }
        composer.end(true);
    }

    /** A lazy list/grid whose builder (the one-argument lambda before the composer) adds the items. */
    public static void lazyOf(String kind, Object... args) {
        Composer composer = composerOf(args);
        Object content = null;
        for (int i = indexOf(args, composer) - 1; i >= 0; i--) {
            if (Lambdas.takes(args[i], 1)) {
                content = args[i];
                break;
            }
        }
        lazy(kind, first(args, Mod.class), content, composer);
    }

    static Object contentBefore(Object[] args, Composer composer) {
        for (int i = indexOf(args, composer) - 1; i >= 0; i--) {
            if (args[i] instanceof ComposableBlock || Lambdas.takes(args[i], 2) || Lambdas.takes(args[i], 3)) {
                return args[i];
            }
        }
        return null;
    }

    static Composer composerOf(Object[] args) {
        for (Object a : args) {
            if (a instanceof Composer) return (Composer) a;
        }
        throw new IllegalArgumentException("no composer given");
    }

    static int indexOf(Object[] args, Object what) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == what) return i;
        }
        return args.length;
    }

    static <T> T first(Object[] args, Class<T> type) {
        for (Object a : args) {
            if (type.isInstance(a)) return type.cast(a);
        }
        return null;
    }

    static List<Object> lambdas(Object[] args) {
        List<Object> out = new ArrayList<>();
        for (Object a : args) {
            if (Lambdas.isLambda(a)) out.add(a);
        }
        return out;
    }
}
