package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** The state machines' name for kotlinx's Mutex. */
typealias LockHandle = Mutex

/** Mutex.lock in the continuation-passing form of the hand-written state machines: COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun Mutex.acquire(completion: Continuation<*>): Any? =
    suspend { lock(null) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Mutex.unlock under the state machines' name. */
fun Mutex.release(owner: Any?) = unlock(owner)
