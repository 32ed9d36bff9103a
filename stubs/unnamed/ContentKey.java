package unnamed;

/** Stands in for the key ComposableLambdaImpl case 9 is given (named only: no caller builds that case). */
public interface ContentKey {
}
