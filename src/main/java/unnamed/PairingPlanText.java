/*
 * Composable body of the pairing dialog: inside one column it shows the plan's label and then a
 * fixed note on how long the browser stays paired.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/** Text of the browser pairing dialog: which browser asks, and for how long it stays paired. */
public final class PairingPlanText implements Function2 {
    public final Map plan;
    public final byte kind;

    public PairingPlanText(Map plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        FileScreens.column(composer, null);
        // The label is read from the plan map under "label" and turned into text with
        // String.valueOf.
        FileScreens.text(String.valueOf(this.plan.get("label")), composer);
        FileScreens.text(StringResources.getString("Keep this browser paired until inactive for seven days", new Object[0]),
                composer);
        // Closes the column that was opened above.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
