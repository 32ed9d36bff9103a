// Stands in for a library host that makes new sources, under the name SourceHost.
package unnamed;

public interface SourceHost {
    Object newSource();
}
