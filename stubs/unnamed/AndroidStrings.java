package unnamed;

import android.content.Context;

/** Stands in for Compose's stringResource(id): the string of the composition's context. */
public final class AndroidStrings {
    private AndroidStrings() {
    }

    public static String get(int id, Composer composer) {
        return ((Context) composer.consume(LocalsTheme.LocalContext)).getString(id);
    }
}
