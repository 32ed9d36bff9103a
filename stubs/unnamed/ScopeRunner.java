package unnamed;

/** Stands in for the runner that ComposableLambdaImpl case 3 and DispatchTask2 case 3 are given (named only: no caller builds either). */
public interface ScopeRunner {
}
