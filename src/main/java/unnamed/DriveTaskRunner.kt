package unnamed

import android.content.Context
import androidx.work.Operation

/**
 * Records one bulk drive change (kind: the action's name, calls: (op, values) in order) for the
 * account and queues DriveChangeWorker to run it: DriveTaskCoroutine kind 1. Answers the state of
 * the enqueue, or null when the record could not be stored.
 */
fun runDriveTask(
    context: Context,
    account: Account,
    kind: String,
    area: String,
    calls: List<Pair<String?, Map<String?, Any?>>>,
): Operation.State? =
    DriveTaskCoroutine(context, account, kind, area, ArrayList(calls), null, 1.toByte()).invokeSuspend(Unit) as Operation.State?
