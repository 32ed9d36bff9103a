package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a text classification menu row: kind 26 starts the classification's own intent from the context,
 * 29 sends the remote action's pending intent.
 */
public final class ContextAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ContextAction(Context context, TextClassification classification, byte kind) {
        this.kind = kind;
        this.first = context;
        this.second = classification;
    }

    public ContextAction(RemoteAction action, byte kind) {
        this.kind = kind;
        this.first = action;
        this.second = null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object invoke() {
        if (kind == 26) {
            Intent intent = ((TextClassification) second).getIntent();
            if (intent != null) {
                ((Context) first).startActivity(intent);
            }
        } else {
            try {
                ((RemoteAction) first).getActionIntent().send();
            } catch (PendingIntent.CanceledException ignored) {
                // A cancelled intent runs nothing.
            }
        }
        return Unit.INSTANCE;
    }
}
