/*
 * Covers the app's start: the splash routes by the "Auth" LOGIN flag and closes with a message
 * when the server is unreachable. The Application turns night mode off and sets the push SDK's app
 * id. MainActivity and DialogJoinMatchActivity each inflate one content view. There is no @Before,
 * so each test builds what it needs.
 */
package com.rs.khelosobai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Device;

// Jobs 1, 20, 21: the start, the application, the two screens with empty setup.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Device device;

    @After
    public void stop() {
        // Two tests never create a device, and one builds it with no server, hence the null
        // checks.
        if (device != null && device.server != null) {
            device.server.stop();
        }
    }

    @Test
    public void splashOpensRegistrationWhenLoggedOut() throws Exception {
        device = Device.boot();
        assertTrue(device.screen instanceof Rs_CaptainRegistrationActivity);
    }

    @Test
    public void splashOpensHomeWhenLoggedIn() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Auth", Context.MODE_PRIVATE).edit().putString("LOGIN", "YES").commit();
        device = Device.boot();
        assertTrue(device.screen instanceof HomeActivity);
    }

    @Test
    public void splashShowsErrorAndClosesWhenServerIsDown() throws Exception {
        // Points the server address at port 9 on localhost, so the splash's request fails and it
        // finishes.
        System.setProperty("khelosobai.server", "http://127.0.0.1:9/");
        device = new Device(null);
        SplashActivity splash = device.start(SplashActivity.class, null);
        device.waitFor(splash::isFinishing);
        // The expected toast is compared exactly as the code holds it.
        assertEquals("14357a13342e3f28343f2e7a193534343f392e3335347b7a", device.toast());
    }

    @Test
    public void applicationTurnsNightModeOffAndStartsPush() throws Exception {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Reads the push SDK's private static appId by reflection, which the Application's startup
        // has set.
        java.lang.reflect.Field appId = Class.forName("com.onesignal.OneSignal").getDeclaredField("appId");
        appId.setAccessible(true);
        assertEquals("396c6b6e6f686b3e773e6b6e63776e686e6c77383c6c6a776969623c39696f3b623b6e38", appId.get(null));
    }

    @Test
    public void mainAndJoinDialogScreensOpenTheirLayouts() {
        // setup runs the create-start-resume lifecycle; one child under android.R.id.content means
        // exactly the inflated layout.
        ViewGroup main = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        ViewGroup dialog = Robolectric.buildActivity(DialogJoinMatchActivity.class).setup().get().findViewById(android.R.id.content);
        assertEquals(1, main.getChildCount());
        assertEquals(1, dialog.getChildCount());
    }
}
