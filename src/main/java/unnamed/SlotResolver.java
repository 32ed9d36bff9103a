/*
 * Picks an Executor2 for a Slot by its ordinal. Ordinals 0 to 5 map in order to ExecutorKey's
 * first through sixth static fields. resolve also reads ExecutorKeyLocals.CURRENT from the
 * composer before choosing.
 */
package unnamed;

public abstract class SlotResolver {

    public static final LimitedCache SIZE_LIMIT = new LimitedCache(1022);

    public static final Executor2 resolve(Slot slot, Composer composer) {
        Executor2 executor;
        ExecutorKey provider = (ExecutorKey)composer.consume(ExecutorKeyLocals.CURRENT);
        switch(slot.ordinal()) {
        case 0: {
            executor = ExecutorKey.first;
            break;
        }

        case 1: {
            executor = ExecutorKey.second;
            break;
        }

        case 2: {
            executor = ExecutorKey.third;
            break;
        }

        case 3: {
            executor = ExecutorKey.fourth;
            break;
        }

        case 4: {
            executor = ExecutorKey.fifth;
            break;
        }

        case 5: {
            executor = ExecutorKey.sixth;
            break;
        }

        default: {
            // Any other ordinal is reported through this check; null is returned only if the check
            // returns normally.
            Checks.noWhenBranchMatched();
            executor = null;
            break;
        }
        }
        return executor;
    }
}
