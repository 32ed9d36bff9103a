package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's slot writer and change list: it keeps the SideEffect blocks run after each pass. */
public final class CompositionWriter {
    public final Changes changes = new Changes();

    public static final class Changes {
        public final TextSession session = new TextSession();
    }

    final void runSideEffects() {
        ArrayList<Object> blocks = new ArrayList<>(changes.session.effects);
        changes.session.effects.clear();
        changes.session.pushed.clear();
        for (Object block : blocks) {
            Lambdas.call(block);
        }
    }
}
