package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose material3's sheet moves launched from the sheet's callbacks: kinds 0 and 7
 * partially expand the sheet, 1 hides it, 2 shows it expanded. Moves are immediate here.
 */
public final class SheetTask extends SuspendLambdaBase implements Function2 {
    public final SheetState sheet;
    public final byte kind;

    public SheetTask(SheetState sheet, Continuation continuation, byte kind) {
        super(2, continuation);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SheetTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SheetTask(sheet, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (kind) {
            case 1:
                sheet.hide();
                break;
            case 2:
                sheet.expand();
                break;
            default:
                sheet.partialExpand();
                break;
        }
        return Unit.INSTANCE;
    }
}
