package unnamed;

public final class SizeDependentFactory implements NodeFactory {
    public final PathWrapper source;

    public SizeDependentFactory(PathWrapper source) {
        this.source = source;
    }

    @Override
    public final Outline create(long size, LayoutDirection scope, ScreenDensity density) {
        // Size, scope and density are ignored. Each call returns a new outline along the same
        // source.
        return new Outline.Generic(this.source);
    }
}
