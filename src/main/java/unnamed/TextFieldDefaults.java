/*
 * Builds each label once, when the class initialises, as a ComposableBlock with its own fixed key.
 * When composed, each block shows its text after looking it up through StringResources.getString.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The labels of the network drive form's text fields (ServerLoginContent). */
public final class TextFieldDefaults {
    private TextFieldDefaults() {
    }

    public static final ComposableBlock hostLabel = label(-1052415431, "Server");

    public static final ComposableBlock usernameLabel = label(-1052415432, "Username");

    public static final ComposableBlock passwordLabel = label(-1052415433, "Password");

    public static final ComposableBlock domainLabel = label(-1052415434, "Domain");

    public static final ComposableBlock shareLabel = label(-1052415435, "Shared folder");

    /** The alias: the name the drive gets in Files. */
    public static final ComposableBlock shareNameLabel = label(-1052415436, "Alias");

    /**
     * The six labels use consecutive keys, from -1052415431 down to -1052415436.
     */
    private static ComposableBlock label(int key, String text) {
        return new ComposableBlock(key, false, (Function2<Object, Object, Unit>) (composerObject, changed) -> {
            Composer composer = (Composer) composerObject;
            // Bit 0 of changed, and whether its low two bits differ from 2, go to shouldExecute;
            // when that returns false, the group is skipped and the label is not drawn again.
            if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
