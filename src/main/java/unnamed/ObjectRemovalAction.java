/*
 * Zero-argument action with two modes, chosen by the constructor used. The model, purge and
 * DriveObject form (kind 0) starts a trash or purge of one object through the model's sync runner
 * and passes both callbacks on. The RemovalSubject form (kind 1) does no work itself and returns a
 * new RemovalStep built from its stored values. subject and entry change meaning with kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.Map;

public final class ObjectRemovalAction implements Function0 {
    public final byte kind;
    public final Object subject;
    public final boolean purge;
    public final Object entry;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public ObjectRemovalAction(AccountState model, boolean purge, DriveObject object, Function0 onSuccess, Function0 onFailure) {
        this.kind = 0;
        this.subject = model;
        this.purge = purge;
        this.entry = object;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public ObjectRemovalAction(boolean purge, Function0 onSuccess, Function0 onFailure, RemovalSubject subject, Function1 continuation) {
        this.kind = 1;
        this.purge = purge;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.subject = subject;
        this.entry = continuation;
    }

    @Override
    public final Object invoke() {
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
                // Purging sends the object's effective path under trash_path with action
                // object_purge, and trashing sends it under path with object_trash; for example,
                // purge false gives a map with the single key path.
                action = purge ? "object_purge" : "object_trash";
                String area = object.area;
                map = Collections.singletonMap(purge ? "trash_path" : "path", object.getEffectivePath());
                map.getClass();
                // These getClass calls make a null model, area or callback fail with
                // NullPointerException before the task is built.
                model.getClass();
                area.getClass();
                Function0 callback0 = this.onSuccess;
                callback0.getClass();
                Function0 callback02 = this.onFailure;
                callback02.getClass();
                model.runSyncAction(new FileActionTask(model, action, area, map, object, callback0, callback02, null));
                return Unit.INSTANCE;
            default:
                RemovalSubject removalSubject = (RemovalSubject) subject;
                Function1 suspendFunction = (Function1) entry;
                boolean z = this.purge;
                Function0 callback03 = this.onSuccess;
                Function0 callback04 = this.onFailure;
                return new RemovalStep(z, callback03, callback04, removalSubject, suspendFunction);
        }
    }
}
