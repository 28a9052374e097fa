/*
 * Runs on the given looper and routes messages for one GoogleApiClientImpl: what 1 calls resumeOf,
 * what 2 calls reconnectOf, and any other message code is ignored.
 */
package zalberia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ClientHandler extends Handler {
    public final GoogleApiClientImpl client;

    public ClientHandler(GoogleApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                GoogleApiClientImpl.reconnectOf(this.client);
                return;
            }
            return;
        }
        GoogleApiClientImpl.resumeOf(this.client);
    }
}
