// Stands in for the Kotlin standard library's reading of the Android API level (null off Android).
package unnamed;

import android.os.Build;

public final class ApiLevel {
    public static final Integer current = Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
