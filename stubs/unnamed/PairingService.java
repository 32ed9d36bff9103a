package unnamed;

import android.os.Handler;

import java.util.function.Consumer;

/**
 * Stands in for Play services' sign-in client callbacks (an AuthServiceStub of kind 0): a sign-in
 * response that comes in over the binder is handed to onResponse on the handler's thread.
 */
public final class PairingService extends AuthServiceStub {
    public final Handler handler;
    public final Consumer<PairingRequest> onResponse;

    public PairingService(Handler handler, Consumer<PairingRequest> onResponse) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", (byte) 0);
        this.handler = handler;
        this.onResponse = onResponse;
    }
}
