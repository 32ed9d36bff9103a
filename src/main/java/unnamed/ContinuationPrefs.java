/*
 * Coroutine continuation for NodeStorageClient.resolveUploadState. path, prefs, json and result
 * keep values across suspension points, and invokeSuspend re-enters resolveUploadState with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class ContinuationPrefs extends ContinuationImpl {
   public String path;
   public SharedPreferences prefs;
   public JSONObject json;
   public Object result;
   public int label;
   public final NodeStorageClient owner;

   public ContinuationPrefs(NodeStorageClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resumption so the owner continues from the saved label
      this.label |= Integer.MIN_VALUE;
      // The first argument is null; the resumed call takes what it needs from this continuation.
      return this.owner.resolveUploadState(null, this);
   }
}
