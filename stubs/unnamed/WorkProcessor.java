package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for WorkManager's WorkForegroundUpdater (impl.utils): the work specs it looks ids up in and the
 * processor (Tracker) that moves running work to the foreground.
 */
public final class WorkProcessor {
    public final Specs workSpecs;
    public final Tracker tracker;

    public WorkProcessor(Specs workSpecs, Tracker tracker) {
        this.workSpecs = workSpecs;
        this.tracker = tracker;
    }

    /** Stands in for WorkSpecDao's getWorkSpec(id): the known specs by id. */
    public static final class Specs {
        public final Map<String, WorkSpec> byId = new HashMap<>();

        public WorkSpec find(String id) {
            return byId.get(id);
        }
    }
}
