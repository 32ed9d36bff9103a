// Stands in for one of Compose's event-handler modifier elements (WorkDatabaseMigration.withTertiaryHandler): it
// records its handler; the stand-in tree sends it no events.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TertiaryHandler extends Mod {
    public TertiaryHandler(Function1 body) {
        super("TertiaryHandler", body);
    }
}
