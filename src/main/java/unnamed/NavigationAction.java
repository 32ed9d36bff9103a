package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rows of the Auto sync cards that open a system screen through their launcher, by kind: 4 the folder picker
 * ("Choose folders…"), 5 the photo location permission ("Allow photo locations").
 */
public final class NavigationAction implements Function0 {
    public final ResultLauncher launcher;
    public final byte kind;

    public NavigationAction(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            this.launcher.launch("android.permission.ACCESS_MEDIA_LOCATION");
        } else {
            this.launcher.launch(null);
        }
        return Unit.INSTANCE;
    }
}
