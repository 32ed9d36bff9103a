package unnamed;

/** Stands in for Kotlin's internal DropTakeSequence: a sequence that folds further drop/take calls into itself. */
public interface DropTakeSequence {
    IterableSource drop(int count);

    IterableSource take(int count);
}
