// Stands in for the dropdown menu item's content padding (Compose PaddingValues) that DropdownMenu.itemContent takes.
package unnamed;

public final class TrailingSpec {
}
