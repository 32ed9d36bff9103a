/*
 * Stateless error handler shared through INSTANCE. Its accept always throws the failure
 * PathBuilderKt builds from the first argument and ignores the second. Loading the class also
 * builds and completes a chain of three PathBuilderKt.chain calls, seeded with ChainSeed(1) and
 * nested with counts 2 and then 3.
 */
package unnamed;

public final class ThrowingAcceptor
        implements ErrorHandler {

    public static final ThrowingAcceptor INSTANCE =
            new ThrowingAcceptor();

    static {

        TypeChains.complete(
                PathBuilderKt.chain(
                        ChainedType.class,
                        TypeChains.nest(

                                PathBuilderKt.chain(

                                        ChainedType.class,
                                        TypeChains.nest(

                                                PathBuilderKt.chain(
                                                        ChainedType.class,
                                                        new ChainSeed(1)
                                                ),

                                                2
                                        )
                                ),

                                3
                        )
                )
        );
    }

    @Override
    public final void accept(Object first, Object second) {
        throw PathBuilderKt.failure(first);
    }
}
