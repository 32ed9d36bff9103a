package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class AppTheme extends LabelStyle implements LocalValue {
    public TextStyle caption = new TextStyle("caption", 12.0F);
    public TextStyle title = new TextStyle("title", 22.0F);
    public TextStyle smallText = new TextStyle("smallText", 12.0F);
    public TextStyle body = new TextStyle("body", 16.0F);
    public TextStyle bodySmall = new TextStyle("bodySmall", 14.0F);
    public TextStyle titleMedium = new TextStyle("titleMedium", 16.0F);
    public TextStyle titleLarge = new TextStyle("titleLarge", 22.0F);
    public TextStyle titleStyle = new TextStyle("titleStyle", 22.0F);
    public TextStyle textStyle = new TextStyle("textStyle", 16.0F);
    public TextStyle titleText = new TextStyle("titleText", 22.0F);
    public TextStyle labelText = new TextStyle("labelText", 14.0F);
    public TextStyle small = new TextStyle("small", 12.0F);
    public TextStyle label = new TextStyle("label", 14.0F);
    public TextStyle initialsStyle = new TextStyle("initialsStyle", 16.0F);

    /** The default theme: every theme local reads it unless something provides another. */
    public static final AppTheme DEFAULT = new AppTheme();
    public final AppTheme typography = this;
    public final AppTheme palette = this;
}
