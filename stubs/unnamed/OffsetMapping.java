package unnamed;

/** Stands in for Compose's OffsetMapping: offsets between a field's text and its shown form. */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
