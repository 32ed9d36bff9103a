/*
 * Abstract base that adds nothing to EventSink; subclasses supply all behavior.
 */
package unnamed;

public abstract class BaseEventSource implements EventSink {}
