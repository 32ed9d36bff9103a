// Stands in for one of Compose's event-handler modifier elements (WorkDatabaseMigration.withSecondaryHandler): it
// records its handler; the stand-in tree sends it no events.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SecondaryHandler extends Mod {
    public SecondaryHandler(Function1 body) {
        super("SecondaryHandler", body);
    }
}
