package unnamed;

public interface TimestampSource {
    long getStartNanos();

    long getEndNanos();
}
