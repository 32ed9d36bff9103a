package unnamed

import android.graphics.Bitmap

/**
 * What fetchPreview gives for one file: the decoded thumbnail, or none; [isFinal] says the node is
 * still making it, so loading the whole file instead is not worth it now.
 */
class PreviewResult(val bitmap: Bitmap?, val isFinal: Boolean)
