// Stands in for Play services' result callback binder under the name ResultBinder: the remote side answers through it
// into the completion (nothing answers here).
package unnamed;

import android.os.Binder;

public final class ResultBinder extends Binder {
    public final TaskCompletion completion;
    public final byte kind;

    public ResultBinder(TaskCompletion completion, byte kind) {
        this.completion = completion;
        this.kind = kind;
    }
}
