// Stands in for the load of a PreferenceCache's value (named only: nothing builds the cache): the value stored now.
package unnamed

import kotlin.coroutines.Continuation

class ValueLoader(private val cache: PreferenceCache, completion: Continuation<*>?) : SuspendLambdaBase(2, completion), BinaryFunction {
    override fun invoke(scope: Any?, frame: Any?): Any? =
        (create(frame as Continuation<*>?, scope) as ValueLoader).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = ValueLoader(cache, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.check(result)
        return cache.prefs.getString(cache.prefKey, null)
    }
}
