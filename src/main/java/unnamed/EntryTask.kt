package unnamed

import kotlinx.coroutines.Job

/** Work that belongs to one network drive entry; closing it cancels the work. */
class EntryTask(private val job: Job) {
  fun close() {
    job.cancel()
  }
}
