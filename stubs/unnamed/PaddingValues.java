package unnamed;

/** Stands in for Compose's PaddingValues: the four paddings in dp, the horizontal ones for a layout direction. */
public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateBottomPadding();
}
