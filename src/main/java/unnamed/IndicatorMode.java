/*
 * Four constants whose ordinals follow declaration order, from Visible as 0 to
 * ExpandOrCollapseIndicator as 3.
 */
package unnamed;

public enum IndicatorMode {

    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private IndicatorMode() {
    }
}
