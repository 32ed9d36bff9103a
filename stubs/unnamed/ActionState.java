package unnamed;

/** Stands in for the state the content host of ComposableLambdaImpl case 5 is given (named only: no caller builds that case). */
public interface ActionState {
}
