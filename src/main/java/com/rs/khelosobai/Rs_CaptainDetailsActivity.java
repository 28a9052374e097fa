/*
 * Shows one match's details, taken from Intent extras, and lists the players who have joined it,
 * fetched from a server. onCreate binds views and builds two network listeners in initialize, then
 * initializeLogic styles the screen, fills the extras through populateDetails, starts the rules
 * request and shows the content after a short delay behind a loading view. Each onStart posts the
 * match key and the stored username to the details endpoint, unless a tunnel-like network
 * interface is up. The details listener either opens a dialog that leads to Rs_CaptainJoinActivity
 * or binds the joiner list. The shared field type links the "Type" extra to the key read from the
 * rules response.
 */
package com.rs.khelosobai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import zalberia.AppUtil;
import com.google.gson.Gson;
import zalberia.StringDecoder;
import com.google.gson.reflect.TypeToken;
import zalberia.Ids;

public class Rs_CaptainDetailsActivity extends AppCompatActivity {

    public TextView versionText;

    public LinearLayout topBarLayout;

    public TextView margin3Text;

    public ImageView backImage;

    public TextView headerText;

    public LinearLayout loadingView;

    public LinearLayout joiningView;

    public TextView titleText;

    public LinearLayout bg3Layout;

    public LinearLayout bg9Layout;

    public LinearLayout bg10Layout;

    public TextView tv7Text;

    public LinearLayout bg11Layout;

    public LinearLayout bg12Layout;

    public TextView margin2Text;

    public TextView tv9Text;

    public TextView tv11Text;

    public TextView tv14Text;

    public TextView rulesText;

    public TextView tv1952Text;

    public LinearLayout bgLayout;

    public LinearLayout bg4Layout;

    public LinearLayout bg5Layout;

    public LinearLayout bg6Layout;

    public TextView tv1971Text;

    public TextView typeXText;

    public TextView tv2Text;

    public TextView tv3Text;

    public TextView mapText;

    public LinearLayout bg7Layout;

    public LinearLayout bg8Layout;

    public TextView tv4Text;

    public TextView entryText;

    public TextView tv5Text;

    public TextView feeText;

    public TextView tv6Text;

    public TextView timeText;

    public LinearLayout bg13Layout;

    public TextView tv12Text;

    public TextView prizeText;

    public TextView tv13Text;

    public TextView killText;

    public LinearLayout bg14Layout;

    public RecyclerView joinerRecycler;

    public SmoothNestedScrollView scrollView;

    public ProgressBar loadingBar;

    /**
     * Runs only the task that reveals the content after the loading delay; onDestroy cancels it,
     * which also discards the pending task.
     */
    public Timer timer = new Timer();

    public double extraValue = 0;

    /**
     * Delay in milliseconds before the loading view gives way to the scroll content; it is cast to
     * int when scheduled.
     */
    public double delayMs = 0;

    public TimerTask scheduledTask;

    /**
     * Fetches the rules JSON; its responses go to rulesCallback.
     */
    public com.rs.khelosobai.RequestNetwork rulesApi;

    /**
     * Posts the match key and username to get the joiner list; its responses go to
     * detailsCallback.
     */
    public com.rs.khelosobai.RequestNetwork detailsApi;

    public com.rs.khelosobai.RequestNetwork.RequestListener rulesCallback;

    /**
     * Both listeners are assigned in initialize, which onCreate runs before onStart uses
     * detailsCallback.
     */
    public com.rs.khelosobai.RequestNetwork.RequestListener detailsCallback;

    public AlertDialog.Builder dialogBuilder;

    /**
     * "Auth" preferences, read for "username" (details request) and "Token" (Bearer header of the
     * rules request).
     */
    public SharedPreferences authPrefs;

    /**
     * "Api" preferences; "Url" is the base that both request paths are appended to.
     */
    public SharedPreferences apiPrefs;

    /**
     * Rebuilt at each onStart and cleared once the details request has been started.
     */
    public HashMap<String, Object> requestHeaders = new HashMap<>();

    public HashMap<String, Object> detailParams = new HashMap<>();

    /**
     * Holds the parsed joiner rows; the current adapter keeps a reference to the same list, so
     * clearing it also empties the adapter's data.
     */
    public ArrayList<HashMap<String, Object>> joiners = new ArrayList<>();

    public Intent intent = new Intent();

    /**
     * The match type from the "Type" extra, used as the key into the rules JSON object; null means
     * no rules text can be found.
     */
    public String type = "";

    public String extraText = "";

    /**
     * Order matters: the layout must exist before initialize looks up views, and initializeLogic
     * uses the views and listeners that initialize creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalberia_details);
        initialize(savedInstanceState);
        initializeLogic();
    }

    /**
     * Cancelling the timer stops the reveal task from touching views after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Runs on every start, so the joiner list is fetched again each time the screen becomes
     * visible, for example on return from the join screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        // While a tunnel-like interface is up, no request is sent and the joiner list keeps
        // whatever it last showed.
        if (isVpnActive()) {
            return;
        }
        requestHeaders = new HashMap<>();
        detailParams = new HashMap<>();
        // A missing "Match Key" extra puts null under "matchid"; a missing username is sent as an
        // empty string.
        detailParams.put("matchid", getIntent().getStringExtra("Match Key"));
        detailParams.put("username", authPrefs.getString("username", ""));
        detailsApi.setHeaders(requestHeaders);
        detailsApi.setParams(detailParams, 0);
        // Path appended to the base URL, assembled from shifted constants
        detailsApi.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object(){
			    public int scratch;
			    @Override
			    public String toString() {
				    scratch = -1359716928;
				    byte[] bs = {(byte) (1226476213 >>> 14),
						    (byte) (901592287 >>> 1),
						    (byte) (770085526 >>> 12),
						    (byte) (493784581 >>> 16),
						    (byte) (-1675939031 >>> 3),
						    (byte) (-565167788 >>> 7),
						    (byte) (1229877623 >>> 13),
						    (byte) (-1723669913 >>> 12),
				    (byte) (-1203053248 >>> 23), 
                    (byte) (1906455144 >>> 18), 
                    (byte) (-1359716928 >>> 2)}; 
				    return new String(bs);
			    }
		    }.toString()), "Get", detailsCallback);
        detailParams.clear();
        requestHeaders.clear();
    }

    /**
     * Binds every view through the Ids constants, creates the two request objects and both
     * preference files, and wires the back button and both response listeners.
     */
    private void initialize(Bundle savedInstanceState) {
        bgLayout = (LinearLayout) findViewById(Ids.BG);
        topBarLayout = (LinearLayout) findViewById(Ids.TopBar);
        scrollView = (SmoothNestedScrollView) findViewById(Ids.Scroll);
        loadingView = (LinearLayout) findViewById(Ids.LoadingView);
        backImage = (ImageView) findViewById(Ids.Img1);
        headerText = (TextView) findViewById(Ids.Tv1);
        joiningView = (LinearLayout) findViewById(Ids.JoiningView);
        versionText = (TextView) findViewById(Ids.Version);
        titleText = (TextView) findViewById(Ids.Title);
        bg3Layout = (LinearLayout) findViewById(Ids.Bg3);
        bg9Layout = (LinearLayout) findViewById(Ids.Bg9);
        bg10Layout = (LinearLayout) findViewById(Ids.Bg10);
        tv7Text = (TextView) findViewById(Ids.Tv7);
        bg11Layout = (LinearLayout) findViewById(Ids.Bg11);
        bg12Layout = (LinearLayout) findViewById(Ids.Bg12);
        margin2Text = (TextView) findViewById(Ids.Margin2);
        tv9Text = (TextView) findViewById(Ids.Tv9);
        rulesText = (TextView) findViewById(Ids.Rules);
        margin3Text = (TextView) findViewById(Ids.Margin3);
        tv11Text = (TextView) findViewById(Ids.Tv11);
        joinerRecycler = (RecyclerView) findViewById(Ids.JoinerView);
        tv14Text = (TextView) findViewById(Ids.Tv14);
        bg4Layout = (LinearLayout) findViewById(Ids.Bg4);
        bg5Layout = (LinearLayout) findViewById(Ids.Bg5);
        bg6Layout = (LinearLayout) findViewById(Ids.Bg6);
        tv1971Text = (TextView) findViewById(Ids.Tv1971);
        typeXText = (TextView) findViewById(Ids.TypeX);
        tv2Text = (TextView) findViewById(Ids.Tv2);
        tv3Text = (TextView) findViewById(Ids.Tv3);
        mapText = (TextView) findViewById(Ids.Map);
        bg7Layout = (LinearLayout) findViewById(Ids.Bg7);
        bg8Layout = (LinearLayout) findViewById(Ids.Bg8);
        tv4Text = (TextView) findViewById(Ids.Tv4);
        entryText = (TextView) findViewById(Ids.Entry);
        tv5Text = (TextView) findViewById(Ids.Tv5);
        feeText = (TextView) findViewById(Ids.FeeX);
        tv6Text = (TextView) findViewById(Ids.Tv6);
        timeText = (TextView) findViewById(Ids.Time);
        bg13Layout = (LinearLayout) findViewById(Ids.Bg13);
        bg14Layout = (LinearLayout) findViewById(Ids.Bg14);
        tv12Text = (TextView) findViewById(Ids.Tv12);
        prizeText = (TextView) findViewById(Ids.Prize);
        tv13Text = (TextView) findViewById(Ids.Tv13);
        killText = (TextView) findViewById(Ids.Kill);
        tv1952Text = (TextView) findViewById(Ids.Tv1952);
        loadingBar = (ProgressBar) findViewById(Ids.Load1);
        rulesApi = new com.rs.khelosobai.RequestNetwork(this);
        dialogBuilder = new AlertDialog.Builder(this);
        detailsApi = new com.rs.khelosobai.RequestNetwork(this);
        authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
        apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);

        // Closes the screen with no exit animation; passing 0, 0 removes the transition.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // Shows one of three fixed messages: one for a network error, one for a missing rules
        // entry and one for a body that cannot be parsed.
        rulesCallback = new com.rs.khelosobai.RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String tag, String message) {
                rulesText.setText(StringDecoder.decode("143f2e2d3528317a3f28283528747a0a363f3b293f7a2e28237a3b3d3b333474"));
            }

            @Override
            public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
                try {
                    JSONObject jo = new JSONObject(response);
                    // The response is a JSON object keyed by match type; only the entry for this
                    // match's type is shown.
                    if ((type != null) && jo.has(type)) {
                        rulesText.setText(jo.getString(type));
                    } else {
                        rulesText.setText(StringDecoder.decode("14357a282f363f297a3c352f343e7a3c35287a2e3233297a393b2e3f3d35282374"));
                    }
                } catch (Exception e) {
                    rulesText.setText(StringDecoder.decode("1c3b33363f3e7a2e357a36353b3e7a282f363f2974"));
                }
            }
        };

        // Network errors are ignored here, so the list and its visibility stay as they were.
        detailsCallback = new com.rs.khelosobai.RequestNetwork.RequestListener() {
            @Override
            public void onErrorResponse(String tag, String message) {
            }

            @Override
            public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
                // Clearing first means a failed parse below leaves an empty list rather than the
                // previous rows.
                joiners.clear();
                // The exact body "No Data Found" means nobody has joined yet: the list is hidden
                // and a dialog offers to join.
                if (response.equals("No Data Found")) {
                    joinerRecycler.setVisibility(View.GONE);
                    final android.app.AlertDialog dialog = new AlertDialog.Builder(Rs_CaptainDetailsActivity.this).create();
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_restricted, null);

                    dialog.setView(dialogView);
                    // A transparent window background lets the rounded white drawable on the
                    // dialog view show its corners.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    android.graphics.drawable.GradientDrawable dialogBg = new android.graphics.drawable.GradientDrawable();
                    dialogBg.setColor(android.graphics.Color.WHITE);
                    // Corner radius in pixels: 8 * 3.75 = 30 px, and 4 * 3.75 = 15 px for the two
                    // buttons below.
                    dialogBg.setCornerRadius(8 * 3.75f);
                    dialogView.setBackground(dialogBg);

                    TextView cancelBtn = dialogView.findViewById(Ids.btn_cancel);
                    TextView joinBtn = dialogView.findViewById(Ids.btn_join);

                    android.graphics.drawable.GradientDrawable cancelBg = new android.graphics.drawable.GradientDrawable();
                    cancelBg.setColor(android.graphics.Color.WHITE);
                    cancelBg.setCornerRadius(4 * 3.75f);
                    // A 2 px light gray border sets the white cancel button apart from the white
                    // dialog.
                    cancelBg.setStroke(2, android.graphics.Color.parseColor("#E0E0E0"));
                    cancelBtn.setBackground(cancelBg);

                    android.graphics.drawable.GradientDrawable joinBg = new android.graphics.drawable.GradientDrawable();
                    joinBg.setColor(android.graphics.Color.parseColor("#1976D2"));
                    joinBg.setCornerRadius(4 * 3.75f);
                    joinBtn.setBackground(joinBg);

                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Closes the dialog and opens the join screen with a copy of every extra this
                    // screen received.
                    joinBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            android.content.Intent i = new android.content.Intent(Rs_CaptainDetailsActivity.this, Rs_CaptainJoinActivity.class);
                            if (getIntent().getExtras() != null) {
                                i.putExtras(getIntent().getExtras());
                            }
                            // Makes sure the join screen gets an "Id", falling back to the match
                            // key; that value is null if "Match Key" was also absent.
                            if (!i.hasExtra("Id")) {
                                i.putExtra("Id", getIntent().getStringExtra("Match Key"));
                            }
                            startActivity(i);
                        }
                    });

                    dialog.show();
                    // Returning here skips the list binding below, so the recycler stays hidden.
                    return;
                }

                // Expects a JSON array of objects. Each object must have a non-null "name" for
                // binding to succeed. Any other body is shown as a message over an empty list.
                try {
                    // On a parse failure the assignment never happens, so joiners stays as the
                    // list cleared above.
                    joiners = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                } catch (Exception e) {
                    AppUtil.showMessage(getApplicationContext(), response);
                }
                // A new adapter is created for each response instead of notifying the old one of
                // changes.
                joinerRecycler.setAdapter(new JoinerAdapter(joiners));

                joinerRecycler.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Styles the window and views, fills the match fields, sets up the loading delay and starts
     * the rules request; onCreate calls it only after initialize has bound everything.
     */
    private void initializeLogic() {
        Window w = getWindow();
        // Together these make the status bar transparent, let the layout draw under it and switch
        // to dark status icons suited to a light background.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // This sets the night mode for the whole app process, not only this screen.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        // Runs before the dash fill and styling below; it also sets type and starts a rules
        // request of its own.
        populateDetails();
        // 2 * 4 = 8 sp, which keeps the dash lines thin.
        margin2Text.setTextSize(2 * 4);
        margin3Text.setTextSize(2 * 4);

        // Fills each text view with dashes until it spans the screen width
        class AutoFillDash {
            /**
             * Appends "- - - " until the natural text width reaches screen width minus margin pixels.
             * With margin = 0 on a 1080 px screen, it stops at the first measure of 1080 or more.
             * do-while guarantees at least one chunk.
             */
            void scale(TextView im1, TextView im2, float margin) { 
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;
                TextView[] ims = new TextView[] {im1, im2};
                // Both text views are filled the same way, each from its own empty builder.
                for(int i = 0; i<2; i++) 
                {
                    TextView im = ims[i];
                    StringBuilder sb = new StringBuilder();

                    do 
                    {
                        sb.append("- - - ");
                        im.setText(sb.toString());
                        // measure(0, 0) passes UNSPECIFIED for both dimensions, so
                        // getMeasuredWidth reports the unwrapped text width rather than the width
                        // of the view's bounds.
                        im.measure(0, 0);
                    } while (im.getMeasuredWidth()<screenWidth - margin);
                    // Single-line mode set after the fill keeps the finished dashes from wrapping
                    // onto a second line.
                    im.setSingleLine(true);
                }
            }
        }
        {
		        final AutoFillDash auto = new AutoFillDash();
		        // These look up the same two views held in margin2Text and margin3Text.
		        TextView v1 = (TextView) findViewById(Ids.Margin2);
		        TextView v5 = (TextView) findViewById(Ids.Margin3);
		        auto.scale(v1, v5, 0);
		    }

        // The random delay from AppUtil.getRandom(100, 500) only decides how long the loading view
        // stays up.
        delayMs = AppUtil.getRandom(100, 500);
        // With a connection, the loading view shows until the timer fires; without one, it stays
        // visible and nothing here ever shows the scroll content.
        if (AppUtil.isConnected(getApplicationContext())) {
            loadingView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            scheduledTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the view changes must be posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            };
            timer.schedule(scheduledTask, (int) (delayMs));
        } else {
            loadingView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        type = getIntent().getStringExtra("Type");
        // A missing "Url" falls back to a built-in base URL; "rules.php" is appended in both
        // cases.
        String url = apiPrefs.getString("Url", StringDecoder.decode("322e2e2a296075753b2a337431323f36352935383b33686a7436332c3f752f293f28053b2a3375")) + "rules.php";

        HashMap<String, Object> headers = new HashMap<String, Object>();
        // A missing token still sends the header, as "Bearer " with nothing after it.
        headers.put("Authorization", "Bearer " + authPrefs.getString("Token", ""));
        rulesApi.setHeaders(headers);
        // Both this request and the one in populateDetails report to rulesCallback, so rulesText
        // shows whichever response is handled last.
        rulesApi.startRequestNetwork("GET", url, "Rules", rulesCallback);

        // Style 0 is Typeface.NORMAL; each line loads the font asset again, producing a separate
        // Typeface object.
        headerText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        typeXText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        versionText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        mapText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        entryText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        timeText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        feeText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        prizeText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        killText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        tv7Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        tv9Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        tv11Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        // Two views use different font assets from the rest.
        tv1952Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
        tv14Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e353835363e742e2e3c")), 0);

        // setTextSize with a float sets the size in sp.
        typeXText.setTextSize(13f);
        versionText.setTextSize(13f);
        mapText.setTextSize(13f);
        entryText.setTextSize(13f);
        timeText.setTextSize(13f);
        feeText.setTextSize(13f);
        prizeText.setTextSize(13f);
        killText.setTextSize(13f);

        // setElevation takes pixels: 1.25 * 4 = 5 px of shadow for each card.
        bg4Layout.setElevation((float) (1.25 * 4));
        bg5Layout.setElevation((float) (1.25 * 4));
        bg6Layout.setElevation((float) (1.25 * 4));
        bg7Layout.setElevation((float) (1.25 * 4));
        bg8Layout.setElevation((float) (1.25 * 4));
        bg10Layout.setElevation((float) (1.25 * 4));
        bg13Layout.setElevation((float) (1.25 * 4));
        bg14Layout.setElevation((float) (1.25 * 4));

            // Each card gets its own GradientDrawable with a 3 * 4 = 12 px corner radius, filled
            // opaque white (0xffffffff).
            bg4Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg5Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg6Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg7Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg8Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg10Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg13Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));
            bg14Layout.setBackground(new Object() {
				    private GradientDrawable roundedBackground(int radius, int color) {
					    GradientDrawable bg = new GradientDrawable();
					    bg.setCornerRadius(radius);
					    bg.setColor(color);
					    return bg;
				    }
			    }.roundedBackground((int) (3 * 4), 0xffffffff));

        // SRC_IN keeps the spinner's shape and replaces its color with the given dark gray.
        tintProgressBar(loadingBar, "#48454E");
        // A vertical linear layout manager is set here, before any adapter arrives from the
        // details response in onStart.
        joinerRecycler.setLayoutManager(new LinearLayoutManager(Rs_CaptainDetailsActivity.this));
    }

    /**
     * Binds each joiner row to a 1-based position and that row's "name" value; the list it holds
     * is the same object as joiners at the time it was created.
     */
    public class JoinerAdapter extends RecyclerView.Adapter<JoinerAdapter.ViewHolder> {
        public ArrayList<HashMap<String, Object>> data;

        public JoinerAdapter(ArrayList<HashMap<String, Object>> data) {
            this.data = data;
        }

        @Override
        public JoinerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, the row loses any layout params from the XML root, so
            // full-width, wrap-height params are set here by hand.
            View view = getLayoutInflater().inflate(R.layout.joiner, null);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            View view = holder.itemView;

            LinearLayout bgLayout = (LinearLayout) view.findViewById(Ids.BG);
            LinearLayout bgLayout1 = (LinearLayout) view.findViewById(Ids.Bg1);
            LinearLayout bgLayout2 = (LinearLayout) view.findViewById(Ids.Bg2);
            TextView positionText = (TextView) view.findViewById(Ids.Position);
            TextView nameText = (TextView) view.findViewById(Ids.Name);

            positionText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
            nameText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);

            // Positions start at 0, so the first row shows "1" and the tenth shows "10".
            positionText.setText(String.valueOf((long) (position + 1)));
            // Gson reads untyped JSON numbers as Double, so a numeric name such as 5 is shown as
            // "5.0".
            nameText.setText(data.get((int) position).get("name").toString());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }

    /**
     * parseColor throws IllegalArgumentException for a string it cannot parse, such as one without
     * the leading #.
     */
    public void tintProgressBar(ProgressBar progressBar, String color) {
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    
    /**
     * Reports true if any interface that is up has a name containing "tun", "ppp" or "pptp";
     * matching is by substring, so "tun0" or "ppp1" counts. Interfaces that are down keep an empty
     * name and can never match. Any exception while listing interfaces is caught, and the method
     * then returns false.
     */
    public boolean isVpnActive() {
    try {
        ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface intf : interfaces) {
            String interfaceName = "";
            if (intf.isUp()) {
                interfaceName = intf.getName();
            }
            // Common VPN tunnel interface names
            if (interfaceName.contains("tun") ||
                interfaceName.contains("ppp") ||
                interfaceName.contains("pptp")) {
                return true;
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return false;
}
    

    /**
     * Fills the match fields from the Intent extras, then sets type and starts a rules request.
     * "Fee" and "Join" must be present and numeric: parseDouble throws for a null or non-numeric
     * string, which ends onCreate with an exception.
     */
    public void populateDetails() {
        titleText.setText(getIntent().getStringExtra("Title"));
        timeText.setText(getIntent().getStringExtra("Time"));
        mapText.setText(getIntent().getStringExtra("Map"));
        // The fee is compared as a number, so "0" and "0.00" both show "Free", while "50" shows
        // "Paid" and the fee line reads "50 TK".
        if (Double.parseDouble(getIntent().getStringExtra("Fee")) == 0) {
            entryText.setText("Free");
        } else {
            entryText.setText("Paid");
        }
        feeText.setText(getIntent().getStringExtra("Fee").concat(" TK"));
        prizeText.setText(getIntent().getStringExtra("Prize").concat(" TK"));
        killText.setText(getIntent().getStringExtra("Kill").concat(" TK"));
        // A "Join" value of zero shows a toast and puts the same message in tv11Text.
        if (Double.parseDouble(getIntent().getStringExtra("Join")) == 0) {
            AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("14357a0a3b282e3339332a3b342e297a083f3d33292e3f283f3e"));
            tv11Text.setText(StringDecoder.decode("14357a0a3b282e3339332a3b342e297a083f3d33292e3f283f3e"));
        }

        type = getIntent().getStringExtra("Type");
        String url = apiPrefs.getString("Url", StringDecoder.decode("322e2e2a296075753b2a337431323f36352935383b33686a7436332c3f752f293f28053b2a3375")) + "rules.php";
        HashMap<String, Object> headers = new HashMap<String, Object>();
        headers.put("Authorization", "Bearer " + authPrefs.getString("Token", ""));
        rulesApi.setHeaders(headers);
        rulesApi.startRequestNetwork("GET", url, "Rules", rulesCallback);
    }
}
