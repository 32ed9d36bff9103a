package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm actions of the network drive dialogs: kind 1 renames the drive to the trimmed query
 * (network.rename), kind 0 removes it (network.remove). SearchStateHolder.send drops the call while
 * another send runs.
 */
public final class SearchLambda implements Function0 {
    public final SearchStateHolder holder;
    public final DriveEntry drive;
    public final byte kind;

    public SearchLambda(SearchStateHolder holder, DriveEntry drive, byte kind) {
        this.holder = holder;
        this.drive = drive;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            holder.send("network.rename", drive);
        } else {
            holder.send("network.remove", drive);
        }
        return Unit.INSTANCE;
    }
}
