package unnamed;

/** Stands in for Compose's OffsetMapping (original to transformed text offsets) as the cursor uses it. */
public interface Wrapper {
    int originalToTransformed(int offset);

    /** transformedToOriginal; the stand-in's mappings keep offsets as they are. */
    default int transformedToOriginal(int offset) {
        return offset;
    }

    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }

    default int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }
}
