/*
 * Composable content lambda for one network drive: invoke takes a composer and a changed bitmask,
 * skips when the composer allows it, and otherwise shows the one element its kind selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Contents that show one network drive: kind 0 the remove dialog's question, kind 1 the overflow icon of its row. */
public final class NodeLambda implements Function2 {
    public final DriveEntry drive;
    public final byte kind;

    public NodeLambda(DriveEntry drive, byte kind) {
        this.drive = drive;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the two low bits of changed equal 2, the composer may skip the whole group, so
        // nothing is emitted and the previous content stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only kind 0 gets the question text; every other kind shows the icon.
        if (kind == 0) {
            // The placeholders {0}, {1} and {2} take the drive's name, host and share, in that
            // order.
            TextLabel.Text(StringResources.getString("Remove {0} ({1} / {2}) from this node? The files on the server are not changed.",
                    new Object[]{drive.name, drive.host, drive.share}), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262142);
        } else {
            IconImage.show(Outlined.MoreVert, StringResources.getString("Actions for {0}", new Object[]{drive.name}), null, 0L,
                    composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
