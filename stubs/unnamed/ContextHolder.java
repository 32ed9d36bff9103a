package unnamed;

/** Stands in for Compose's TextLinkScope as a link handler's constructor takes it: the links of a text, nothing of which is read. */
public final class ContextHolder {
}
