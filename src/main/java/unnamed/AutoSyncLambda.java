/*
 * Builds an Auto sync settings row. When the composer allows execution, it reads the current
 * boolean for key from the SharedPreferences, keeps a remembered MultiTask change handler built
 * from the captured values, and passes the title, the current value and the handler to
 * FileScreens.AboutSection; otherwise it skips the group. The handler is rebuilt only when a
 * checked input is reported changed or nothing has been remembered yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;

public final class AutoSyncLambda implements ComposeBlock {

    public final SharedPreferences preferences;
    public final String key;
    public final Function1 onChange;
    public final AccountState scope;
    public final Account session;
    public final Counter state;

    public AutoSyncLambda(SharedPreferences preferences, String key, Function1 onChange, AccountState scope, Account session, Counter state) {
        this.preferences = preferences;
        this.key = key;
        this.onChange = onChange;
        this.scope = scope;
        this.session = session;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int i = ((Integer) p3).intValue();

        // Same execution test as the label blocks: it is false only when bit 4 of the flags is set
        // and bit 0 is clear.
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            String title = StringResources.get("Auto sync", new Object[0]);
            SharedPreferences preferences = this.preferences;
            String key = this.key;
            // Read again on every execution, so the row shows the stored value, or false when the
            // key is absent.
            boolean enabled = preferences.getBoolean(key, false);
            final Function1 onChange = this.onChange;
            // The non-short-circuit | makes every changed check run, even after an earlier one has
            // returned true.
            boolean changed = composer.changed(onChange) | composer.changed(key) | composer.changedInstance(preferences);
            final AccountState scope = this.scope;
            changed |= composer.changedInstance(scope);
            final Account session = this.session;
            boolean changed2 = changed | composer.changedInstance(session);
            // state is captured by the handler but is not among the change checks, so a different
            // Counter alone does not rebuild the remembered handler.
            final Counter state = this.state;
            Object rememberedValue = composer.rememberedValue();
            // The remembered value is compared by identity with ShortcutDefaults.defaultDetector,
            // which marks an empty slot, so the handler is built on the first run.
            if (changed2 || rememberedValue == ShortcutDefaults.defaultDetector) {
                rememberedValue = new MultiTask(onChange, key, preferences, scope, session, state, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            FileScreens.AboutSection(title, enabled, false, null, (Function1) rememberedValue, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
