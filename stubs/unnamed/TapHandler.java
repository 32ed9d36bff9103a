package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the zoom library's click callback (position, offset) -> Unit. */
public interface TapHandler extends Function2 {
}
