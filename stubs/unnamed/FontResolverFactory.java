package unnamed;

/** Stands in for the density-bound paragraph factory of Compose text (its font family resolver); nothing is laid out. */
public interface FontResolverFactory {
    default Paragraph createParagraph(FontFamily fontFamily, TextAlignment alignment, int firstLineIndent, int lineHeight) {
        return new Paragraph(fontFamily, alignment, firstLineIndent, lineHeight);
    }
}
