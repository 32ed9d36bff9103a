package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the stand-in UI tree (in place of Compose's LayoutNode): what a screen shows and what can be
 * done with it. No measuring or drawing.
 */
public final class UiNode {
    public String kind;
    public String text;
    public String contentDescription;
    public String iconName;
    public String label;
    public boolean enabled = true;
    public Object onClick;
    public Object onLongClick;
    /** Text-field value, with the lambda that takes a new value. */
    public String value;
    public Object onValueChange;
    /** Checked state of a checkbox/switch/radio button, or null. */
    public Boolean checked;
    public Object onCheckedChange;
    public Object modifier;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    final void reset() {
        text = null;
        contentDescription = null;
        iconName = null;
        label = null;
        enabled = true;
        onClick = null;
        onLongClick = null;
        value = null;
        onValueChange = null;
        checked = null;
        onCheckedChange = null;
        modifier = null;
        children.clear();
    }

    /** Takes what the modifier chain says about clicks and semantics. */
    public final void setModifier(Object modifier) {
        this.modifier = modifier;
        if (modifier instanceof Mod) {
            ((Mod) modifier).applyTo(this);
        }
    }

    public final boolean isClickable() {
        return onClick != null || onLongClick != null || onCheckedChange != null;
    }

    /** All text of this node and its descendants, joined with spaces. */
    public final String mergedText() {
        StringBuilder sb = new StringBuilder();
        collect(this, sb);
        return sb.toString().trim();
    }

    private static void collect(UiNode node, StringBuilder sb) {
        if (node.text != null) {
            sb.append(node.text).append(' ');
        }
        if (node.value != null) {
            sb.append(node.value).append(' ');
        }
        for (UiNode child : node.children) {
            collect(child, sb);
        }
    }

    /** One line: kind, then what the node shows and accepts. */
    public final String describe() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (label != null) sb.append(" label=\"").append(label).append('"');
        if (value != null) sb.append(" value=\"").append(value).append('"');
        if (iconName != null) sb.append(" icon=").append(iconName);
        if (contentDescription != null) sb.append(" desc=\"").append(contentDescription).append('"');
        if (checked != null) sb.append(checked ? " [checked]" : " [unchecked]");
        if (onClick != null) sb.append(" [click]");
        if (onLongClick != null) sb.append(" [hold]");
        if (onValueChange != null) sb.append(" [type]");
        if (!enabled) sb.append(" [disabled]");
        return sb.toString();
    }

    @Override
    public String toString() {
        return describe();
    }
}
