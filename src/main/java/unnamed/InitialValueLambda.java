package unnamed;

import kotlin.jvm.functions.Function0;

/** The initial values SelectionContainer remembers: kind 13 a new selection registrar, kind 15 an empty selection state. */
public final class InitialValueLambda implements Function0 {
    public final byte kind;

    public InitialValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                return new SelectionRegistry();
            default:
                return new SelectionHolder();
        }
    }
}
