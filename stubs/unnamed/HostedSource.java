// Stands in for a library's named source made around a host's new source, under the name HostedSource.
package unnamed;

public final class HostedSource implements NamedSource {
    public final Object source;

    public HostedSource(Object source) {
        this.source = source;
    }
}
