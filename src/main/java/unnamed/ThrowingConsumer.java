/*
 * Stateless error handler shared through INSTANCE. Its accept always throws the failure
 * PathBuilderKt builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer
        implements ErrorHandler {

    public static final ThrowingConsumer INSTANCE =
            new ThrowingConsumer();

    static {

        // This chain is one level deeper than ThrowingAcceptor's. Four chain calls start from
        // ChainSeed(1), and each nest wraps the previous chain with the next count, 2, 3 and then
        // 4, before the outermost chain is completed.
        TypeChains.complete(
                PathBuilderKt.chain(
                        ChainedType.class,
                        TypeChains.nest(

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
                                ),

                                4
                        )
                )
        );
    }

    @Override
    public final void accept(Object first, Object second) {
        throw PathBuilderKt.failure(first);
    }
}
