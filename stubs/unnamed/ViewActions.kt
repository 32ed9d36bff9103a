// Stands in for Compose's Android text toolbar internals that the action-mode helper in CoroutineActions drives
// (the floating ActionMode a selection shows): its host view and state, the started mode's callbacks and the
// runnables that start it on the view's thread. Nothing in the app starts that helper.
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CompletableDeferred

/** The view a text toolbar shows over, with the mode it started and the posted start and finish. */
class ViewActionHost(@JvmField val view: View) {
    /** Held while a mode is shown; released when it ends. */
    @JvmField val tracker = Semaphore(1)
    /** Lets the caller swap the mode's callbacks before it starts. */
    @JvmField var transform: ((Any?) -> Any?)? = null
    @JvmField var pendingStart: Runnable? = null
    @JvmField var pendingFinish: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
}

/** Completes when the shown mode is destroyed. */
class ResultHolder {
    @JvmField val completion = CompletableDeferred<Unit>()
}

/** A mode callback of the host: kind 0 refreshes the shown mode, kind 1 forgets it once destroyed. */
class ActionCallback(private val host: ViewActionHost, @Suppress("UNUSED_PARAMETER") state: SessionState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) host.actionMode?.invalidate() else host.actionMode = null
    }
}

/** A mode to start: its completion, its refresh and destroy callbacks and the view. */
class ActionMode2(
    @JvmField val result: ResultHolder,
    @JvmField val onPrepare: () -> Unit,
    @JvmField val onDestroy: () -> Unit,
    @JvmField val view: View,
)

/** Posted to the view's thread to start the mode there (kind 1). */
class ActionRemoval(
    private val host: ViewActionHost,
    private val mode: ActionMode2,
    @Suppress("UNUSED_PARAMETER") result: ResultHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        host.pendingStart = null
        host.actionMode = host.view.startActionMode(ActionModeCallback(mode), ActionMode.TYPE_FLOATING)
    }
}

/** The platform callback of a started mode: no items of its own; destroying it completes the mode. */
class ActionModeCallback(private val mode: ActionMode2) : ActionMode.Callback2() {
    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        mode.onPrepare()
        return false
    }

    override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(actionMode: ActionMode) {
        mode.onDestroy()
        mode.result.completion.complete(Unit)
    }
}
