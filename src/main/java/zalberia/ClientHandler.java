package zalberia;

import android.os.Looper;
import android.os.Message;

public final class ClientHandler extends Rs_Captain_837 {
    public final Rs_Captain_804 client;

    public ClientHandler(Rs_Captain_804 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        // Message 1 and message 2 each go to their own client method. Any other value is ignored.
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                Rs_Captain_804.DevelopedByZalbeRia_5(this.client);
                return;
            }
            return;
        }
        Rs_Captain_804.Telegram_rscaaptain1203_5(this.client);
    }
}
