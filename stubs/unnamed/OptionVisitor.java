package unnamed;

/** Stands in for CameraX's Config.OptionMatcher: told of each option in turn; false stops the walk. */
public interface OptionVisitor {
    boolean onOptionMatched(CameraKeyWrapper option);
}
