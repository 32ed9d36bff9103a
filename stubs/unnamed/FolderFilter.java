package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's LazyLayoutMeasurePolicy: measure(scope, constraints) of a lazy layout (the stand-in measures nothing). */
public interface FolderFilter extends Function2 {
}
