// Stands in for a library's named source type under the name NamedSource (no member is called).
package unnamed;

public interface NamedSource {
}
