/*
 * Checks under Robolectric that ClientHandler routes message codes to a GoogleApiClientImpl, using
 * an anonymous subclass that records its resume and reconnect calls.
 */
package zalberia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientHandlerTest {
    @Test
    public void messagesOneAndTwoReachTheirMethodsOthersAreIgnored() {
        List<String> calls = new ArrayList<>();
        GoogleApiClientImpl client = new GoogleApiClientImpl(Looper.getMainLooper()) {
            @Override public void resume() { calls.add("resume"); }
            @Override public void reconnect() { calls.add("reconnect"); }
        };
        ClientHandler handler = new ClientHandler(client, Looper.getMainLooper());
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(3);
        handler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the main looper runs the messages in posting order: 2 gives reconnect, 1 gives
        // resume, and 3 and 0 add nothing.
        assertEquals(List.of("reconnect", "resume"), calls);
    }
}
