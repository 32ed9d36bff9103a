package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class TypeScale extends ColorPalette {
    public TextStyle captionStyle = new TextStyle("captionStyle", 12.0F);
    public TextStyle labelStyle = new TextStyle("labelStyle", 14.0F);
    public TextStyle bodyStyle = new TextStyle("bodyStyle", 16.0F);
}
