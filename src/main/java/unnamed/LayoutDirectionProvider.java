/*
 * Adds a layout direction and a pending-layout check to LayoutScope.
 */
package unnamed;

public interface LayoutDirectionProvider extends LayoutScope {
    LayoutDirection getLayoutDirection();

    boolean hasPendingLayout();
}
