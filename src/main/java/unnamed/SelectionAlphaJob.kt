package unnamed

import java.util.LinkedHashSet

private suspend fun selectionAlpha(receiver: StorageService, enabled: Boolean, executor: Executor2) {
    // Disabled selections stay visible, dimmed to 80% opacity.
    receiver.setAlpha(if (enabled) 1f else 0.8f, executor)
    }

private suspend fun selectionAlpha(receiver: SelectionHost, enabled: Boolean, selection: LinkedHashSet<*>): Any? = receiver.session().createEvent(selection, enabled).await()
