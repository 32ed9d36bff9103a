package unnamed

import kotlin.coroutines.Continuation

// Kotlin-only spellings of the stdlib function and continuation types (Java files name the real types).
typealias SuspendFunction = Function1<Any?, Any?>
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias TwoArgCallable = Function2<Any?, Any?, Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias BinaryLambda = Function2<Any?, Any?, Any?>
typealias UnaryFunction = Function1<Any?, Any?>
typealias SuspendFn = Function2<Any?, Any?, Any?>
typealias ResumeTarget = Continuation<*>
typealias ContinuationHandle = Continuation<*>
typealias CoroutineContinuation = Continuation<*>
typealias TaskContinuation = Continuation<*>
typealias Completion = Continuation<*>
typealias LaunchScope = kotlinx.coroutines.CoroutineScope

// The node client under the name the coroutine steps use (MembersFetcher, MultiRoleDelegate).
typealias RemoteClient = LifeDriveClient

// The files lister of the documents provider's listing (CoroutineActions.listFilesFor) is the storage client.
typealias FileLister = NodeStorageClient

// The coroutine scope a task body runs in (DeviceRevokeTask and the cache tasks).
typealias TaskScope = kotlinx.coroutines.CoroutineScope
