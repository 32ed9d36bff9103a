package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The content pass of the Files search (the display preference "Search contents"): FileSyncJob reads the text files and
 * PDFs under the open folder whose names do not hold the query, and puts the storage keys of those whose text does in
 * hits. FilesScreen runs it as an effect keyed on the query, the preference, the folder and the listing.
 */
class ContentSearch(
    private val state: AccountState,
    private val trash: Boolean,
    private val query: SnapshotState,
    private val path: SnapshotState,
    private val hits: SnapshotState,
    private val failures: Counter,
    private val searching: SnapshotState,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Typing settles before any file is read.
        delay(300L)
        FileSyncJob(
            FilesScreen.CATEGORY, state.listing(FilesScreen.CATEGORY, trash), state, hits as MutableState<Set<String>>, failures,
            query as MutableState<String>, state.searchContents, mutableStateOf(trash), searching as MutableState<Boolean>,
            path as MutableState<String>,
        )
    }
}
