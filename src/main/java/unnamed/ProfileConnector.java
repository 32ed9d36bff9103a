package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Connects a paired identity: its node must answer for it (LifeDriveClient.verifyNode), which
 * fails when the node cannot be reached or reports another host.
 */
public final class ProfileConnector {
    public static final ProfileConnector INSTANCE = new ProfileConnector();

    private ProfileConnector() {
    }

    public Object connect(Account account, ConnectRequest request, Continuation<?> continuation) {
        return new LifeDriveClient(account, request.context).verifyNode((Continuation) continuation);
    }
}
