package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose runtime's FixupList: recorded operations and the node inserts still open. */
public class PendingFixups {
    public final List<Object> pendingOperations = new ArrayList<>();
    public final PendingFixups operations = this;

    /** Runs the recorded operations; the stand-in records none, so there is nothing to run. */
    public void execute(Applier applier, Builder writer, Options options, ListenerAdapter listener) {
    }
}
