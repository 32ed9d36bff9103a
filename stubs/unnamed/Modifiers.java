package unnamed;

/** Stands in for Compose's ComposedModifierKt (materialize, composed) and a few modifier helpers under the name Modifiers. */
public final class Modifiers {
    private Modifiers() {
    }

    /** Expands composed elements (their factory runs now, in this composition) and returns the chain. */
    public static Mod materialize(Composer composer, Object modifier) {
        if (!(modifier instanceof Mod)) {
            return modifier == null ? Mod.EMPTY : Mod.EMPTY.then(modifier);
        }
        Mod chain = (Mod) modifier;
        boolean composed = false;
        for (Mod m : chain.elements()) {
            composed |= m instanceof Composed;
        }
        if (!composed) {
            return chain;
        }
        Mod out = Mod.EMPTY;
        for (Mod m : chain.elements()) {
            if (m instanceof Composed) {
                composer.startReplaceGroup(509942095);
                out = out.then(materialize(composer, Lambdas.call(((Composed) m).factory, Mod.EMPTY, composer, 0)));
                composer.end(false);
            } else {
                out = out.then(m);
            }
        }
        return out;
    }

    public static Mod resolve(Composer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    /** Modifier.composed(factory): the factory gets (modifier, composer, changed) when the chain is materialized. */
    public static Mod composed(Object modifier, Object factory) {
        return Mod.chainOnto(modifier, new Composed(factory));
    }

    public static Mod combine(Object modifier, Object other) {
        return Mod.chainOnto(modifier, other instanceof Mod ? (Mod) other : Mod.EMPTY.then(other));
    }

    /** clickable(enabled, onClick) without a default mask. */
    public static Mod clickable(Object modifier, boolean enabled, Object onClick) {
        return Mod.chainOnto(modifier, new Clickable(enabled, null, onClick, null));
    }

    static final class Composed extends Mod {
        final Object factory;

        Composed(Object factory) {
            super("composed", factory);
            this.factory = factory;
        }
    }
}
