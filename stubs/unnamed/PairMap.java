// Stands in for kotlinx.collections.immutable's entries iterator of a persistent map builder, the
// parent that a node iterator's entries belong to.
package unnamed;

public interface PairMap {
}
