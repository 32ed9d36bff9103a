package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Kind 0 (first constructor) trashes or purges a DriveObject. Kind 1 only builds a RemovalStep.
 * The types held in subject and entry depend on kind.
 */
public final class ObjectRemovalAction implements Callback0 {
    public final byte kind;
    public final Object subject;
    public final boolean purge;
    public final Object entry;
    public final Callback0 onSuccess;
    public final Callback0 onFailure;

    public ObjectRemovalAction(AccountState model, boolean purge, DriveObject object, Callback0 onSuccess, Callback0 onFailure) {
        this.kind = 0;
        this.subject = model;
        this.purge = purge;
        this.entry = object;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public ObjectRemovalAction(boolean purge, Callback0 onSuccess, Callback0 onFailure, RemovalSubject subject, SuspendFunction continuation) {
        this.kind = 1;
        this.purge = purge;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.subject = subject;
        this.entry = continuation;
    }

    @Override
    public final Object get() {
        DriveObject object;
        boolean purge;
        String action;
        Map map;
        byte b = this.kind;
        Object entry = this.entry;
        Object subject = this.subject;
        switch (b) {
            case 0:
                AccountState model = (AccountState) subject;
                object = (DriveObject) entry;
                purge = this.purge;
                // Purge sends "object_purge" with key "trash_path"; otherwise it sends
                // "object_trash" with key "path". Both send the effective path, e.g. purge false
                // gives {"path": effectivePath}.
                action = purge ? "object_purge" : "object_trash";
                String area = object.area;
                map = Collections.singletonMap(purge ? "trash_path" : "path", object.getEffectivePath());
                // These getClass calls are null checks, so a null argument throws before
                // runSyncAction is called.
                map.getClass();
                model.getClass();
                area.getClass();
                Callback0 callback0 = this.onSuccess;
                callback0.getClass();
                Callback0 callback02 = this.onFailure;
                callback02.getClass();
                model.runSyncAction(new FileActionTask(model, action, area, map, object, callback0, callback02, null));
                return Unit.INSTANCE;
            default:
                RemovalSubject removalSubject = (RemovalSubject) subject;
                SuspendFunction suspendFunction = (SuspendFunction) entry;
                boolean z = this.purge;
                Callback0 callback03 = this.onSuccess;
                Callback0 callback04 = this.onFailure;
                // Runs nothing itself; returns a new step built from the stored values.
                return new RemovalStep(z, callback03, callback04, removalSubject, suspendFunction);
        }
    }
}
