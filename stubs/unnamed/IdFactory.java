package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** Stands in for the id factory of Compose's Dialog (kind 8): a new random UUID, remembered as the dialog's id. */
public final class IdFactory implements Function0 {
    public final byte kind;

    public IdFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
