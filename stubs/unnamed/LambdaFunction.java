package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for Compose's four-argument composable lambda type (lazy item content: scope, index, composer, changed). */
public interface LambdaFunction extends Function4<Object, Object, Object, Object, Object> {
}
