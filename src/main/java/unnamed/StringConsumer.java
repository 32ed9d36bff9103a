package unnamed;

/** Takes the strings an action hands on (ActionRunnable tags 0 and the link-annotation default). */
public interface StringConsumer {
    void accept(String value);
}
