/*
 * A two-argument suspend lambda whose variant byte picks one of three session jobs, each started
 * once and then awaited. Variants 0 and 1 take a ProviderSession as their first argument and store
 * it as receiver on the copy made by create. They pair it with a SyncRepository or a FileSession
 * in a SessionOperation and run that through RetryHelper.retry with the retry count, a delay and a
 * bound. Variant 2 calls StorageService.execute with the stored service, the retry count and the
 * config's otp. Each variant sets resumed before suspending, so a resumption only rethrows a
 * failure and completes with Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SessionOperationLambda : SuspendLambdaBase, SuspendFunction2 {
    val variant: Byte
    val `source`: Any?
    val `retries`: Int

    /**
     * Marks that the suspending call has started and decides which branch invokeSuspend takes.
     */
    var `resumed`: Boolean = false

    /**
     * Holds the ProviderSession for variants 0 and 1 and the StorageService for variant 2.
     */
    var `receiver`: Any? = null

    /**
     * Only this constructor produces variant 2, with the storage service already in receiver and
     * the config in source.
     */
    constructor(`storage`: StorageService, `retries`: Int, `config`: ProviderConfig, `completion`: Continuation<*>?) : super(
        2,
        `completion`
    ) {
        this.variant = 2
        this.`receiver` = `storage`
        this.`retries` = `retries`
        this.`source` = `config`
    }

    /**
     * create uses this constructor for variants 0 and 1, and it leaves receiver null until create
     * fills it.
     */
    constructor(source: Any?, retries: Int, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.`source` = source
        this.`retries` = `retries`
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0.toByte() -> return (create(p2 as Continuation<*>?, p1 as ProviderSession?) as SessionOperationLambda).invokeSuspend(
                Unit
            )

            1.toByte() -> return (create(p2 as Continuation<*>?, p1 as ProviderSession?) as SessionOperationLambda).invokeSuspend(
                Unit
            )

            else -> return (create(p2 as Continuation<*>?, p1 as CoroutineScope?) as SessionOperationLambda).invokeSuspend(
                Unit
            )
        }
    }

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        when (variant) {
            0.toByte() -> {
                val lambda: SessionOperationLambda =
                    SessionOperationLambda(source as SyncRepository, retries, completion, 0)
                // The new session is stored on the copy, and this instance's receiver stays
                // unchanged.
                lambda.receiver = receiver
                return lambda
            }

            1.toByte() -> {
                val lambda: SessionOperationLambda =
                    SessionOperationLambda(source as FileSession, retries, completion, 1)
                lambda.receiver = receiver
                return lambda
            }

            // Variant 2 carries its storage service over instead of taking the new receiver.
            else -> return SessionOperationLambda(
                this.receiver as StorageService,
                retries,
                source as ProviderConfig,
                completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val CS = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                // The source must be a SyncRepository here, or the cast throws ClassCastException.
                val repository = source as SyncRepository
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val `op`: SessionOperation =
                        SessionOperation(`receiver` as ProviderSession?, repository, 0)
                    // The settings delay is scaled by 100, so a delay of 5 passes 500 to retry.
                    val `totalDelay`: Int = (repository.settings.value as SessionSettings).delay * 100
                    val `bound` = (repository.settings.value as SessionSettings).bound
                    `resumed` = true
                    // On suspension, retry later resumes this object, which takes the resumed
                    // branch and returns Unit.
                    if (RetryHelper.retry(`op`, retries, `totalDelay`, `bound`, this) == CS) {
                        return CS
                    }
                }
                return Unit
            }

            1.toByte() -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = source as FileSession
                    val `op`: SessionOperation =
                        SessionOperation(`receiver` as ProviderSession?, session, 1)
                    // Variant 1 uses a fixed delay of 100 instead of a value from its settings.
                    val `totalDelay`: Int = 100
                    val `bound` = (session.settings.value as FileSessionSettings).bound
                    `resumed` = true
                    if (RetryHelper.retry(`op`, retries, `totalDelay`, `bound`, this) == CS) {
                        return CS
                    }
                }
                return Unit
            }

            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val storage = `receiver` as StorageService?
                    val `longValue` = Integer(retries)
                    val `otp` = (source as ProviderConfig).otp
                    `resumed` = true
                    // execute receives this as its continuation, so a suspended call later resumes
                    // into the resumed branch.
                    if (StorageService.execute(storage, `longValue`, `otp`, null, this, 12) == CS) {
                        return CS
                    }
                }
                return Unit
            }
        }
    }
}
