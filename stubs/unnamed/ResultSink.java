package unnamed;

/** Stands in for a Material button parameter type the code names ResultSink (its elevation; passed on, nothing is called on it). */
public interface ResultSink {
}
