package unnamed;

/** Stands in for Compose's rememberPlatformSelectionBehaviors: the platform offers no selection behaviours here, so there are none (null). */
public final class MenuStates {
    private MenuStates() {
    }

    public static Object remember(MenuSource type, Object localeList, Composer composer, int changed) {
        return null;
    }
}
