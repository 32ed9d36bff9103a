// Stands in for kotlin's internal RestrictedSuspendLambda: the two-argument suspend lambda base of sequence/iterator builders.
package unnamed

import kotlin.coroutines.Continuation

abstract class RestrictedLambdaBase(completion: Continuation<*>?) : SuspendLambdaBase(2, completion)
