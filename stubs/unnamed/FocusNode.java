package unnamed;

/** Stands in for Compose UI's FocusTargetNode as a focus search visits it. */
public class FocusNode {
}
