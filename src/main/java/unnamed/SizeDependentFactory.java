package unnamed;

public final class SizeDependentFactory implements NodeFactory {
    public final Source source;

    public SizeDependentFactory(Source source) {
        this.source = source;
    }

    @Override
    public final Node create(long size, Scope scope, ScreenDensity density) {
        // Size, scope and density are ignored. Each call returns a new SizedNode on the same
        // source.
        return new SizedNode(this.source);
    }
}
