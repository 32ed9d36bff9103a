package unnamed;

/**
 * The tag a ValueWithWeight carries; compared by equals only.
 */
public interface Tag {
}
