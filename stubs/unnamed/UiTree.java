package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Host-side driving of the stand-in UI tree (used by tests and the start): dump it, click or hold by text or
 * content description, type into a field, go back, and flush pending recomposition.
 */
public final class UiTree {
    public final Composition composition;
    private final Activity activity;

    public UiTree(Composition composition, Activity activity) {
        this.composition = composition;
        this.activity = activity;
    }

    /** The tree of the activity's content (set with ComposeHost.setContent). */
    public static UiTree of(ComposeActivity activity) {
        return new UiTree(activity.composition, activity);
    }

    public final UiNode root() {
        return composition.root;
    }

    /** The tree as indented text, one node a line. */
    public final String dump() {
        flush();
        StringBuilder sb = new StringBuilder();
        dump(composition.root, 0, sb);
        return sb.toString();
    }

    private static void dump(UiNode node, int depth, StringBuilder sb) {
        boolean bare = "Layout".equals(node.kind) && node.text == null && node.contentDescription == null
                && !node.isClickable() && node.value == null;
        if (!bare || depth == 0) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(node.describe()).append('\n');
            depth++;
        }
        for (UiNode c : node.children) {
            dump(c, depth, sb);
        }
    }

    /** Runs what the main looper has queued (effects, posted recompositions) and any pending recomposition. */
    public final void flush() {
        for (int i = 0; i < 5; i++) {
            idleMainLooper();
            Composition.runPending();
        }
    }

    /** Under Robolectric (the host), runs the main looper's due tasks; elsewhere the looper runs by itself. */
    private static void idleMainLooper() {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // not under Robolectric
        }
    }

    /** Nodes whose text, content description, label or value equals {@code what}, in tree order. */
    public final List<UiNode> find(String what) {
        flush();
        List<UiNode> out = new ArrayList<>();
        find(composition.root, what, out);
        return out;
    }

    private static void find(UiNode node, String what, List<UiNode> out) {
        if (what.equals(node.text) || what.equals(node.contentDescription) || what.equals(node.label)
                || what.equals(node.value) || what.equals(node.iconName)) {
            out.add(node);
        }
        for (UiNode c : node.children) {
            find(c, what, out);
        }
    }

    /** Clicks the nearest enabled clickable node at or above the first node showing {@code what}. */
    public final void click(String what) {
        UiNode target = clickable(what, false);
        if (target.onClick != null) {
            Lambdas.call(target.onClick);
        } else if (target.onCheckedChange != null) {
            Lambdas.call(target.onCheckedChange, !Boolean.TRUE.equals(target.checked));
        }
        flush();
    }

    /** Flips the switch or checkbox in the row of the first node showing {@code what} (a row label, as a user reads it). */
    public final void toggle(String what) {
        for (UiNode n : find(what)) {
            List<UiNode> path = pathTo(composition.root, n, new ArrayList<>());
            for (int i = path.size() - 1; i >= 0; i--) {
                UiNode t = firstToggle(path.get(i));
                if (t != null) {
                    if (t.enabled && t.onCheckedChange != null) {
                        Lambdas.call(t.onCheckedChange, !Boolean.TRUE.equals(t.checked));
                        flush();
                        return;
                    }
                    break;
                }
            }
        }
        throw new IllegalArgumentException("no switch at \"" + what + "\"\n" + dump());
    }

    private static UiNode firstToggle(UiNode node) {
        if (node.checked != null) {
            return node;
        }
        for (UiNode c : node.children) {
            UiNode t = firstToggle(c);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Long-clicks the nearest enabled node with a long-click action at or above the node showing {@code what}. */
    public final void longClick(String what) {
        Lambdas.call(clickable(what, true).onLongClick);
        flush();
    }

    /** Types {@code text} into the text field whose label or current value is {@code labelOrValue}. */
    public final void type(String labelOrValue, String text) {
        for (UiNode n : find(labelOrValue)) {
            UiNode field = n.onValueChange != null ? n : null;
            if (field == null) {
                List<UiNode> path = pathTo(composition.root, n, new ArrayList<>());
                for (int i = path.size() - 1; i >= 0 && field == null; i--) {
                    if (path.get(i).onValueChange != null) field = path.get(i);
                }
            }
            if (field != null && field.enabled) {
                Lambdas.call(field.onValueChange, text);
                flush();
                return;
            }
        }
        throw new IllegalArgumentException("no text field \"" + labelOrValue + "\"\n" + dump());
    }

    /** Back: the innermost enabled BackHandler, else the activity finishes. */
    public final void back() {
        flush();
        if (!composition.handleBack()) {
            activity.finish();
        }
        flush();
    }

    private UiNode clickable(String what, boolean longClick) {
        // An open dialog or sheet is in front of the screen: a node showing `what` inside the last one is taken
        // before one on the screen behind it.
        List<UiNode> all = find(what);
        UiNode modal = lastModal(composition.root, null);
        List<UiNode> found = new ArrayList<>();
        if (modal != null) {
            find(modal, what, found);
        }
        found.addAll(all);
        for (UiNode n : found) {
            List<UiNode> path = pathTo(composition.root, n, new ArrayList<>());
            for (int i = path.size() - 1; i >= 0; i--) {
                UiNode p = path.get(i);
                if (p.enabled && (longClick ? p.onLongClick != null : p.onClick != null || p.onCheckedChange != null)) {
                    return p;
                }
                if (!p.enabled && (p.onClick != null || p.onLongClick != null)) {
                    break;
                }
            }
        }
        throw new IllegalArgumentException("nothing " + (longClick ? "to hold" : "to click") + " at \"" + what + "\"\n" + dump());
    }

    private static UiNode lastModal(UiNode node, UiNode last) {
        if ("Dialog".equals(node.kind) || "Sheet".equals(node.kind)) {
            last = node;
        }
        for (UiNode c : node.children) {
            last = lastModal(c, last);
        }
        return last;
    }

    private static List<UiNode> pathTo(UiNode from, UiNode target, List<UiNode> path) {
        path.add(from);
        if (from == target) {
            return path;
        }
        for (UiNode c : from.children) {
            List<UiNode> found = pathTo(c, target, path);
            if (found != null) {
                return found;
            }
        }
        path.remove(path.size() - 1);
        return null;
    }
}
