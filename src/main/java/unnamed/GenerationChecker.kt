package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The request path's view of the drive's content generation, stored by BackupCatalog in the
 * "content-generations" preferences per account.
 */
object GenerationChecker {
  @JvmStatic
  fun getContentGeneration(account: Account, context: Context): Long =
    BackupCatalog.COMBINATION_TYPE.getContentGeneration(account, context)

  /** Applies the content_generation a reply carries; a newer one resets the local stores and throws. */
  @JvmStatic
  suspend fun recordResponse(context: Context, account: Account, generation: Long, response: JSONObject) {
    BackupCatalog.COMBINATION_TYPE.syncContentGeneration(context, account, generation, response)
  }

  /** Stops a long loop on a worker thread that was interrupted because its work was stopped. */
  @JvmStatic
  fun ensureCurrent() {
    if (Thread.currentThread().isInterrupted) throw java.util.concurrent.CancellationException(Localizer.text("Sync stopped"))
  }
}

/** The backup worker's name for the stored content generation of an account. */
object Generations {
  @JvmStatic
  fun current(account: Account, context: Context): Long = GenerationChecker.getContentGeneration(account, context)
}
