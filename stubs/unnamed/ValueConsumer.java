package unnamed;

/** Stands in for a library consumer interface under the name ValueConsumer (java.util.function.Consumer's shape). */
public interface ValueConsumer {
    void accept(Object value);
}
