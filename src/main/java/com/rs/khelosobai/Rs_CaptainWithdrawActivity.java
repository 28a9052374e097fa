/*
 * Shows a withdrawal form: it loads the user's current winning balance, lets the user pick one of
 * three payout method cards, and submits a phone number and amount as a pending withdrawal
 * request. Both requests are POSTs to a base url read from the "Api" preferences, carrying the
 * username from the "Auth" preferences. The balance loads in onStart and again after a successful
 * withdrawal. A submit click validates on the UI thread, then schedules a short random delay on a
 * Timer, re-validates, and sends the request. An active VPN-style network interface blocks both
 * requests, and a progress dialog covers the screen while a submission is pending.
 */
package com.rs.khelosobai;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import zalberia.AppUtil;
import com.google.gson.Gson;
import zalberia.StringDecoder;
import com.google.gson.reflect.TypeToken;
import zalberia.Ids;

/**
 * All state lives in public fields that the listeners set up in bindViews read and overwrite; the
 * two RequestNetwork helpers keep balance loading and withdrawal submission on separate objects
 * with separate callbacks.
 */
public class Rs_CaptainWithdrawActivity extends AppCompatActivity {

    /**
     * The Timer runs its tasks on its own background thread, which is why submitTask posts its
     * work back with runOnUiThread; onDestroy cancels it.
     */
    public Timer timer = new Timer();
    public TimerTask submitTask;
    /**
     * An empty string means no card has been chosen yet; the submit handler refuses to continue
     * until a card click sets a name here.
     */
    public String selectedMethod = "";

    /**
     * Replaced by a fresh empty map before each request; no entries are ever put into it, so
     * requests go out with no extra headers.
     */
    public HashMap<String, Object> headers = new HashMap<>();

    public LinearLayout bgxLayout;
    public ScrollView scrollView;
    public LinearLayout bgLayout;
    public LinearLayout topBar;
    public CardView cardView1;
    public CardView cardView2;
    public CardView cardView6;
    public ImageView backButton;
    public TextView tvLabel1;
    public LinearLayout linear10;
    public ImageView imageView2;
    public TextView tv1;
    public TextView balanceText;
    public LinearLayout linear12;
    public LinearLayout linear13;
    public LinearLayout linear5;
    public ImageView imageView3;
    public TextView tv2;
    public CardView bkashCard;
    public CardView nagodCard;
    public CardView rocketCard;
    public LinearLayout linear14;
    public ImageView imageView1;
    public TextView tv3;
    public LinearLayout linear15;
    public ImageView imageView6;
    public TextView tv4;
    public LinearLayout linear16;
    public ImageView imageView7;
    public TextView tv5;
    public LinearLayout linear17;
    public LinearLayout linear18;
    public LinearLayout linear11;
    public LinearLayout linear19;
    public LinearLayout bgxM;
    public TextView submitButton;
    public ImageView imageView8;
    public TextView tv6;
    public ImageView imageView9;
    public EditText e1;
    public ImageView imageView10;
    public EditText e2;
    public ImageView imageView11;
    public TextView minWithdrawText;

    public RequestNetwork requestHelper;
    public RequestNetwork withdrawRequestHelper;
    public SharedPreferences authPrefs;
    public SharedPreferences apiPrefs;

    public RequestNetwork.RequestListener balanceCallback;
    public HashMap<String, Object> balanceParams = new HashMap<>();
    public HashMap<String, Object> balanceData = new HashMap<>();
    public String balanceValue = "";
    /**
     * Stays "0" when the settings preferences lack the key; the submit path parses it with
     * Double.parseDouble, and the messages append it followed by " Tk".
     */
    public String minWithdraw = "0";

    public RequestNetwork.RequestListener withdrawCallback;
    public HashMap<String, Object> withdrawParams = new HashMap<>();
    public HashMap<String, Object> extraParams = new HashMap<>();
    public String extraText = "";
    public String tempText = "";
    /**
     * Created on the first showLoading(true) call and reused for every later show and hide.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalberia_withdraw);
        // Views, helpers, preferences and listeners must exist before applyStyle styles the cards
        // and before onStart reads authPrefs and apiPrefs, so binding comes first.
        bindViews(savedInstanceState);
        // While the permission prompt is open, applyStyle has not run yet, so the cards have no
        // rounded backgrounds and the input length limits are not yet set.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
        } else {
            applyStyle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // applyStyle runs for request 1000 whatever grantResults contain, so a denial still leaves
        // the screen styled.
        if (requestCode == 1000) {
            applyStyle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a VPN interface up, no balance request is sent and balanceText keeps whatever it
        // showed before.
        if (isVpnActive()) {
            return;
        }
        headers = new HashMap<>();
        balanceParams = new HashMap<>();
        balanceParams.put("type", "get");
        // The username falls back to an empty string when the Auth preferences hold none.
        balanceParams.put("username", authPrefs.getString("username", ""));
        requestHelper.setHeaders(headers);
        requestHelper.setParams(balanceParams, 0);
        // The endpoint path is appended to the stored base url
        requestHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "")
                .concat(new Object() { public int key;
                    @Override
                    public String toString() { key = -152997556; byte[] bytes = new byte[] { (byte) (-1163032037 >>> 23), (byte) (-744763215 >>> 19), (byte)
                            (992823669 >>> 19), (byte) (1277387493 >>> 1), (byte) (1134307021 >>> 19), (byte) (-1531225317 >>> 18), (byte)
                            (1339408415 >>> 10), (byte) (-1335327069 >>> 16), (byte) (-152997556 >>> 17) }; return new String(bytes); } }.toString())
                , "Get", balanceCallback);
        balanceParams.clear();
        headers.clear();
    }

    /**
     * Looks up every view, creates both request helpers, opens the preferences, and installs all
     * click handlers and both network callbacks; the callbacks are assigned here, after onCreate,
     * but before onStart uses them.
     */
    private void bindViews(Bundle savedInstanceState) {
        bgxLayout = findViewById(Ids.BGX);
        scrollView = findViewById(Ids.vscroll1);
        bgLayout = findViewById(Ids.BG);
        topBar = findViewById(Ids.Topbar);
        cardView1 = findViewById(Ids.cardview1);
        cardView2 = findViewById(Ids.cardview2);
        cardView6 = findViewById(Ids.cardview6);
        backButton = findViewById(Ids.Img1);
        tvLabel1 = findViewById(Ids.Tv1);
        linear10 = findViewById(Ids.linear10);
        imageView2 = findViewById(Ids.imageview2);
        tv1 = findViewById(Ids.tv1);
        balanceText = findViewById(Ids.Gaming);
        linear12 = findViewById(Ids.linear12);
        linear13 = findViewById(Ids.linear13);
        linear5 = findViewById(Ids.linear5);
        imageView3 = findViewById(Ids.imageview3);
        tv2 = findViewById(Ids.tv2);
        bkashCard = findViewById(Ids.cardview3);
        nagodCard = findViewById(Ids.cardview4);
        rocketCard = findViewById(Ids.cardview5);
        linear14 = findViewById(Ids.linear14);
        imageView1 = findViewById(Ids.imageview1);
        tv3 = findViewById(Ids.tv3);
        linear15 = findViewById(Ids.linear15);
        imageView6 = findViewById(Ids.imageview6);
        tv4 = findViewById(Ids.tv4);
        linear16 = findViewById(Ids.linear16);
        imageView7 = findViewById(Ids.imageview7);
        tv5 = findViewById(Ids.tv5);
        linear17 = findViewById(Ids.linear17);
        linear18 = findViewById(Ids.linear18);
        linear11 = findViewById(Ids.linear11);
        linear19 = findViewById(Ids.linear19);
        bgxM = findViewById(Ids.bgx_m);
        submitButton = findViewById(Ids.textview5);
        imageView8 = findViewById(Ids.imageview8);
        tv6 = findViewById(Ids.tv6);
        imageView9 = findViewById(Ids.imageview9);
        e1 = findViewById(Ids.E1);
        imageView10 = findViewById(Ids.imageview10);
        e2 = findViewById(Ids.E2);
        imageView11 = findViewById(Ids.imageview11);
        minWithdrawText = findViewById(Ids.textview1);

        requestHelper = new RequestNetwork(this);
        withdrawRequestHelper = new RequestNetwork(this);
        authPrefs = getSharedPreferences("Auth", Context.MODE_PRIVATE);
        apiPrefs = getSharedPreferences("Api", Context.MODE_PRIVATE);
        SharedPreferences settingsPrefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The label is only changed when the key exists; a stored "500" gives "MINIMUM WITHDRAW
        // 500 TK".
        if (settingsPrefs.contains("Minimum Withdraw")) {
            minWithdraw = settingsPrefs.getString("Minimum Withdraw", "");
            minWithdrawText.setText("MINIMUM WITHDRAW ".concat(minWithdraw.concat(" TK")));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen with no exit animation, the same as the system back handling
                // below.
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // Returning true marks the long press as handled, so releasing after a long press does not
        // also fire the click listener; the other cards and the submit button do the same.
        bkashCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        bkashCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card click records its method name, paints itself grey and resets the other
                // two to white, so exactly one card looks selected at a time.
                selectedMethod = "Bkash";
                setRoundedBackground(bkashCard, "#E4E4E4", "#9E9E9E", 20, 2, "#E4E4E4");
                setRoundedBackground(nagodCard, "#FFFFFF", "#9E9E9E", 20, 2, "#E4E4E4");
                setRoundedBackground(rocketCard, "#FFFFFF", "#9E9E9E", 20, 2, "#E4E4E4");
            }
        });

        nagodCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        nagodCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMethod = "Nagod";
                setRoundedBackground(nagodCard, "#E4E4E4", "#9E9E9E", 20, 2, "#E4E4E4");
                setRoundedBackground(bkashCard, "#FFFFFF", "#9E9E9E", 20, 2, "#E4E4E4");
                setRoundedBackground(rocketCard, "#FFFFFF", "#9E9E9E", 20, 2, "#E4E4E4");
            }
        });

        rocketCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        rocketCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMethod = "Rocket";
                setRoundedBackground(rocketCard, "#E4E4E4", "#9E9E9E", 20, 2, "#E4E4E4");
                setRoundedBackground(bkashCard, "#FFFFFF", "#9E9E9E", 20, 2, "#E4E4E4");
                setRoundedBackground(nagodCard, "#FFFFFF", "#9E9E9E", 20, 2, "#E4E4E4");
            }
        });

        submitButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order (method, number, amount) and stop at the first empty
                // one; the number and the amount share the same message.
                if (selectedMethod.equals("")) {
                    AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("0a363f3b293f7a093f363f392e7a1b7a0a3b23373f342e7a173f2e32353e7a"));
                } else if (e1.getText().toString().equals("")) {
                    AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("0a363f3b293f7a1c3336367a1b36367a1c333f363e297a"));
                } else if (e2.getText().toString().equals("")) {
                    AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("0a363f3b293f7a1c3336367a1b36367a1c333f363e297a"));
                } else {
                    // The dialog appears at once, before the delayed task runs; every failing
                    // branch inside the task must hide it again, or the non-cancelable dialog
                    // would stay up.
                    showLoading(true, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                    // Validation and the request run after a short random delay
                    submitTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Any amount beginning with "0", including "0" itself, is
                                    // rejected with the minimum-amount message.
                                    if (e2.getText().toString().startsWith("0")) {
                                        showLoading(false, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                                        AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("17333433372f377a0d332e323e283b2d7a1b37352f342e7a33297a")
                                                .concat(minWithdraw.concat(" Tk")));
                                    } else {
                                        // The number must be exactly 11 characters; the input
                                        // filter stops it from growing past 11, so only shorter
                                        // entries reach the else branch.
                                        if (e1.getText().toString().length() == 11) {
                                            // With a minimum of "500", the test is amount > 499.0,
                                            // so 500 passes and 499 fails; for whole amounts this
                                            // means amount >= minimum.
                                            if (Double.parseDouble(e2.getText().toString()) > Double.parseDouble(minWithdraw) - 1.0) {
                                                // The VPN check is repeated at send time; when it
                                                // trips, the dialog is hidden and nothing is shown
                                                // to the user.
                                                if (isVpnActive()) {
                                                    showLoading(false, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                                                    return;
                                                }
                                                headers = new HashMap<>();
                                                withdrawParams = new HashMap<>();
                                                withdrawParams.put("number", e1.getText()
                                                        .toString());
                                                withdrawParams.put("amount", e2.getText()
                                                        .toString());
                                                withdrawParams.put("method", selectedMethod);
                                                // Every request is filed with status "Pending"; the
                                                // number, amount and method come straight from the
                                                // form.
                                                withdrawParams.put("status", "Pending");
                                                withdrawParams.put("username", authPrefs.getString("username", ""));
                                                withdrawRequestHelper.setHeaders(headers);
                                                withdrawRequestHelper.setParams(withdrawParams, 0);
                                                withdrawRequestHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "")
                                                                .concat(new Object() { public int key;
                                                                    @Override
                                                                    public String toString() { key = -1675934535; byte[] bytes = new byte[] { (byte) (-1485476438 >>> 20), (byte) (-1294306734 >>> 14), (byte) (316489213 >>> 14), (byte) (-1033264425 >>> 10), (byte) (-1403201247 >>> 6), (byte) (388119059 >>> 20), (byte) (-1045793401 >>> 2), (byte) (474069962 >>> 7), (byte) (-877412793 >>> 22), (byte) (-312322335 >>> 1), (byte) (2095035425 >>> 7), (byte) (-1675934535 >>> 22) }; return new String(bytes); } }.toString())
                                                        , "Get", withdrawCallback);
                                                withdrawParams.clear();
                                                headers.clear();
                                            } else {
                                                showLoading(false, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                                                AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("17333433372f377a0d332e323e283b2d7a1b37352f342e7a33297a")
                                                        .concat(minWithdraw.concat(" Tk")));
                                            }
                                        } else {
                                            showLoading(false, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                                            AppUtil.showMessage(getApplicationContext(), "Invalid Number");
                                        }
                                    }
                                }
                            });
                        }
                    };
                    // The delay is drawn by AppUtil.getRandom from the 200 to 500 range and taken
                    // by Timer.schedule as milliseconds.
                    timer.schedule(submitTask, AppUtil.getRandom(200, 500));
                }
            }
        });

        // Receives the balance response; request errors are ignored, so a failed load leaves the
        // old balance text in place.
        balanceCallback = new RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String tag, String message) {
            }

            @Override
            public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
                try {
                    // The body is parsed into a map whose "winning" value is read; Gson gives JSON
                    // numbers as Double, so toString and parseDouble handle both number and string
                    // values.
                    balanceData = new Gson().fromJson(response,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    // The balance is truncated, not rounded: a "winning" of 1250.75 shows as "BDT
                    // 1250". A missing key or unparsable body throws, and the empty catch leaves
                    // the text unchanged.
                    balanceText.setText("BDT ".concat(String.valueOf((long) (Double.parseDouble(balanceData.get("winning").toString())))));
                    balanceValue = String.valueOf((long) (Double.parseDouble(balanceData.get("winning").toString())));
                } catch (Exception exception) {
                }
            }
        };

        // Handles the withdrawal response; both paths hide the dialog first, and a transport error
        // shows the helper's error message.
        withdrawCallback = new RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String tag, String message) {
                showLoading(false, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                AppUtil.showMessage(getApplicationContext(), message);
            }

            @Override
            public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
                showLoading(false, StringDecoder.decode("0a283539393f292933343d7a0d332e323e283b2d747474"));
                // Success is detected only by exact equality with one expected response string;
                // any other body is shown as-is and the inputs keep their values.
                if (response.equals(StringDecoder.decode("0d332e323e283b2d7a083f2b2f3f292e7a093f342e7a092f39393f29293c2f363623"))) {
                    AppUtil.showMessage(getApplicationContext(), response);
                    // With a VPN up after success, the method returns before the balance reload
                    // and before the inputs are cleared.
                    if (isVpnActive()) {
                        return;
                    }
                    // Reload the balance after a successful request
                    headers = new HashMap<>();
                    balanceParams = new HashMap<>();
                    balanceParams.put("type", "get");
                    balanceParams.put("username", authPrefs.getString("username", ""));
                    requestHelper.setHeaders(headers);
                    requestHelper.setParams(balanceParams, 0);
                    requestHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "")
                            .concat(new Object() { public int key;
                                @Override
                                public String toString() { key = -152997556; byte[] bytes = new byte[] { (byte) (-1163032037 >>> 23), (byte) (-744763215 >>> 19), (byte) (992823669 >>> 19), (byte) (1277387493 >>> 1), (byte) (1134307021 >>> 19), (byte) (-1531225317 >>> 18), (byte) (1339408415 >>> 10), (byte) (-1335327069 >>> 16), (byte) (-152997556 >>> 17) }; return new String(bytes);
                                } }.toString())
                            , "Get", balanceCallback);
                    balanceParams.clear();
                    headers.clear();
                    // The form fields are emptied only after a successful submission that also
                    // started a balance reload.
                    e1.setText("");
                    e2.setText("");
                } else {
                    AppUtil.showMessage(getApplicationContext(), response);
                }
            }
        };
    }

    /**
     * Applies the transparent light status bar, the card and button backgrounds, the asset fonts
     * and the input limits; it must run after bindViews because every view it touches is bound
     * there.
     */
    private void applyStyle() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This sets the default night mode for the whole app process, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRoundedBackground(bkashCard, "#FFFFFF", "#9E9E9E", 20.0, 2.0, "#E4E4E4");
        setRoundedBackground(nagodCard, "#FFFFFF", "#9E9E9E", 20.0, 2.0, "#E4E4E4");
        setRoundedBackground(rocketCard, "#FFFFFF", "#9E9E9E", 20.0, 2.0, "#E4E4E4");
        tvLabel1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), Typeface.NORMAL);
        tv1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c")), Typeface.NORMAL);
        balanceText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
        tv2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), Typeface.NORMAL);
        tv6.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), Typeface.NORMAL);
        // The number is capped at 11 characters and the amount at 4, so the largest amount that
        // can be typed is 9999.
        limitLength(e1, 11.0);
        limitLength(e2, 4.0);
        submitButton.setElevation(5.0F);
        // The stroke color is passed as "##16b982", and setRoundedBackground strips every '#'
        // before adding one back, so it parses as "#16b982"; with width 0 no stroke is drawn.
        setRoundedBackground(submitButton, "#16b982", "#FFFFFF", 20.0, 0.0, "##16b982");
    }

    /**
     * Shows or hides the single shared dialog; hiding before any show does nothing because the
     * dialog is still null.
     */
    public void showLoading(boolean show, String message) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
            try {
                // Looks up the platform's own "progress" view id inside the dialog to tint its
                // spinner; if the id or view is absent, or tinting throws, the dialog still shows
                // untinted.
                int progressId = getResources().getIdentifier("progress", "id", "android");
                ProgressBar progressBar = progressDialog.findViewById(progressId);
                if (progressBar != null) {
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);
                }
            } catch (Exception e) { }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // Treats an active tun/ppp/pptp interface as a VPN connection
    public boolean isVpnActive() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String interfaceName = "";
                // Interfaces that are down keep an empty name and so never match.
                if (networkInterface.isUp()) {
                    interfaceName = networkInterface.getName();
                }
                if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                    return true;
                }
            }
            return false;
        } catch (Exception exception) {
            exception.printStackTrace();
            // If the interfaces cannot be listed, the failure is printed and the result is false,
            // so requests go ahead.
            return false;
        }
    }

    /**
     * setFilters replaces all existing filters on the view; the double length is truncated to int,
     * so 11.0 becomes 11.
     */
    public void limitLength(TextView textView, double maxLength) {
        textView.setFilters(new InputFilter[] { new InputFilter.LengthFilter((int) maxLength) });
    }

    /**
     * Builds a rounded shape with a fill and a stroke and wraps it in a RippleDrawable whose
     * ripple color applies in every state; radius and stroke width are cast to float and int
     * pixels.
     */
    public void setRoundedBackground(View view, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
        final GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(Color.parseColor(backgroundColor));
        shapeDrawable.setCornerRadius((float) cornerRadius);
        // Normalizing the '#' lets stroke colors be passed with or without a leading '#', or with
        // extra ones.
        shapeDrawable.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
        // A single empty state set matches every view state, so the ripple always uses
        // rippleColor.
        int[][] states = { new int[] {} };
        final int[] colors = { Color.parseColor(rippleColor) };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        view.setBackground(new RippleDrawable(colorStateList, shapeDrawable, null));
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the top bar's back image: the activity finishes with no transition
        // animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer discards a submit task that is still waiting, so it cannot touch
        // the views after the activity is destroyed.
        timer.cancel();
    }
}
