package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class TextStyles extends TypeScale {
}
