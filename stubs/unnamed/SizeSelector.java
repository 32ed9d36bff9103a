package unnamed;

import java.util.Objects;

/** Stands in for CameraX's ResolutionSelector: an aspect-ratio strategy and a resolution strategy, either may be null. */
public class SizeSelector {
    public final AspectStrategy aspectStrategy;
    public final SizeStrategy sizeStrategy;

    public SizeSelector(AspectStrategy aspectStrategy, SizeStrategy sizeStrategy) {
        this.aspectStrategy = aspectStrategy;
        this.sizeStrategy = sizeStrategy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeSelector && Objects.equals(aspectStrategy, ((SizeSelector) other).aspectStrategy)
                && Objects.equals(sizeStrategy, ((SizeSelector) other).sizeStrategy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aspectStrategy, sizeStrategy);
    }
}
