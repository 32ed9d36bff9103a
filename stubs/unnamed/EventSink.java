package unnamed;

/** Stands in for a library event-sink interface under the name EventSink (BaseEventSource implements it; no members are called). */
public interface EventSink {
}
