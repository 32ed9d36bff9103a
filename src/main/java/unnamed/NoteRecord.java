package unnamed;

import android.content.Context;

/** Something applied to a session with a context once a pending step completes (DispatchTask2 kind 13). */
public interface NoteRecord {
    void apply(Holder2 session, Context context);
}
