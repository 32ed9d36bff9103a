package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The trailing part of the backup folder screen's title bar: with no source open (the bar has no back arrow
 * then) a back button that leaves the screen.
 */
public final class FileListLambda implements Function2 {
    public final Function0 onBack;
    public final AccountState state;
    public final MutableStateHolder openSource;
    public final byte kind;

    public FileListLambda(Function0 onBack, AccountState state, MutableStateHolder openSource, byte kind) {
        this.onBack = onBack;
        this.state = state;
        this.openSource = openSource;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.onBack != null && ((String) this.openSource.getValue()).isEmpty()) {
            composer.startReplaceGroup(1);
            Buttons.iconButton(this.onBack, null, true, new ComposableBlock(-1858226132, true,
                    new FileScreenContent(Outlined.ArrowBack, StringResources.getString("Back", new Object[0]), null,
                            (byte) 1)), composer, 0, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
