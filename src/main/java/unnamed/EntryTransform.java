package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * An update of a stored download job, run by DownloadStore.updateJob under its lock. Kind 29 puts
 * the job back in the queue: state "queued", so that the worker enqueued next picks it up again.
 */
public final class EntryTransform implements Function1 {
    public final byte kind;

    public EntryTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object job) {
        try {
            ((JSONObject) job).put("state", "queued");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
