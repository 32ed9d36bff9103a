package unnamed;

/** Stands in for the source ComposableLambdaImpl case 9, ContentPair and ContentLambda3 are given (named only: no caller builds those cases). */
public interface ContentSource {
}
