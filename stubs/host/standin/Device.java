// Stand-in for the Android device that hosts the app: Robolectric runs the app's screens, and this
// class follows each screen the app opens, finds views by their names in zalberia.Ids, types,
// taps and reads what a screen shows. The start command and the tests drive the app through it.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

public class Device {
    public final StandInServer server;
    public Activity screen;
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public Device(StandInServer server) {
        this.server = server;
    }

    /** Starts the stand-in server and the app from SplashActivity, prints it, and follows it to its next screen. */
    public static Device boot() throws Exception {
        Device device = new Device(StandInServer.start());
        device.start(Class.forName("com.rs.khelosobai.SplashActivity").asSubclass(Activity.class), null);
        System.out.println(device.describe());
        device.waitFor(() -> !device.screen.getClass().getSimpleName().equals("SplashActivity"));
        return device;
    }

    /** Opens a screen over the current one, which is stopped (unless finishing) and started again on return. */
    public <T extends Activity> T start(Class<T> screenClass, Intent intent) {
        // As on a device, the screen underneath is paused, then stopped once the new one shows.
        ActivityController<? extends Activity> under = stack.isEmpty() || stack.peek().get().isFinishing() ? null : stack.peek();
        if (under != null) {
            under.pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(screenClass, intent).setup();
        if (under != null) {
            under.stop();
        }
        stack.push(controller);
        screen = controller.get();
        return controller.get();
    }

    /** Runs what the UI thread has queued and opens the screen the current one started, if any. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() == null) {
                System.out.println("[intent] " + next.getAction() + " " + next.getDataString());
            } else {
                Activity from = screen;
                try {
                    start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                next = shadowOf(from).getNextStartedActivity();
                continue;
            }
            next = shadowOf(screen).getNextStartedActivity();
        }
        while (screen.isFinishing() && stack.size() > 1) {
            stack.pop().pause().stop().destroy();
            screen = stack.peek().get();
            stack.peek().restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settles until the condition holds, for at most ten seconds. */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out on " + screen.getClass().getSimpleName() + ": " + describe());
    }

    /** Settles for a while with nothing expected (replies to arrive, timers to fire). */
    public void pause(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            settle();
            Thread.sleep(50);
        }
        settle();
    }

    public static int id(String name) {
        try {
            return Class.forName("zalberia.Ids").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("no id " + name);
        }
    }

    /** The view of that name, in the dialog on top if one shows it, else in the screen. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id(name)) != null) {
            return (V) dialog.findViewById(id(name));
        }
        V view = screen.findViewById(id(name));
        if (view == null) {
            throw new AssertionError("no view " + name + " on " + screen.getClass().getSimpleName());
        }
        return view;
    }

    public String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    public void type(String name, String text) {
        ((EditText) view(name)).setText(text);
        settle();
    }

    public void click(String name) {
        View view = view(name);
        if (!view.performClick()) {
            view.callOnClick();
        }
        settle();
    }

    public void longClick(String name) {
        view(name).performLongClick();
        settle();
    }

    /** Taps row n (from 0) of the list of that name. */
    public void row(String name, int n) {
        row(name, n, null);
    }

    /** Taps the view of that name in row n of the list (the row itself when inner is null). */
    public void row(String name, int n, String inner) {
        rowView(name, n, inner).performClick();
        settle();
    }

    /** The view of that name in row n (from 0) of the list (the row itself when inner is null). */
    @SuppressWarnings("unchecked")
    public <V extends View> V rowView(String name, int n, String inner) {
        RecyclerView list = view(name);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(n).itemView;
        return (V) (inner == null ? row : row.findViewById(id(inner)));
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen's name, the texts it shows, the dialog on top and the last toast. */
    public String describe() {
        StringBuilder out = new StringBuilder("[" + screen.getClass().getSimpleName() + (screen.isFinishing() ? ", closed" : "") + "]");
        texts(screen.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\n  [dialog]");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.append("\n  [toast] ").append(toast()).toString();
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
