/*
 * Holds observable state created through StateFactory: a selected and a pending item, the query
 * text, a sending flag and a status message. send trims the query and launches a
 * ShareSyncCoroutine in the account's scope, and it refuses to start while sending is true. reset
 * clears the items, status and query, but leaves sending as it is.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class SearchStateHolder {

    public final AccountState scope;
    public final MutableState selectedItem;
    public final MutableState pendingItem;
    public final MutableState query;
    public final MutableState sending;

    public final MutableState status;

    public SearchStateHolder(AccountState scope) {
        this.scope = scope;
        this.selectedItem = StateFactory.createState(null);
        this.pendingItem = StateFactory.createState(null);
        this.query = StateFactory.createState("");
        this.sending = StateFactory.createState(false);
        this.status = StateFactory.createState("");
    }

    public final void send(String body, DriveEntry node) {
        Account session = this.scope.getActiveIdentity();
        // Returns silently when there is no active identity or a send is in progress; the flag is
        // set before the launch, so a second call made meanwhile returns here.
        if (session == null || isSending()) {
            return;
        }
        setSending(true);
        status.setValue("");
        final String target = StringsKt.trim((String) query.getValue()).toString();
        Coroutines.launch(scope.scope, null, null, new ShareSyncCoroutine(this, session, body, node, target, null), 3);
    }

    public final boolean isSending() {
        return (Boolean) sending.getValue();
    }

    public final void reset() {
        selectedItem.setValue(null);
        pendingItem.setValue(null);
        status.setValue("");
        query.setValue("");
    }

    public final void setStatus(String value) {
        status.setValue(value);
    }

    public final void setSending(boolean value) {
        sending.setValue(value);
    }
}
