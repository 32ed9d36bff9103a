package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's modifier elements and CombinedModifier: a plain chain of named elements. Only clicks and
 * semantics mean anything to the stand-in tree; sizes, padding, drawing and the rest are recorded by name.
 */
public class Mod implements Modifier, UiModifier, ModifierRoot, ModifierCompanion, ModifierChain, FillModifier, EmptyModifier {
    public static final Mod EMPTY = new Mod();

    /** Elements in order, outermost first. */
    final List<Mod> elements;
    public final String name;
    public final Object[] args;

    private Mod() {
        this.elements = new ArrayList<>();
        this.name = "Modifier";
        this.args = new Object[0];
    }

    /** One element of the given name. */
    protected Mod(String name, Object... args) {
        this.elements = new ArrayList<>();
        this.elements.add(this);
        this.name = name;
        this.args = args;
    }

    private Mod(List<Mod> elements) {
        this.elements = elements;
        this.name = "Chain";
        this.args = new Object[0];
    }

    @Override
    public Mod then(Modifier other) {
        return then((Object) other);
    }

    @Override
    public Mod then(androidx.compose.ui.Modifier other) {
        return then((Object) other);
    }

    /** This chain followed by {@code other} (another chain or element; anything else is kept by class name). */
    public final Mod then(Object other) {
        List<Mod> more;
        if (other instanceof Mod) {
            more = ((Mod) other).elements;
        } else if (other == null || other instanceof androidx.compose.ui.Modifier) {
            return this;
        } else {
            more = new Mod(other.getClass().getSimpleName(), other).elements;
        }
        if (more.isEmpty()) return this;
        if (elements.isEmpty()) return (Mod) (other instanceof Mod ? other : new Mod(more));
        List<Mod> all = new ArrayList<>(elements);
        all.addAll(more);
        return new Mod(all);
    }

    public final Mod c(Modifier other) {
        return then(other);
    }

    /** {@code receiver} (a modifier or nothing) followed by one recorded element. */
    public static Mod chain(Object receiver, String name, Object... args) {
        Mod element = new Mod(name, args);
        return receiver instanceof Mod ? ((Mod) receiver).then(element) : element;
    }

    /** {@code receiver} (a modifier or nothing) followed by {@code element}. */
    public static Mod chainOnto(Object receiver, Mod element) {
        return receiver instanceof Mod ? ((Mod) receiver).then(element) : element;
    }

    /** A recorded element: the first argument, when a modifier, is the chain it extends. */
    public static Mod record(String name, Object[] args) {
        if (args.length > 0 && args[0] instanceof Mod) {
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            return chain(args[0], name, rest);
        }
        return new Mod(name, args);
    }

    /** Lets each element tell the node what it does (clickable, semantics...). */
    final void applyTo(UiNode node) {
        for (Mod m : elements) {
            m.apply(node);
        }
    }

    /** What this element does to the node carrying it; plain elements do nothing. */
    protected void apply(UiNode node) {
    }

    public final List<Mod> elements() {
        return elements;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Mod m : elements) {
            sb.append(sb.length() == 0 ? "" : ".").append(m.name);
        }
        return sb.length() == 0 ? "Modifier" : sb.toString();
    }
}
