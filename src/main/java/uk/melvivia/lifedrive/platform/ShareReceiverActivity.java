package uk.melvivia.lifedrive.platform;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActionSuspendLambda;
import unnamed.ComposableBlock;
import unnamed.ComposeActivity;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.Effects;
import unnamed.ProgressSpinner;
import unnamed.ScopeUpdateScope;
import unnamed.ShareReceiverContent;
import unnamed.StringResources;
import unnamed.TextLabel;

/**
 * Receives files that other apps share with LifeDrive (SEND / SEND_MULTIPLE) and saves them under
 * /Shared/<app>: uploaded at once with an active identity, otherwise kept on the phone until pairing.
 */
public final class ShareReceiverActivity extends ComposeActivity {
    /** The share actions handled here, each with whether it carries several files. */
    public static final Map<String, Boolean> handlers = new LinkedHashMap<>();
    /** Referrer hosts (package names) whose files go to a folder named for the app rather than its last dot segment. */
    public static final Map<String, String> hostFolders = new LinkedHashMap<>();

    static {
        handlers.put(Intent.ACTION_SEND, false);
        handlers.put(Intent.ACTION_SEND_MULTIPLE, true);
        hostFolders.put("com.android.chrome", "Chrome");
        hostFolders.put("com.google.android.apps.photos", "Photos");
        hostFolders.put("com.google.android.gm", "Gmail");
        hostFolders.put("com.whatsapp", "WhatsApp");
        hostFolders.put("org.telegram.messenger", "Telegram");
        hostFolders.put("org.thoughtcrime.securesms", "Signal");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Anything but a share action has nothing to save.
        if (!handlers.containsKey(this.getIntent().getAction())) {
            this.finish();
            return;
        }
        ComposeHost.setContent(this, new ComposableBlock(-1280713152, true, new ShareReceiverContent(this, (byte) 0)));
    }

    /**
     * The saving notice. The save runs once per intent; its message is shown by the task it hands
     * the result to, which also closes this activity.
     */
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-1450532190);
        Effects.launchedEffect(new ActionSuspendLambda(this, (byte) 4), composer, this.getIntent());
        ProgressSpinner.show(null, 0L, 0.0F, composer, 0, 7);
        boolean several = Boolean.TRUE.equals(handlers.get(this.getIntent().getAction()));
        TextLabel.text(StringResources.get(several ? "Saving files to LifeDrive\u2026" : "Saving to LifeDrive\u2026", new Object[0]), null, 0L,
                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShareReceiverContent(this, changed);
        }
    }
}
