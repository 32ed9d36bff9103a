package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands in for Kotlin's FunctionReferenceImpl under the name FunctionRef (a callable reference's base). */
public abstract class FunctionRef extends FunctionReferenceImpl {
    protected FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
