package unnamed;

/** Stands in for the session state ComposableLambdaImpl case 6 shows and AnchorPosition is one of (named only: no caller builds that case). */
public interface SessionState {
}
