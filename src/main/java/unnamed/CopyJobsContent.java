package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The content of the Copy to Files card (kind 0, SharingScreens.showCopyToFilesSheet): one row per
 * queued or running copy, keyed by the copy's id, with the name of the item being copied and its
 * state; a running copy whose total is known shows how far it got, from 0 to 100%.
 */
public final class CopyJobsContent implements Function3 {
    public final List jobs;
    public final byte kind;

    public CopyJobsContent(List jobs, byte kind) {
        this.jobs = jobs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            for (Object item : this.jobs) {
                JSONObject job = (JSONObject) item;
                composer.startMovableGroup(-1561281000, job.optString("id"));
                String name = job.optString("current_name", job.optString("name"));
                String status;
                long total = job.optLong("total");
                if (Equality.same(job.optString("state"), "running")) {
                    if (total > 0L) {
                        // An offset past the total still reads 100%.
                        int percent = (int) Math.max(0L, Math.min(100L, job.optLong("offset") * 100L / total));
                        status = StringResources.get("Copying {0}%", percent);
                    } else {
                        status = StringResources.get("Copying");
                    }
                } else {
                    status = StringResources.get("Waiting");
                }
                LifeDriveScreensKt.InfoRow(name, status, false, false, false, false, false, null, null, null, composer, 0, 1020);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
