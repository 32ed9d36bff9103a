package unnamed;

/** Stands in for Compose's text context-menu builder scope, which menu items are added to (the stand-in draws no menu). */
public class TextMenuScope {
}
