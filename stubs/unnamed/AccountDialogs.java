package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the popup that ComposableLambdaImpl case 6 composes again with a record, a session state and its
 * dismiss action: the stand-in shows no text toolbar popup, so it emits nothing (no caller builds that case).
 */
public final class AccountDialogs {
    private AccountDialogs() {
    }

    public static void AccountDialog(UserRecord record, SessionState state, Function0 onDismiss, Composer composer, int changed) {
    }
}
