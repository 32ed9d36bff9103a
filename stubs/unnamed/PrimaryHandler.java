// Stands in for one of Compose's event-handler modifier elements (WorkDatabaseMigration.withPrimaryHandler): it
// records its handler; the stand-in tree sends it no events.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrimaryHandler extends Mod {
    public PrimaryHandler(Function1 body) {
        super("PrimaryHandler", body);
    }
}
