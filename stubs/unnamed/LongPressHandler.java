package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the zoom library's long-click callback (position, offset) -> Unit. */
public interface LongPressHandler extends Function2 {
}
