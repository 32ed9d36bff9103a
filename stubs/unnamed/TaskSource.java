package unnamed;

import java.util.concurrent.Executor;

/** Stands in for a library task-completion source under the name TaskSource: its task, and listeners told when it completes. */
public interface TaskSource {
    ListenableResult getTask();

    void addOnCompleteListener(Executor executor, CompletionListener listener);

    void removeListener(CompletionListener listener);
}
