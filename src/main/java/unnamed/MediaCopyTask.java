/*
 * Holds the locals and progress of a suspended copyFolderTree call between resumptions: paths,
 * names, URI sets, counters, the entry iterator, drive and account objects, JSON metadata and the
 * Android context. invokeSuspend stores the resumption result and re-enters
 * CopyToFilesJob.copyFolderTree, passing this object as the last argument.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

import uk.melvivia.lifedrive.platform.FileCopyWorker;

// Suspension state of CopyToFilesJob.copyFolderTree
final public class MediaCopyTask extends ContinuationImpl {
    public String sourcePath;
    public String resultPath;
    public String errorMessage;

    public String displayName;
    public String mimeType;
    public Set copiedUris;
    public Set pendingUris;
    public int totalCount;
    public int processedCount;
    public Iterator iterator;
    public ArrayList entries;

    public ByteCell callbackHolder;
    public DriveObject inputDescriptor;
    public NodeStorageClient outputDescriptor;
    public Account fileMetadata;
    public FileCopyWorker copyWorker;
    public JSONObject metadataJson;
    public JSONObject outputJson;
    public Context appContext;

    public String destinationPath;

    public Object resultValue;
    public int stateFlags;

    public MediaCopyTask(SuspendContinuation completion){
        super(completion);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first, so it is already in resultValue when copyFolderTree runs.
        this.resultValue = result;
        // Sets the sign bit of stateFlags and keeps the other bits; e.g. a state of 2 becomes
        // 0x80000002.
        this.stateFlags = this.stateFlags |-2147483648;
        return CopyToFilesJob.copyFolderTree(null, null, null, null,
                     null, null, null, null,
                0, null, null, null, null,
                     null, null, 0, this);
    }
}
