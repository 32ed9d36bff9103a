package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the suspend block type of Compose's LaunchedEffect/produceState ({@code (scope, continuation)}) under the name AsyncBlock. */
public interface AsyncBlock extends Function2<Object, Object, Object> {
}
