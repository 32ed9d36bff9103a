// Stands in for the dropdown menu item's colours (Compose MenuItemColors) that DropdownMenu.itemContent takes.
package unnamed;

public final class AnchorSpec {
}
