package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Compose's SnapshotStateKt statics (mutableStateOf, rememberUpdatedState) as the code names them; an instance is
 * the app's lazy-value factory of a given kind (LifeDriveApplication: kind 2 makes the AccountState).
 */
public final class StateFactory implements Function0<Object> {
    public final Object arg;
    public final byte kind;

    public StateFactory(Object arg, byte kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new AccountState((Context) arg);
            default:
                throw new IllegalStateException("no value of kind " + kind);
        }
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, StatePolicy.DEFAULT);
    }

    public static SnapshotState mutableStateOf(Object value, StatePolicy policy) {
        return new SnapshotState(value, policy);
    }

    public static SnapshotState create(Object value) {
        return mutableStateOf(value);
    }

    public static SnapshotState createState(Object value) {
        return mutableStateOf(value);
    }

    public static SnapshotState remember(Object value, Composer composer) {
        return SnapshotState.remember(value, composer);
    }
}
