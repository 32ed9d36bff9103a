package unnamed;

/** Stands in for Compose's SelectedTextType: whether the selected text can be edited. */
public enum MenuSource {
    EditableText,
    StaticText
}
