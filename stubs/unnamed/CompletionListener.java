package unnamed;

/** Stands in for a library completion listener under the name CompletionListener: told that a TaskSource completed. */
public interface CompletionListener {
    void onComplete(TaskSource source);
}
