package unnamed;

/** Stands in for the kotlinx.coroutines job that a completion handler detaches itself from. */
public interface ParentJob {
    void removeNode(JobNode node);
}
