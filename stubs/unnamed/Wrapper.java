package unnamed;

/** Stands in for Compose's OffsetMapping (original to transformed text offsets) as the cursor uses it. */
public interface Wrapper {
    int originalToTransformed(int offset);
}
