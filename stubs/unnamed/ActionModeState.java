package unnamed;

/** Stands in for the state the text toolbar host of ComposableLambdaImpl case 1 is given (named only: no caller builds that case). */
public interface ActionModeState {
}
