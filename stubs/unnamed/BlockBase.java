package unnamed;

/** Stands in for the common type of the composable-lambda slots a restart lambda keeps (ComposeBlock and ComposeFunction7 are ones). */
public interface BlockBase {
}
