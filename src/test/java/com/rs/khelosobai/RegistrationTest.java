/*
 * Runs the registration screen's login, sign-up and forgot-password flows against the server that
 * Device.boot starts. No login state is written, so boot lands on registration. Paths that reach
 * the server wait for a toast. Local checks instead read the toast or field error at once and use
 * server.log to show no request was sent.
 */
package com.rs.khelosobai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Device;

// Jobs 2-4: log in, sign up, forgot password, against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    Device device;

    @Before
    public void boot() throws Exception {
        device = Device.boot();
    }

    @After
    public void stop() {
        device.server.stop();
    }

    @Test
    public void loginWithSeededPlayerOpensHome() throws Exception {
        // demo/demo1234 is the seeded player the server accepts.
        device.type("LoginUsername", "demo");
        device.type("LoginPassword", "demo1234");
        device.click("Login");
        device.waitFor(() -> device.screen instanceof HomeActivity);
        assertEquals("Login Success", device.toast());
        assertEquals("demo", device.screen.getSharedPreferences("Auth", 0).getString("username", ""));
        // The server issues a token at login, and the app must keep that same value as "Token" in
        // "Auth".
        assertNotNull(device.server.player("demo").get("token"));
        assertEquals(device.server.player("demo").get("token"), device.screen.getSharedPreferences("Auth", 0).getString("Token", ""));
    }

    @Test
    public void loginWithWrongPasswordShowsServerMessage() throws Exception {
        device.type("LoginUsername", "demo");
        device.type("LoginPassword", "wrong");
        device.click("Login");
        device.waitFor(() -> "Wrong username or password".equals(device.toast()));
        assertTrue(device.screen instanceof Rs_CaptainRegistrationActivity);
    }

    @Test
    public void loginWithEmptyFieldShowsAppMessage() {
        device.type("LoginUsername", "demo");
        device.click("Login");
        // With the password left empty the check is local: the toast exists at once and the server
        // log has no login.php line.
        assertEquals("0a363f3b293f7a1c3336367a1b36367a1c333f363e29", device.toast());
        assertTrue(device.server.log.stream().noneMatch(line -> line.contains("login.php")));
    }

    /**
     * Tv4 switches to the sign-up form; each call retypes all four fields and ticks Agree, so a
     * later call on the same screen replaces the earlier values.
     */
    void fillSignUp(String name, String email, String number) {
        device.click("Tv4");
        device.type("Username", name);
        device.type("Email", email);
        device.type("Number", number);
        device.type("Password", "secret99");
        ((CheckBox) device.view("Agree")).setChecked(true);
    }

    @Test
    public void signUpOpensHomeAndTheSameNameIsRefused() throws Exception {
        fillSignUp("newbie", "newbie@gmail.com", "01798765432");
        device.click("Register");
        device.waitFor(() -> device.screen instanceof HomeActivity);
        assertEquals("Registration Success", device.toast());
        // The server stored the number sent with the form.
        assertEquals("01798765432", device.server.player("newbie").get("number"));
        ClipboardManager clipboard = (ClipboardManager) device.screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Sign-up leaves a clip whose description is flagged sensitive through EXTRA_IS_SENSITIVE.
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));

        // A fresh registration screen tries the same username with another email, which the server
        // refuses.
        device.start(Rs_CaptainRegistrationActivity.class, null);
        fillSignUp("newbie", "other@gmail.com", "01798765432");
        device.click("Register");
        device.waitFor(() -> "Username or email already taken".equals(device.toast()));
    }

    @Test
    public void signUpChecksNumberAndEmail() {
        // Ten digits, one short of the eleven used elsewhere, put an error on Number.
        fillSignUp("newbie", "newbie@gmail.com", "0179876543");
        device.click("Register");
        assertNotNull(((EditText) device.view("Number")).getError());
        // The yahoo.com address is flagged while gmail.com passed above.
        fillSignUp("newbie", "newbie@yahoo.com", "01798765432");
        device.click("Register");
        assertNotNull(((EditText) device.view("Email")).getError());
        fillSignUp("newbie", "newbie@gmail.com", "01798765432");
        ((CheckBox) device.view("Agree")).setChecked(false);
        device.click("Register");
        assertEquals("Agree to the terms to register", device.toast());
        // None of the three refusals sent signup.php or created the player.
        assertTrue(device.server.log.stream().noneMatch(line -> line.contains("signup.php")));
        assertNull(device.server.player("newbie"));
    }

    @Test
    public void aLostConnectionEndsTheProgressOfLoginAndForgot() throws Exception {
        // With the server down from the start, both the login dialog and the forgot screen's
        // Progress view must end with a toast.
        device.server.stop();
        device.type("LoginUsername", "demo");
        device.type("LoginPassword", "demo1234");
        device.click("Login");
        device.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && device.toast() != null);
        // Reset so the forgot step has to produce its own toast.
        ShadowToast.reset();
        device.click("Forgot");
        device.type("ForgotEmail", "demo@gmail.com");
        device.click("Send");
        device.waitFor(() -> device.view("Progress").getVisibility() == View.GONE && device.toast() != null);
    }

    @Test
    public void forgotPasswordToastsTheReply() throws Exception {
        device.click("Forgot");
        device.type("ForgotEmail", "demo@gmail.com");
        device.click("Send");
        device.waitFor(() -> "A password reset link was sent to demo@gmail.com".equals(device.toast()));
    }
}
