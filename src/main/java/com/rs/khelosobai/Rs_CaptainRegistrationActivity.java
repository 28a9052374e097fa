/*
 * Runs the sign-in, registration and account-recovery screen, with three panels inside one root
 * layout; handlers switch panels by starting an animated transition on the root and then toggling
 * visibility. The login, signup and recovery-email buttons each build a parameter map, turn it
 * into JSON with Gson and encrypt it with AES-CBC under a SHA-256 key built from random parts.
 * Each then posts the result through its own RequestNetwork helper to a base URL stored in the
 * "Api" preferences. When login or signup gets a reply whose status is "success", it writes the
 * session details to the "Auth" preferences and opens HomeActivity after 500 ms. initialize must
 * run before setupScreen because it binds every view that setupScreen styles. The fields
 * requestParams, headers, delayTask, fcmToken and the single Timer are shared by all flows and
 * rebuilt or reassigned per use.
 */
package com.rs.khelosobai;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import zalberia.StringDecoder;
import com.google.gson.Gson;
import zalberia.Ids;
import com.google.gson.reflect.TypeToken;
import zalberia.AppUtil;

/**
 * Uses plain widget fields bound by id and anonymous listeners; all UI work runs on the main
 * thread, and timer tasks hop back to it before touching views.
 */
public class Rs_CaptainRegistrationActivity extends AppCompatActivity {

    /**
     * One Timer serves every delayed step; its tasks run on the timer's own thread, so each one
     * wraps its view work in runOnUiThread.
     */
    private Timer _timer = new Timer();
    /**
     * Root container passed to animateTransition, which casts it to LinearLayout, so the layout
     * must keep it a LinearLayout or every panel switch throws.
     */
    private LinearLayout bg;
    /**
     * The login, register and forgot panels; each navigation handler makes one of them VISIBLE and
     * sets the others it touches to GONE.
     */
    private LinearLayout LoginBG;
    private LinearLayout RegisterBG;
    private LinearLayout ForgotBG;
    private LinearLayout Bg1;
    private LinearLayout Bg2;
    private TextView Tv1;
    private TextView Tv2;
    private LinearLayout Bg3;
    private LinearLayout Bg4;
    private LinearLayout Login;
    private LinearLayout Bg5;
    private LinearLayout Bg6;
    /**
     * Login inputs, read only when the Login button is clicked; LoginUsername also gets the
     * whitespace filter in setupScreen.
     */
    private EditText LoginUsername;
    private EditText LoginPassword;
    private TextView Tv3;
    private TextView Forgot;
    private TextView Tv4;
    private LinearLayout Bg7;
    private LinearLayout Bg8;
    private LinearLayout Bg9;
    private LinearLayout Bg10;
    private ImageView Img1;
    private TextView Tv5;
    private TextView Tv6;
    private LinearLayout Bg11;
    private LinearLayout Bg12;
    private LinearLayout Bg13;
    private LinearLayout Bg14;
    private LinearLayout Bg15;
    /**
     * Its checked state is mirrored into the agreed string, which the Register handler checks
     * before sending.
     */
    private CheckBox Agree;
    private LinearLayout Register;
    private LinearLayout Bg17;
    private TextView Tv7;
    /**
     * Registration inputs; Email is normally filled from the account chooser result rather than
     * typed, because focusing it opens the chooser.
     */
    private EditText Username;
    private EditText Email;
    private EditText Number;
    private EditText Password;
    private TextView Tv8;
    private TextView Tv9;
    /**
     * Steps of the recovery panel; the Forgot link and setupScreen both reset it so that only
     * EmailBG shows.
     */
    private LinearLayout EmailBG;
    private LinearLayout OtpBG;
    private LinearLayout PasswordBG;
    private LinearLayout DoneBG;
    private ImageView Img5;
    private TextView Tv13;
    private TextView Tv14;
    private EditText ForgotEmail;
    private LinearLayout Dev1;
    private LinearLayout Send;
    private ProgressBar Progress;
    private TextView Tv16;
    private TextView Tv15;
    private ImageView Img2;
    private TextView Tv17;
    private LinearLayout Bg18;
    private LinearLayout Verify;
    /**
     * Four single-character code boxes whose text watchers move focus forward on input and
     * backward on deletion.
     */
    private EditText Code1;
    private EditText Code2;
    private EditText Code3;
    private EditText Code4;
    private TextView Tv18;
    private ImageView Img3;
    private TextView Tv19;
    private TextView Tv20;
    private LinearLayout Bg27;
    private EditText NewPass;
    private LinearLayout Save;
    private TextView Tv25;
    private TextView ForgotUsername;
    private TextView Tv21;
    private ImageView Img4;
    private TextView Tv22;
    private TextView Tv23;
    private LinearLayout Done;
    private TextView Tv24;

    /**
     * Each request type has its own RequestNetwork helper, so a login reply can never reach the
     * signup or recovery listener.
     */
    private RequestNetwork loginHelper;
    /**
     * "Api" preferences supply the base URL under "Url" and receive the "Notice" flag after a
     * successful login or signup.
     */
    private SharedPreferences apiPrefs;
    /**
     * "Auth" preferences receive LOGIN, username, Token and Fcm after a successful login or
     * signup.
     */
    private SharedPreferences authPrefs;
    private RequestNetwork signupHelper;
    private RequestNetwork forgotHelper;
    /**
     * Holds "True" or "False" as text rather than a boolean; setupScreen starts it at "False", and
     * Register sends only when it equals "True".
     */
    private String agreed = "";
    /**
     * Assigned at the end of initialize; the click handlers read these fields when clicked, which
     * is after they are set, so the order of assignment inside initialize does not matter.
     */
    private RequestNetwork.RequestListener loginCallback;
    private RequestNetwork.RequestListener signupCallback;
    private RequestNetwork.RequestListener forgotCallback;
    private String spare_String_1 = "";
    private double spare_Double_1 = 0;
    private double spare_Double_2 = 0;
    private String spare_String_2 = "";
    private String spare_String_3 = "";
    private String spare_String_4 = "";
    private String spare_String_5 = "";
    /**
     * Reassigned by each delayed action; only the latest task is referenced, but earlier scheduled
     * tasks still run on the timer.
     */
    private TimerTask delayTask;
    /**
     * Replaced with a new map before each request and cleared after dispatch; clearing is harmless
     * because its contents were already turned into JSON and encrypted.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    private double spare_Double_3 = 0;
    private double spare_Double_4 = 0;
    private double spare_Double_5 = 0;
    private double spare_Double_6 = 0;
    private double spare_Double_7 = 0;
    private double spare_Double_8 = 0;
    private HashMap<String, Object> spare_Map_1 = new HashMap<>();
    /**
     * Device ANDROID_ID read in setupScreen and sent as "deviceid" by signup; login reads the same
     * setting directly instead.
     */
    private String android_id = "";
    private String spare_String_6 = "";
    private String spare_String_7 = "";
    private String spare_String_8 = "";
    private String spare_String_9 = "";
    /**
     * Application label, sent as "name" with the recovery email request.
     */
    private String appName = "";
    /**
     * OneSignal user id, filled in setupScreen and refreshed by updateFcmToken; it stays at its
     * previous value, initially empty, while OneSignal reports no id.
     */
    private String fcmToken = "";
    /**
     * Always a fresh empty map when passed to setHeaders, so no custom headers are added by this
     * screen.
     */
    private HashMap<String, Object> headers = new HashMap<>();
    private HashMap<String, Object> spare_Map_2 = new HashMap<>();
    private String spare_String_10 = "";
    private String spare_String_11 = "";
    private ArrayList<HashMap<String, Object>> spare_List_1 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> spare_List_2 = new ArrayList<>();
    /**
     * Reused for the navigation to HomeActivity after login or signup succeeds.
     */
    private Intent homeIntent = new Intent();
    private Calendar spare_Calendar_1 = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initialize because every findViewById there searches the
        // content view.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zalberia_registration);

        initialize(savedInstanceState);
        setupScreen();
    }

    /**
     * Binds views, creates the three network helpers and preference handles, and attaches all
     * listeners, including the three response listeners at its end.
     */
    private void initialize(Bundle savedInstanceState) {
        bg = findViewById(Ids.BG);
        LoginBG = findViewById(Ids.LoginBG);
        RegisterBG = findViewById(Ids.RegisterBG);
        ForgotBG = findViewById(Ids.ForgotBG);
        Bg1 = findViewById(Ids.Bg1);
        Bg2 = findViewById(Ids.Bg2);
        Tv1 = findViewById(Ids.Tv1);
        Tv2 = findViewById(Ids.Tv2);
        Bg3 = findViewById(Ids.Bg3);
        Bg4 = findViewById(Ids.Bg4);
        Login = findViewById(Ids.Login);
        Bg5 = findViewById(Ids.Bg5);
        Bg6 = findViewById(Ids.Bg6);
        LoginUsername = findViewById(Ids.LoginUsername);
        LoginPassword = findViewById(Ids.LoginPassword);
        Tv3 = findViewById(Ids.Tv3);
        Forgot = findViewById(Ids.Forgot);
        Tv4 = findViewById(Ids.Tv4);
        Bg7 = findViewById(Ids.Bg7);
        Bg8 = findViewById(Ids.Bg8);
        Bg9 = findViewById(Ids.Bg9);
        Bg10 = findViewById(Ids.Bg10);
        Img1 = findViewById(Ids.Img1);
        Tv5 = findViewById(Ids.Tv5);
        Tv6 = findViewById(Ids.Tv6);
        Bg11 = findViewById(Ids.Bg11);
        Bg12 = findViewById(Ids.Bg12);
        Bg13 = findViewById(Ids.Bg13);
        Bg14 = findViewById(Ids.Bg14);
        Bg15 = findViewById(Ids.Bg15);
        Agree = findViewById(Ids.Agree);
        Register = findViewById(Ids.Register);
        Bg17 = findViewById(Ids.Bg17);
        Tv7 = findViewById(Ids.Tv7);
        Username = findViewById(Ids.Username);
        Email = findViewById(Ids.Email);
        Number = findViewById(Ids.Number);
        Password = findViewById(Ids.Password);
        Tv8 = findViewById(Ids.Tv8);
        Tv9 = findViewById(Ids.Tv9);
        EmailBG = findViewById(Ids.EmailBG);
        OtpBG = findViewById(Ids.OtpBG);
        PasswordBG = findViewById(Ids.PasswordBG);
        DoneBG = findViewById(Ids.DoneBG);
        Img5 = findViewById(Ids.Img5);
        Tv13 = findViewById(Ids.Tv13);
        Tv14 = findViewById(Ids.Tv14);
        ForgotEmail = findViewById(Ids.ForgotEmail);
        Dev1 = findViewById(Ids.Dev1);
        Send = findViewById(Ids.Send);
        Progress = findViewById(Ids.Progress);
        Tv16 = findViewById(Ids.Tv16);
        Tv15 = findViewById(Ids.Tv15);
        Img2 = findViewById(Ids.Img2);
        Tv17 = findViewById(Ids.Tv17);
        Bg18 = findViewById(Ids.Bg18);
        Verify = findViewById(Ids.Verify);
        Code1 = findViewById(Ids.Code1);
        Code2 = findViewById(Ids.Code2);
        Code3 = findViewById(Ids.Code3);
        Code4 = findViewById(Ids.Code4);
        Tv18 = findViewById(Ids.Tv18);
        Img3 = findViewById(Ids.Img3);
        Tv19 = findViewById(Ids.Tv19);
        Tv20 = findViewById(Ids.Tv20);
        Bg27 = findViewById(Ids.Bg27);
        NewPass = findViewById(Ids.NewPass);
        Save = findViewById(Ids.Save);
        Tv25 = findViewById(Ids.Tv25);
        ForgotUsername = findViewById(Ids.ForgotUsername);
        Tv21 = findViewById(Ids.Tv21);
        Img4 = findViewById(Ids.Img4);
        Tv22 = findViewById(Ids.Tv22);
        Tv23 = findViewById(Ids.Tv23);
        Done = findViewById(Ids.Done);
        Tv24 = findViewById(Ids.Tv24);
        // Helpers are created with the activity as context; their behaviour beyond the calls made
        // here is defined in RequestNetwork.
        loginHelper = new RequestNetwork(this);
        apiPrefs = getSharedPreferences("Api", MODE_PRIVATE);
        authPrefs = getSharedPreferences("Auth", MODE_PRIVATE);
        signupHelper = new RequestNetwork(this);
        forgotHelper = new RequestNetwork(this);

        // Login flow: VPN check, then username and password non-empty checks, then the progress
        // dialog, encryption and POST to login.php.
        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // With a VPN-like interface up, the click does nothing at all: no message and no
                // dialog.
                if (isVpnActive()) return;
                // An empty username and an empty password show the same decoded message; only
                // exact emptiness counts, so a single space passes.
                if (LoginUsername.getText().toString().equals("")) {
                    AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("0a363f3b293f7a1c3336367a1b36367a1c333f363e29"));
                } else {
                    if (LoginPassword.getText().toString().equals("")) {
                        AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("0a363f3b293f7a1c3336367a1b36367a1c333f363e29"));
                    } else {
                        // The dialog is non-cancelable; loginCallback dismisses it on both the
                        // error and the success path.
                        showProgress(true, "Sign In...");
                        // Fresh maps keep the clear() calls after dispatch from touching data of a
                        // request still being prepared.
                        headers = new HashMap<>();
                        requestParams = new HashMap<>();
                        requestParams.put("username", LoginUsername.getText().toString());
                        requestParams.put("password", LoginPassword.getText().toString());
                        requestParams.put("deviceid", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                        // The "fcm" key is always present, as an empty string when OneSignal has
                        // no device state or user id yet.
                        if (OneSignal.getDeviceState() != null && OneSignal.getDeviceState().getUserId() != null) {
                            requestParams.put("fcm", OneSignal.getDeviceState().getUserId());
                        } else {
                            requestParams.put("fcm", "");
                        }
                        loginHelper.setHeaders(headers);
                        // Encrypt the parameters with a key derived from the random parts sent along
                        HashMap<String, Object> enc = new HashMap<>();
                        try {
                            // k1, k3 and k5 are the first eight characters of random UUIDs, that
                            // is eight hex digits; k2 and k4 are random whole numbers from 0 to
                            // 999999999 in decimal; k6 is the current epoch time in milliseconds.
                            String k1 = java.util.UUID.randomUUID().toString().substring(0, 8);
                            String k2 = String.valueOf((long)(Math.random() * 1000000000));
                            String k3 = java.util.UUID.randomUUID().toString().substring(0, 8);
                            String k4 = String.valueOf((long)(Math.random() * 1000000000));
                            String k5 = java.util.UUID.randomUUID().toString().substring(0, 8);
                            String k6 = String.valueOf(System.currentTimeMillis());
                            String pepper = "YOUR_HASH_SALT";
                            // The hash covers all six parts plus the pepper in the order k1 to k6;
                            // the hex loop turns the 32-byte SHA-256 digest into 64 lowercase hex
                            // characters.
                            String seed = (k1 + k2 + k3 + k4 + k5 + k6 + pepper);
                            // digest() resets the MessageDigest, so the same instance can hash the
                            // key seed next without carrying over state.
                            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
                            byte[] hb = md.digest(seed.getBytes("UTF-8"));
                            StringBuilder sb0 = new StringBuilder();
                            // %02x on a Byte prints the unsigned value with two digits, so a byte
                            // of -1 becomes "ff" and 10 becomes "0a".
                            for (byte b : hb) { sb0.append(String.format("%02x", b)); }
                            String hash = sb0.toString();
                            // The key seed uses a different order, k1 k3 k5 k2 k4 k6, and a
                            // different salt; its 32-byte SHA-256 digest is used directly as an
                            // AES-256 key.
                            String keySeed = (k1 + k3 + k5 + k2 + k4 + k6 + "YOUR_KEY_SALT");
                            byte[] key = md.digest(keySeed.getBytes("UTF-8"));
                            // A fresh 16-byte IV from SecureRandom matches the AES block size and
                            // is sent Base64-encoded without line breaks.
                            byte[] ivb = new byte[16]; new java.security.SecureRandom().nextBytes(ivb);
                            String iv = android.util.Base64.encodeToString(ivb, android.util.Base64.NO_WRAP);
                            // The payload is the Gson JSON of requestParams, so all values travel
                            // as JSON strings inside the ciphertext.
                            String payload = new Gson().toJson(requestParams);
                            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(ivb));
                            // PKCS5 padding always adds 1 to 16 bytes up to a multiple of 16, so a
                            // 70-byte JSON payload yields 80 bytes of ciphertext and a 64-byte one
                            // yields 80 as well.
                            byte[] enct = cipher.doFinal(payload.getBytes("UTF-8"));
                            String enc64 = android.util.Base64.encodeToString(enct, android.util.Base64.NO_WRAP);
                            enc.put("payload", enc64);
                            // Every random part is sent along with the hash and IV, so the
                            // receiver can rebuild both the hash and the key from the request
                            // alone.
                            enc.put("k1", k1); enc.put("k2", k2); enc.put("k3", k3); enc.put("k4", k4); enc.put("k5", k5); enc.put("k6", k6);
                            enc.put("hash", hash);
                            enc.put("iv", iv);
                        } catch (Exception e) { }
                        loginHelper.setParams(enc, 0);
                        // The URL is the stored base plus "login.php"; with no stored "Url" it is
                        // just "login.php". "Get" is the tag handed back to the listener.
                        loginHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat("login.php"), "Get", loginCallback);
                        requestParams.clear();
                        headers.clear();
                    }
                }
            }
        });

        // Opens recovery at its first step: shows the email step and Send button, hides the
        // spinner and the other steps, and empties ForgotEmail.
        Forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                animateTransition(bg, 300);
                ForgotBG.setVisibility(View.VISIBLE);
                Send.setVisibility(View.VISIBLE);
                LoginBG.setVisibility(View.GONE);
                RegisterBG.setVisibility(View.GONE);
                Progress.setVisibility(View.GONE);
                EmailBG.setVisibility(View.VISIBLE);
                OtpBG.setVisibility(View.GONE);
                PasswordBG.setVisibility(View.GONE);
                DoneBG.setVisibility(View.GONE);
                ForgotEmail.setText("");
            }
        });

        // Switches to registration and empties Email only; the other registration fields keep what
        // was typed before.
        Tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                animateTransition(bg, 300);
                RegisterBG.setVisibility(View.VISIBLE);
                LoginBG.setVisibility(View.GONE);
                ForgotBG.setVisibility(View.GONE);
                Email.setText("");
            }
        });

        // Returns from registration to login; ForgotBG is not touched here because it is already
        // hidden while registration shows.
        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                animateTransition(bg, 300);
                LoginBG.setVisibility(View.VISIBLE);
                RegisterBG.setVisibility(View.GONE);
            }
        });

        Agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton _button, boolean _isChecked) {
                // Mirrors the checkbox into agreed so Register can check it without reading the
                // widget.
                if (_isChecked) {
                    agreed = "True";
                } else {
                    agreed = "False";
                }
            }
        });

        // Checks run in a fixed order and stop at the first failure: email, username, password,
        // password length, number, number format, email suffix, agreement, VPN. Only that first
        // failing field gets an error.
        Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (Email.getText().toString().isEmpty()) {
                    Email.setError(StringDecoder.decode("99fa98fc98f699fa98fd98d799fa98fc98f599fa98fc98f699fa98fc98e399fa98fc98e499fa98fc98ea99fa98fcb8daf899fa98fc98e499fa98fc98ea99fa98fdb8d8f699fa98fc98ea7a99fa98fcb8dafb99fa98fc98f499fa98fdb8dafb99fa98fcb8dafb99fa98fc98e87a99fa98fc98f099fa98fd98d799fa98fc98ea99fa98fd9fe299fa98fdb8dae399fa98fc9fc999fa98fc98f2"));
                } else {
                    if (Username.getText().toString().isEmpty()) {
                        Username.setError(StringDecoder.decode("99fa98fc98f699fa98fd98d799fa98fc98f599fa98fc98f699fa98fc98e399fa98fc98e499fa98fc98ea99fa98fcb8daf899fa98fc98e499fa98fc98ea99fa98fdb8d8f699fa98fc98ea7a99fa98fc98f299fa98fc98e499fa98fc98f47a99fa98fc98f099fa98fd98d799fa98fc98ea99fa98fd9fe299fa98fdb8dae399fa98fc9fc999fa98fc98f2"));
                    } else {
                        if (Password.getText().toString().isEmpty()) {
                            Password.setError(StringDecoder.decode("99fa98fc93e73815f86d0098885a1c3ad0c14ec3b97cd7216e90a84f2cdd48841471428d524736d2c4e7e42fc73dc2dd484e92168440a3d0cf138b6fac603e44613dbb0aca46936db5ac2ad81d1ac4cf37d59dc158f226ec03f550058fa8d43227b675"));
                        } else {
                            // The length test uses the trimmed password and needs at least 6
                            // characters, so "  abcde " (5 after trimming) fails while the
                            // untrimmed text is what gets sent.
                            if (Password.getText().toString().trim().length() > 5) {
                                if (Number.getText().toString().isEmpty()) {
                                    Number.setError(StringDecoder.decode("99fa98fc98f499fa98fdb8dae399fa98fc98f699fa98fc98e499fa98fcb8dafb99fa98fc98e87a99fa98fc98f299fa98fc98e499fa98fc98f499fa98fd98d799fa98fc98f699fa98fc98e499fa98fc98ea7a99fa98fc98f099fa98fd98d799fa98fc98ea99fa98fd9fe299fa98fdb8dae399fa98fc9fc999fa98fc98f2"));
                                } else {
                                    // The number must be exactly 11 characters and start with
                                    // "01": "01712345678" passes, "1712345678" (10 characters) and
                                    // "02712345678" fail.
                                    if (Number.getText().toString().length() == 11 && Number.getText().toString().startsWith("01")) {
                                        // The email must end with the fixed domain suffix in the
                                        // literal; the comparison is case-sensitive, so a suffix
                                        // typed with capitals fails.
                                        if (Email.getText().toString().endsWith("@gmail.com")) {
                                            // The agreement check comes after all field checks,
                                            // and it shows a plain message and stops instead of
                                            // setting a field error.
                                            if (!agreed.equals("True")) { AppUtil.showMessage(getApplicationContext(), "Agree to the terms to register"); return; }
                                            // Like login, a detected VPN stops the signup
                                            // silently, before any dialog appears.
                                            if (isVpnActive()) return;
                                            // The dialog text differs from the one signupCallback
                                            // passes when hiding it; showProgress ignores the text
                                            // when hiding.
                                            showProgress(true, "Checking Details...");
                                            headers = new HashMap<>();
                                            requestParams = new HashMap<>();
                                            requestParams.put("username", Username.getText().toString());
                                            requestParams.put("email", Email.getText().toString());
                                            requestParams.put("number", Number.getText().toString());
                                            requestParams.put("password", Password.getText().toString());
                                            // Refreshes fcmToken just before use; the null guard
                                            // below still yields an empty string when no id was
                                            // ever found.
                                            updateFcmToken();
                                            requestParams.put("deviceid", android_id);
                                            requestParams.put("fcm", (fcmToken == null) ? "" : fcmToken);
                                            // The client always sends "ban" as "False".
                                            requestParams.put("ban", "False");
                                            signupHelper.setHeaders(headers);
                                            // Encrypt the parameters with a key derived from the random parts sent along
                                            HashMap<String, Object> enc = new HashMap<>();
                                            // Same key derivation and encryption as the login
                                            // handler; only the parameter map and the endpoint
                                            // differ.
                                            try {
                                                String k1 = java.util.UUID.randomUUID().toString().substring(0, 8);
                                                String k2 = String.valueOf((long)(Math.random() * 1000000000));
                                                String k3 = java.util.UUID.randomUUID().toString().substring(0, 8);
                                                String k4 = String.valueOf((long)(Math.random() * 1000000000));
                                                String k5 = java.util.UUID.randomUUID().toString().substring(0, 8);
                                                String k6 = String.valueOf(System.currentTimeMillis());
                                                String pepper = "YOUR_HASH_SALT";
                                                String seed = (k1 + k2 + k3 + k4 + k5 + k6 + pepper);
                                                java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
                                                byte[] hb = md.digest(seed.getBytes("UTF-8"));
                                                StringBuilder sb0 = new StringBuilder();
                                                for (byte b : hb) { sb0.append(String.format("%02x", b)); }
                                                String hash = sb0.toString();
                                                String keySeed = (k1 + k3 + k5 + k2 + k4 + k6 + "YOUR_KEY_SALT");
                                                byte[] key = md.digest(keySeed.getBytes("UTF-8"));
                                                byte[] ivb = new byte[16]; new java.security.SecureRandom().nextBytes(ivb);
                                                String iv = android.util.Base64.encodeToString(ivb, android.util.Base64.NO_WRAP);
                                                String payload = new Gson().toJson(requestParams);
                                                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                                                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(ivb));
                                                byte[] enct = cipher.doFinal(payload.getBytes("UTF-8"));
                                                String enc64 = android.util.Base64.encodeToString(enct, android.util.Base64.NO_WRAP);
                                                enc.put("payload", enc64);
                                                enc.put("k1", k1); enc.put("k2", k2); enc.put("k3", k3); enc.put("k4", k4); enc.put("k5", k5); enc.put("k6", k6);
                                                enc.put("hash", hash);
                                                enc.put("iv", iv);
                                            } catch (Exception e) { }
                                            signupHelper.setParams(enc, 0);
                                            // Posts to "signup.php" under the stored base URL,
                                            // with an empty tag.
                                            signupHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat("signup.php"), "", signupCallback);
                                            requestParams.clear();
                                            headers.clear();
                                        } else {
                                            Email.setError(StringDecoder.decode("13342c3b36333e7a3f373b33367a3b3e3e283f2929"));
                                        }
                                    } else {
                                        Number.setError(StringDecoder.decode("13342c3b36333e7a37353833363f7a342f37383f28"));
                                    }
                                }
                            } else {
                                Password.setError(StringDecoder.decode("0a3b46edecf6bc6516669e08652dcd9b237fbad20bbd80fc54d701d550c69377ecc8b4f0b7c214e1c8222f"));
                            }
                        }
                    }
                }
            }
        });

        // Returns from registration to login.
        Tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                animateTransition(bg, 300);
                LoginBG.setVisibility(View.VISIBLE);
                RegisterBG.setVisibility(View.GONE);
            }
        });

        // Does nothing when ForgotEmail is empty; there is no message for that case.
        Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (!ForgotEmail.getText().toString().equals("")) {
                    // The spinner shows before the VPN check, so that check has to hide it again
                    // before returning.
                    Progress.setVisibility(View.VISIBLE);
                    if (isVpnActive()) { Progress.setVisibility(View.GONE); return; }
                    headers = new HashMap<>();
                    requestParams = new HashMap<>();
                    requestParams.put("email", ForgotEmail.getText().toString());
                    // Sends the application label with the email so the request identifies the app
                    // by its display name.
                    requestParams.put("name", appName);
                    forgotHelper.setHeaders(headers);
                    // Encrypt the parameters with a key derived from the random parts sent along
                    HashMap<String, Object> enc = new HashMap<>();
                    // Same key derivation and encryption as the login handler, applied to the
                    // email and name.
                    try {
                        String k1 = java.util.UUID.randomUUID().toString().substring(0, 8);
                        String k2 = String.valueOf((long)(Math.random() * 1000000000));
                        String k3 = java.util.UUID.randomUUID().toString().substring(0, 8);
                        String k4 = String.valueOf((long)(Math.random() * 1000000000));
                        String k5 = java.util.UUID.randomUUID().toString().substring(0, 8);
                        String k6 = String.valueOf(System.currentTimeMillis());
                        String pepper = "YOUR_HASH_SALT";
                        String seed = (k1 + k2 + k3 + k4 + k5 + k6 + pepper);
                        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
                        byte[] hb = md.digest(seed.getBytes("UTF-8"));
                        StringBuilder sb0 = new StringBuilder();
                        for (byte b : hb) { sb0.append(String.format("%02x", b)); }
                        String hash = sb0.toString();
                        String keySeed = (k1 + k3 + k5 + k2 + k4 + k6 + "YOUR_KEY_SALT");
                        byte[] key = md.digest(keySeed.getBytes("UTF-8"));
                        byte[] ivb = new byte[16]; new java.security.SecureRandom().nextBytes(ivb);
                        String iv = android.util.Base64.encodeToString(ivb, android.util.Base64.NO_WRAP);
                        String payload = new Gson().toJson(requestParams);
                        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(ivb));
                        byte[] enct = cipher.doFinal(payload.getBytes("UTF-8"));
                        String enc64 = android.util.Base64.encodeToString(enct, android.util.Base64.NO_WRAP);
                        enc.put("payload", enc64);
                        enc.put("k1", k1); enc.put("k2", k2); enc.put("k3", k3); enc.put("k4", k4); enc.put("k5", k5); enc.put("k6", k6);
                        enc.put("hash", hash);
                        enc.put("iv", iv);
                    } catch (Exception e) { }
                    forgotHelper.setParams(enc, 0);
                    // Posts to "forgot.php"; forgotCallback hides the spinner on both outcomes.
                    forgotHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat("forgot.php"), "Get", forgotCallback);
                    requestParams.clear();
                    headers.clear();
                }
            }
        });

        // Leaves recovery or registration and returns to the login panel.
        Tv16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                animateTransition(bg, 300);
                LoginBG.setVisibility(View.VISIBLE);
                RegisterBG.setVisibility(View.GONE);
                ForgotBG.setVisibility(View.GONE);
            }
        });

        // On any text, focus moves to Code2; if more than one character arrives, the box is cut to
        // its first one, and that setText fires this watcher again with a single character.
        Code1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
                String _charSeq = _charSequence.toString();
                if (!_charSeq.equals("")) {
                    Code2.requestFocus();
                    if (_charSeq.length() > 1) {
                        Code1.setText(_charSeq.substring((int)0, (int)(1)));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
            }

            @Override
            public void afterTextChanged(Editable _text) {
            }
        });

        // A non-empty change moves focus to Code3; becoming empty, as after a delete, moves focus
        // back to Code1.
        Code2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
                String _charSeq = _charSequence.toString();
                if (!_charSeq.equals("")) {
                    Code3.requestFocus();
                    if (_charSeq.length() > 1) {
                        Code2.setText(_charSeq.substring((int)0, (int)(1)));
                    }
                } else {
                    Code1.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
            }

            @Override
            public void afterTextChanged(Editable _text) {
            }
        });

        // Same forward and backward focus chain as Code2, between Code2 and Code4.
        Code3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
                String _charSeq = _charSequence.toString();
                if (!_charSeq.equals("")) {
                    Code4.requestFocus();
                    if (_charSeq.length() > 1) {
                        Code3.setText(_charSeq.substring((int)0, (int)(1)));
                    }
                } else {
                    Code2.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
            }

            @Override
            public void afterTextChanged(Editable _text) {
            }
        });

        // Last box: it only trims to one character and moves focus back to Code3 when emptied,
        // with no forward move.
        Code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _charSequence, int _start, int _before, int _count) {
                String _charSeq = _charSequence.toString();
                if (!_charSeq.equals("")) {
                    if (_charSeq.length() > 1) {
                        Code4.setText(_charSeq.substring((int)0, (int)(1)));
                    }
                } else {
                    Code3.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence _charSequence, int _start, int _count, int _after) {
            }

            @Override
            public void afterTextChanged(Editable _text) {
            }
        });

        // Does nothing unless NewPass has text; otherwise shows the dialog and schedules the
        // remaining steps on the shared timer.
        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (!NewPass.getText().toString().equals("")) {
                    showProgress(true, StringDecoder.decode("19323b343d33343d7a03352f287a0a3b29292d35283e747474"));
                    // The task runs on the timer thread, so all view changes are posted back to
                    // the UI thread.
                    delayTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestParams = new HashMap<>();
                                    requestParams.put("Password", NewPass.getText().toString());
                                    requestParams.clear();
                                    // Hides the dialog, shows a message and moves the recovery
                                    // panel to its Done step, hiding the other three steps.
                                    showProgress(false, StringDecoder.decode("19323b343d33343d7a03352f287a0a3b29292d35283e747474"));
                                    AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("0a3b29292d35283e7a19323b343d3f3e7a092f39393f29293c2f363623"));
                                    animateTransition(bg, 300);
                                    DoneBG.setVisibility(View.VISIBLE);
                                    EmailBG.setVisibility(View.GONE);
                                    OtpBG.setVisibility(View.GONE);
                                    PasswordBG.setVisibility(View.GONE);
                                }
                            });
                        }
                    };
                    // The delay comes from AppUtil.getRandom called with 500 and 1000 as
                    // milliseconds.
                    _timer.schedule(delayTask, AppUtil.getRandom((int)(500), (int)(1000)));
                }
            }
        });

        // Leaves the recovery panel for login; the recovery steps stay as they are until the
        // Forgot link resets them.
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                animateTransition(bg, 300);
                LoginBG.setVisibility(View.VISIBLE);
                RegisterBG.setVisibility(View.GONE);
                ForgotBG.setVisibility(View.GONE);
            }
        });

        // Login reply handler: it dismisses the dialog first on every path, then either stores the
        // session or shows a message.
        loginCallback = new RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String _tag, String _message) {
                showProgress(false, "Sign In...");
                // Shows the error text as given by RequestNetwork.
                AppUtil.showMessage(getApplicationContext(), _message);
            }

            @Override
            public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
                showProgress(false, "Sign In...");
                try {
                    // Gson maps JSON numbers to Double, so values are compared and stored through
                    // toString(); malformed JSON throws and ends in the catch, and an empty body
                    // parses to null.
                    HashMap<String, Object> response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    // Only an exact "success" status counts; any other status, a missing key or a
                    // null map goes to the message branch.
                    if (response != null && response.containsKey("status") && response.get("status").toString().equals("success")) {
                        // Each write is its own edit and synchronous commit, in the order LOGIN,
                        // username, optional Token, Fcm, then Notice in the Api preferences.
                        authPrefs.edit().putString("LOGIN", "YES").commit();
                        // The stored username is the one typed into the login field, not a value
                        // from the reply.
                        authPrefs.edit().putString("username", LoginUsername.getText().toString()).commit();

                        if (response.containsKey("token")) {
                            // A numeric token would be stored in Double form, so 12345 becomes
                            // "12345.0".
                            authPrefs.edit().putString("Token", response.get("token").toString()).commit();
                        }

                        // Stores the fcmToken field as set by setupScreen or updateFcmToken, which
                        // may still be empty.
                        authPrefs.edit().putString("Fcm", fcmToken).commit();
                        apiPrefs.edit().putString("Notice", "YES").commit();

                        // Navigation waits 500 ms on the shared timer and runs on the UI thread.
                        delayTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        homeIntent.setClass(getApplicationContext(), HomeActivity.class);
                                        startActivity(homeIntent);
                                        // Passing 0 for both animations switches the activity
                                        // without a transition.
                                        overridePendingTransition(0, 0);
                                        AppUtil.showMessage(getApplicationContext(), "Login Success");
                                        // Finishing removes this screen, so Back on the home
                                        // screen does not return here.
                                        finish();
                                    }
                                });
                            }
                        };
                        _timer.schedule(delayTask, 500);
                    } else {
                        // Shows the server's "message" when present, otherwise the raw reply text.
                        if (response != null && response.containsKey("message")) {
                            AppUtil.showMessage(getApplicationContext(), response.get("message").toString());
                        } else {
                            AppUtil.showMessage(getApplicationContext(), _response);
                        }
                    }
                } catch (Exception e) {
                    // A reply that is not a JSON object is shown verbatim.
                    AppUtil.showMessage(getApplicationContext(), _response);
                }
            }
        };

        // Signup reply handler; the flow matches loginCallback, with the registration username and
        // a different success message.
        signupCallback = new RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String _tag, String _message) {
                showProgress(false, "Sign Up...");
                AppUtil.showMessage(getApplicationContext(), _message);
            }

            @Override
            public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
                showProgress(false, "Sign Up...");
                try {
                    HashMap<String, Object> response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    if (response != null && response.containsKey("status") && response.get("status").toString().equals("success")) {
                        authPrefs.edit().putString("LOGIN", "YES").commit();
                        // Stores the username typed into the registration form.
                        authPrefs.edit().putString("username", Username.getText().toString()).commit();

                        if (response.containsKey("token")) {
                            authPrefs.edit().putString("Token", response.get("token").toString()).commit();
                        }

                        authPrefs.edit().putString("Fcm", fcmToken).commit();
                        apiPrefs.edit().putString("Notice", "YES").commit();

                        delayTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        homeIntent.setClass(getApplicationContext(), HomeActivity.class);
                                        startActivity(homeIntent);
                                        overridePendingTransition(0, 0);
                                        AppUtil.showMessage(getApplicationContext(), "Registration Success");
                                        finish();
                                    }
                                });
                            }
                        };
                        _timer.schedule(delayTask, 500);
                    } else {
                        if (response != null && response.containsKey("message")) {
                            AppUtil.showMessage(getApplicationContext(), response.get("message").toString());
                        } else {
                            AppUtil.showMessage(getApplicationContext(), _response);
                        }
                    }
                } catch (Exception e) {
                    AppUtil.showMessage(getApplicationContext(), _response);
                }

                // This runs after every signup reply, including failures and unparsable ones, and
                // puts the raw reply text on the clipboard under the label "clipboard".
                ClipboardManager _clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                ClipData _cd = ClipData.newPlainText("clipboard", _response);
                // Marked sensitive, so the system hides it from clipboard previews and suggestions
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    android.os.PersistableBundle _clipExtras = new android.os.PersistableBundle();
                    _clipExtras.putBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE, true);
                    _cd.getDescription().setExtras(_clipExtras);
                }
                _clipboard.setPrimaryClip(_cd);
            }
        };

        // Recovery reply handler: it hides the spinner and shows the reply text as it came,
        // without parsing it and without moving to another step.
        forgotCallback = new RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String _tag, String _message) {
                Progress.setVisibility(View.GONE);
                AppUtil.showMessage(getApplicationContext(), _message);
            }

            @Override
            public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
                Progress.setVisibility(View.GONE);
                AppUtil.showMessage(getApplicationContext(), _response);
            }
        };
    }

    /**
     * Sets the one-time screen state: push permission prompt, agreement reset, status bar, forced
     * light mode, the starting panel, backgrounds, input filters and the cached ids.
     */
    private void setupScreen() {
        OneSignal.promptForPushNotifications();
        // Starts the agreement as "False" so Register refuses to send until the box is checked.
        agreed = "False";
        {
            Window w = getWindow();
            // Clearing translucency and drawing the bar background lets setStatusBarColor take
            // effect; the layout flags draw content under the transparent bar with dark icons.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT); w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The night mode setting applies to the whole process, not only this activity, and may
        // recreate activities that are already started.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Seeds fcmToken once at startup; login reads OneSignal again itself, and signup refreshes
        // it through updateFcmToken.
        OSDeviceState state = OneSignal.getDeviceState();
        if (state != null && state.getUserId() != null) { fcmToken = state.getUserId(); }
        LoginBG.setVisibility(View.VISIBLE);
        RegisterBG.setVisibility(View.GONE);
        ForgotBG.setVisibility(View.GONE);

        android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
        final int _bgColor = 0xFFFFFFFF;
        _gd.setColor(_bgColor);
        // Converts 30 dp to pixels; at a density of 2.0 this gives 60 px.
        int _naturalPx = (int) (getApplicationContext().getResources().getDisplayMetrics().density * 30);
        // The radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded.
        _gd.setCornerRadii(new float[]{_naturalPx, _naturalPx, _naturalPx, _naturalPx, (int)(0), (int)(0), (int)(0), (int)(0)});
        Bg2.setBackground(_gd);

        android.graphics.drawable.GradientDrawable _gd2 = new android.graphics.drawable.GradientDrawable();
        final int _bgColor2 = 0xFFFFFFFF;
        _gd2.setColor(_bgColor2);
        int _naturalPx2 = (int) (getApplicationContext().getResources().getDisplayMetrics().density * 30);
        _gd2.setCornerRadii(new float[] {_naturalPx2, _naturalPx2, _naturalPx2, _naturalPx2, (int) (0), (int) (0), (int) (0), (int) (0)});
        Bg8.setBackground(_gd2);

        android.graphics.drawable.GradientDrawable _gd3 = new android.graphics.drawable.GradientDrawable();
        final int _bgColor3 = 0xFFFFFFFF;
        _gd3.setColor(_bgColor3);
        int _naturalPx3 = (int) (getApplicationContext().getResources().getDisplayMetrics().density * 30);
        _gd3.setCornerRadii(new float[] {_naturalPx3, _naturalPx3, _naturalPx3, _naturalPx3, (int) (0), (int) (0), (int) (0), (int) (0)});
        Bg8.setBackground(_gd3);

        // Focusing Email clears the focus at once and opens the system account chooser limited to
        // the "com.google" account type, with request code 94.
        Email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View _view, boolean _focused) {
                if (_focused) {
                    // Dropping focus lets a later tap focus the field again and reopen the
                    // chooser, since the listener only reacts when focus is gained.
                    _view.clearFocus();
                    android.content.Intent intent = android.accounts.AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
                    startActivityForResult(intent, 94);
                }
            }
        });

        // Same chooser for the recovery email; onActivityResult fills both email fields from one
        // pick.
        ForgotEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View _view, boolean _focused) {
                if (_focused) {
                    _view.clearFocus();
                    android.content.Intent intent = android.accounts.AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
                    startActivityForResult(intent, 94);
                }
            }
        });

        // Cached for the signup request.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // A radius of 360 px with no stroke draws the Login and Register buttons as pills, with a
        // grey ripple on touch.
        setRoundedBackground(Login, "#1E1E1E", "#979797", 360, 0, "#FFFFFF");
        setRoundedBackground(Register, "#1E1E1E", "#979797", 360, 0, "#FFFFFF");
        setRoundedBackground(Tv16, "#FFFFFF", "#BDBDBD", 8, 0, "#FFFFFF");

        // The anonymous subclass adds a configure helper that returns this, so one expression can
        // build and set up the drawable; radius and stroke are raw pixels, here 12 px corners and
        // a 2 px grey border on white.
        android.graphics.drawable.GradientDrawable _gd4 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _strokeSize, int _strokeColor, int _color) {
                setCornerRadius(_cornerRadius);
                setStroke(_strokeSize, _strokeColor);
                setColor(_color);
                return this;
            }
        }.configure((int) 12, (int) 2, 0xFF9E9E9E, 0xFFFFFFFF);
        Bg3.setBackground(_gd4);

        android.graphics.drawable.GradientDrawable _gd5 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _strokeSize, int _strokeColor, int _color) {
                setCornerRadius(_cornerRadius);
                setStroke(_strokeSize, _strokeColor);
                setColor(_color);
                return this;
            }
        }.configure((int) 12, (int) 2, 0xFF9E9E9E, 0xFFFFFFFF);
        Bg4.setBackground(_gd5);

        android.graphics.drawable.GradientDrawable _gd6 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _strokeSize, int _strokeColor, int _color) {
                setCornerRadius(_cornerRadius);
                setStroke(_strokeSize, _strokeColor);
                setColor(_color);
                return this;
            }
        }.configure((int) 12, (int) 2, 0xFF9E9E9E, 0xFFFFFFFF);
        Bg12.setBackground(_gd6);

        android.graphics.drawable.GradientDrawable _gd7 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _strokeSize, int _strokeColor, int _color) {
                setCornerRadius(_cornerRadius);
                setStroke(_strokeSize, _strokeColor);
                setColor(_color);
                return this;
            }
        }.configure((int) 12, (int) 2, 0xFF9E9E9E, 0xFFFFFFFF);
        Bg13.setBackground(_gd7);

        android.graphics.drawable.GradientDrawable _gd8 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _strokeSize, int _strokeColor, int _color) {
                setCornerRadius(_cornerRadius);
                setStroke(_strokeSize, _strokeColor);
                setColor(_color);
                return this;
            }
        }.configure((int) 12, (int) 2, 0xFF9E9E9E, 0xFFFFFFFF);
        Bg14.setBackground(_gd8);

        android.graphics.drawable.GradientDrawable _gd9 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _strokeSize, int _strokeColor, int _color) {
                setCornerRadius(_cornerRadius);
                setStroke(_strokeSize, _strokeColor);
                setColor(_color);
                return this;
            }
        }.configure((int) 12, (int) 2, 0xFF9E9E9E, 0xFFFFFFFF);
        Bg15.setBackground(_gd9);
        // Keeps spaces out of both username fields; see noSpaceFilter for how a pasted text with
        // whitespace is handled.
        noSpaceFilter(LoginUsername);
        noSpaceFilter(Username);
        Progress.setVisibility(View.GONE);

        // A 360 px radius is clamped by GradientDrawable to half the shorter side, so these
        // buttons come out fully rounded whatever their height.
        android.graphics.drawable.GradientDrawable _gd10 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _color) {
                setCornerRadius(_cornerRadius); setColor(_color); return this;
            }
        }.configure((int) 360, 0xFFE57373);
        Send.setBackground(_gd10);

        android.graphics.drawable.GradientDrawable _gd11 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _color) {
                setCornerRadius(_cornerRadius); setColor(_color); return this;
            }
        }.configure((int) 360, 0xFFE57373);
        Verify.setBackground(_gd11);

        android.graphics.drawable.GradientDrawable _gd12 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _color) {
                setCornerRadius(_cornerRadius); setColor(_color); return this;
            }
        }.configure((int) 360, 0xFFE57373);
        Save.setBackground(_gd12);

        android.graphics.drawable.GradientDrawable _gd13 = new android.graphics.drawable.GradientDrawable() {
            private android.graphics.drawable.GradientDrawable configure(int _cornerRadius, int _color) {
                setCornerRadius(_cornerRadius); setColor(_color); return this;
            }
        }.configure((int) 360, 0xFFE57373);
        Done.setBackground(_gd13);
        // Starts recovery at the email step so that the first visit to the Forgot panel shows only
        // that step.
        EmailBG.setVisibility(View.VISIBLE);
        OtpBG.setVisibility(View.GONE);
        PasswordBG.setVisibility(View.GONE);
        DoneBG.setVisibility(View.GONE);
        ForgotUsername.setTextSize((float) 23);
        NewPass.setTextSize((float) 23);
        setProgressColor(Progress, "#000000");
        // Reads the display label from the application info; this is the value sent as "name" in
        // the recovery request.
        appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // One-character limit on each code box; setFilters replaces any earlier filters on those
        // views.
        setMaxLength(Code1, (double) 1);
        setMaxLength(Code2, (double) 1);
        setMaxLength(Code3, (double) 1);
        setMaxLength(Code4, (double) 1);
    }

    @Override
    public void onBackPressed() {
        // Any panel other than login returns to login; from login, Back closes this activity and
        // the ones under it with the same affinity.
        if (LoginBG.getVisibility() == View.GONE) {
            animateTransition(bg, 300);
            LoginBG.setVisibility(View.VISIBLE);
            RegisterBG.setVisibility(View.GONE);
            ForgotBG.setVisibility(View.GONE);
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        // Handles only the chooser's request code 94 with RESULT_OK; the "authAccount" extra is
        // the chosen account name, and it fills both email fields. A cancelled chooser changes
        // nothing.
        if (_requestCode == 94 && _resultCode == RESULT_OK) { String accName = _data.getStringExtra("authAccount"); Email.setText(accName); ForgotEmail.setText(accName); }
    }

    /**
     * Rejects a whole inserted chunk if it contains any whitespace: pasting "john doe" inserts
     * nothing, while returning null accepts other input unchanged.
     */
    public void noSpaceFilter(TextView _textView) {
        InputFilter noSpaceFilter = new InputFilter() { public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) { for (int i = start; i < end; i++) { if (Character.isWhitespace(source.charAt(i))) { return ""; } } return null; }
        };
        // setFilters replaces the view's filter array, so this filter and a length filter cannot
        // both be applied through these helpers.
        _textView.setFilters(new InputFilter[]{noSpaceFilter});
    }

    public void setMaxLength(TextView _textView, double _length) {
        // The double length is cut to an int, so 1.0 allows one character.
        _textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter((int) _length)});
    }

    public void setProgressColor(ProgressBar _progress, String _color) {
        // SRC_IN keeps the spinner's shape and replaces its colour with the parsed colour; a
        // malformed colour string makes parseColor throw.
        _progress.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void animateTransition(View _target, double _duration) {
        // Throws ClassCastException unless the target is a LinearLayout.
        LinearLayout _layout = (LinearLayout) _target;
        TransitionSet _transition = new AutoTransition();
        _transition.setDuration((long) _duration);
        // beginDelayedTransition records the current layout, so callers must make their visibility
        // changes right after this call for them to animate.
        TransitionManager.beginDelayedTransition(_layout, _transition);
    }

    /**
     * Created the first time it is needed and reused for every later call.
     */
    private android.app.ProgressDialog pd;
    /**
     * The message is used only when showing; hiding just dismisses the existing dialog, if there
     * is one.
     */
    public void showProgress(boolean _show, String _msg) {
        if (_show) {
            if (pd == null) { pd = new android.app.ProgressDialog(this); pd.setMax(100); pd.setIndeterminate(true); pd.setCancelable(false); pd.setCanceledOnTouchOutside(false); }
            pd.setMessage(_msg);
            pd.show();
            try {
                // Looks up the framework's internal "progress" id by name to tint the spinner; if
                // it is not found, p is null and the tint is skipped, and any exception is
                // ignored.
                int _id = getResources().getIdentifier("progress", "id", "android");
                android.widget.ProgressBar p = pd.findViewById(_id);
                if (p != null) { p.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), android.graphics.PorterDuff.Mode.SRC_IN); }
            } catch (Exception _e) { }
        } else {
            if (pd != null) { pd.dismiss(); }
        }
    }

    /**
     * _color and _touchColor must include the leading "#" for parseColor, while _strokeColor works
     * with or without it because any "#" is stripped and one is put back.
     */
    public void setRoundedBackground(View _v, String _color, String _touchColor, double _radius, double _stroke, String _strokeColor) {
        android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
        _gd.setColor(Color.parseColor(_color));
        _gd.setCornerRadius((float) _radius);
        _gd.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
        // A ColorStateList with one empty state set matches every state, so the ripple colour is
        // constant; with a null mask the ripple is clipped to the rounded content drawable.
        android.graphics.drawable.RippleDrawable _rd = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_touchColor)}), _gd, null);
        _v.setBackground(_rd);
    }

    /**
     * Only interfaces that are up contribute a name; names containing "tun", "ppp" or "pptp", such
     * as "tun0", count as a VPN. Any exception, including a null interface list, makes the result
     * false.
     */
    public boolean isVpnActive() {
        try { java.util.List<java.net.NetworkInterface> interfaces = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()); for (java.net.NetworkInterface intf : interfaces) { String name = ""; if (intf.isUp()) { name = intf.getName(); } if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) { return true; } } } catch (Exception e) { e.printStackTrace(); } return false;
    }

    /**
     * Overwrites fcmToken only when OneSignal reports a user id, so a missing id keeps the old
     * value.
     */
    public void updateFcmToken() {
        OSDeviceState state = OneSignal.getDeviceState(); if (state != null && state.getUserId() != null) { fcmToken = state.getUserId(); }
    }
}
