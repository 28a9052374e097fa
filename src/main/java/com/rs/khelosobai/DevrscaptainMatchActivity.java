/*
 * Shows the tournament matches of one stored match type as a scrolling list of cards, each with a
 * live countdown, loaded from a server endpoint. A POST built from stored preferences is sent from
 * setupScreen on create, from the refresh button, and from onStart when a Finish key is stored.
 * requestCallback first collects the user's joined matches from the reply's Join array, then
 * parseMatches filters the Match array into the matches list that MatchAdapter binds. Each bind
 * calls checkJoined, which writes the shared alreadyJoined field that the rest of that bind reads
 * to pick the join button state and the room dialog. Each row's ViewHolder runs its own one-second
 * countdown on the main looper, which stops when the row is rebound or recycled.
 */
package com.rs.khelosobai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import zalberia.StringDecoder;
import zalberia.Ids;
import zalberia.Drawables;
import zalberia.AppUtil;

/**
 * Its fields are shared between the request code, the response callback and the adapter:
 * joinedMatches and matches are rebuilt on each response, and alreadyJoined is rewritten for every
 * bound row.
 */
public class DevrscaptainMatchActivity extends AppCompatActivity {

    public LinearLayout bgLayout;
    public LinearLayout topBar;
    public LinearLayout loadingView;
    public LinearLayout foundView;
    public ImageView backButton;
    public TextView titleText;
    public ImageView refreshButton;
    public TextView subtitleText;
    public TextView headerText;
    public RecyclerView matchList;
    public ProgressBar loadProgress;

    public Timer timer = new Timer();

    public SharedPreferences matchTypePrefs;
    public SharedPreferences authPrefs;
    /**
     * Sends each match request; the reply comes back to requestCallback under the tag Result.
     */
    public RequestNetwork requestHelper;
    public SharedPreferences finishPrefs;
    public SharedPreferences apiPrefs;

    public double pendingValue = 0;
    public String dateFormat = "";

    public HashMap<String, Object> extraParams = new HashMap<>();

    public boolean flag = false;

    public HashMap<String, Object> requestHeaders = new HashMap<>();
    public HashMap<String, Object> matchParams = new HashMap<>();

    /**
     * Scratch map for the row being parsed; a new map is assigned per row, so each entry in
     * matches is a distinct object.
     */
    public HashMap<String, Object> matchItem = new HashMap<>();
    /**
     * Loop counter used by checkJoined alongside the int loop variable; it is reset to 0 and
     * advances in step with it.
     */
    public double index = 0;
    public double foundFlag = 0;
    /**
     * Result of the latest checkJoined call; onBindViewHolder reads it right after calling
     * checkJoined for the same row, so the value only describes the row currently being bound.
     */
    public boolean alreadyJoined = false;
    /**
     * Scratch map for one Join entry, replaced by a new map per entry so that joinedMatches holds
     * distinct objects.
     */
    public HashMap<String, Object> joinItem = new HashMap<>();
    public ArrayList<HashMap<String, Object>> pendingList = new ArrayList<>();
    /**
     * Rows shown by MatchAdapter; the adapter keeps a reference to this same list object rather
     * than a copy of it.
     */
    public ArrayList<HashMap<String, Object>> matches = new ArrayList<>();
    /**
     * Username and matchid pairs from the reply's Join array; rebuilt on each response and
     * searched by checkJoined.
     */
    public ArrayList<HashMap<String, Object>> joinedMatches = new ArrayList<>();
    /**
     * One Intent reused by both the join click and the card click; each click sets its class and
     * extras, so any extra from an earlier click that is not set again stays on it.
     */
    public Intent detailIntent = new Intent();
    /**
     * Assigned in initViews after the refresh listener is set; it must be non-null before
     * setupScreen sends the first request, because the request reads this field at call time.
     */
    public RequestNetwork.RequestListener requestCallback;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.devrscaptain_match);
        // initViews must run before setupScreen, because it binds the views and creates
        // requestCallback and the preferences that the first request in setupScreen reads.
        initViews(_savedInstanceState);
        setupScreen();
    }

    private void initViews(Bundle _savedInstanceState) {
        bgLayout    = findViewById(Ids.BG);
        topBar      = findViewById(Ids.TopBar);
        loadingView = findViewById(Ids.LoadingView);
        foundView   = findViewById(Ids.FoundView);
        matchList   = findViewById(Ids.MatchView);

        backButton    = findViewById(Ids.back_img);
        titleText     = findViewById(Ids.Tv1);
        refreshButton = findViewById(Ids.Refresh);

        subtitleText = findViewById(Ids.Tv9);

        loadProgress = findViewById(Ids.Load1);
        headerText   = findViewById(Ids.Tv27);

        // MATCH_TYPE holds Type, which filters rows and picks the title, and Position, which
        // filters rows; Auth holds username; Api holds Url, the request base; Finish holds the
        // reload key that onStart checks.
        matchTypePrefs    = getSharedPreferences("MATCH_TYPE", Context.MODE_PRIVATE);
        authPrefs         = getSharedPreferences("Auth",  Context.MODE_PRIVATE);
        apiPrefs          = getSharedPreferences("Api",      Context.MODE_PRIVATE);
        requestHelper     = new RequestNetwork(this);
        finishPrefs       = getSharedPreferences("Finish",    Context.MODE_PRIVATE);

        matchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView rv, int newState) { super.onScrollStateChanged(rv, newState); }
            @Override public void onScrolled(RecyclerView rv, int dx, int dy)         { super.onScrolled(rv, dx, dy); }
        });

        // Closes without a transition animation, the same as onBackPressed.
        backButton.setOnClickListener(v -> {
            finish(); overridePendingTransition(0,0);
        });

        refreshButton.setOnClickListener(v -> {
            // The list and the empty view are hidden while the request runs; parseMatches decides
            // which of the two to show again.
            loadingView.setVisibility(View.VISIBLE);
            foundView.setVisibility(View.GONE);
            matchList.setVisibility(View.GONE);
            // When an interface that looks like a VPN is up, nothing is sent and the loading view
            // stays on screen.
            if (isVpnConnected ()) {
                
            } else {
                // Fresh maps carry the request: type is always match, matchtype is the stored Type
                // and username is the stored login; the header map stays empty.
                requestHeaders = new HashMap<>();
                matchParams   = new HashMap<>();
                matchParams.put("type",      "match");
                matchParams.put("matchtype", matchTypePrefs.getString("Type",     ""));
                matchParams.put("username",  authPrefs.getString("username", ""));
                requestHelper.setHeaders(requestHeaders);
                requestHelper.setParams(matchParams, 0);
                // The endpoint is the stored Url with a fixed path suffix appended, so an empty
                // stored Url leaves only the suffix; the reply goes to requestCallback tagged
                // Result.
                requestHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() { public int n; public String toString() { n = -1286726976;
                        return new String(new byte[]{(byte)(1841447505>>>24),(byte)(2100474081>>>7),(byte)(-504460678>>>13),(byte)(-133981497>>>1),(byte)(1752078271>>>24),(byte)(775391641>>>24),(byte)(-881829508>>>16),(byte)(1923920998>>>7),(byte)(-1286726976>>>13)});
                    }}.toString()), "Result", requestCallback);
                // Both maps are emptied once the call has been started, ready for the next
                // request.
                if (matchParams != null)   matchParams.clear();
                else                       matchParams   = new HashMap<>();
                if (requestHeaders != null) requestHeaders.clear();
                else                       requestHeaders = new HashMap<>();
            }
        });

        requestCallback = new RequestNetwork.RequestListener() {
            // The loading view is hidden first, then joined matches are collected before
            // parseMatches, because binding the rows reads joinedMatches through checkJoined.
            @Override public void onResponse(String _tag, String _result, HashMap<String, Object> _responseHeaders) {
                loadingView.setVisibility(View.GONE);
                // Old join data is dropped even when this reply has no Join array, so joins from
                // an earlier reply never mark rows.
                joinItem.clear();
                joinedMatches.clear();
                try {
                    JSONArray joinArray = new JSONObject(_result).getJSONArray("Join");
                    for (int i = 0; i < joinArray.length(); i++) {
                        JSONObject joinObj = joinArray.getJSONObject(i);
                        // An entry missing username or matchid is skipped on its own; a reply that
                        // is not JSON or lacks Join leaves the list empty and still goes on to
                        // parseMatches.
                        try {
                            joinItem = new HashMap<>();
                            joinItem.put("username", joinObj.getString("username"));
                            joinItem.put("matchid",  joinObj.getString("matchid"));
                            joinedMatches.add(joinItem);
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                } catch (Exception ignored) {}
                // Runs whatever happened above; with an unparsable reply it finds no rows and
                // shows the empty view.
                parseMatches(_result);
            }
            // Errors are ignored, so after a failed request the loading view stays visible until a
            // refresh or an onStart reload.
            @Override public void onErrorResponse(String _tag, String _message) {}
        };
    }

    private void setupScreen() {
        // Draws content under a transparent status bar with dark icons; the night-mode call below
        // forces light mode for the whole app.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The layout manager must be in place before parseMatches attaches an adapter.
        matchList.setLayoutManager(new LinearLayoutManager(this));

        loadingView.setVisibility(View.VISIBLE);
        foundView.setVisibility(View.GONE);
        matchList.setVisibility(View.GONE);

        // Sends the first load, built the same way as the request in the refresh handler.
        if (isVpnConnected ()) {

        } else {
            requestHeaders = new HashMap<>();
            matchParams   = new HashMap<>();
            matchParams.put("type",      "match");
            matchParams.put("matchtype", matchTypePrefs.getString("Type",     ""));
            matchParams.put("username",  authPrefs.getString("username", ""));
            requestHelper.setHeaders(requestHeaders);
            requestHelper.setParams(matchParams, 0);
            requestHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() { public int n; public String toString() { n = -1286726976;
                    return new String(new byte[]{(byte)(1841447505>>>24),(byte)(2100474081>>>7),(byte)(-504460678>>>13),(byte)(-133981497>>>1),(byte)(1752078271>>>24),(byte)(775391641>>>24),(byte)(-881829508>>>16),(byte)(1923920998>>>7),(byte)(-1286726976>>>13)});
                }}.toString()), "Result", requestCallback);
            if (matchParams != null)   matchParams.clear();
            else                       matchParams   = new HashMap<>();
            if (requestHeaders != null) requestHeaders.clear();
            else                       requestHeaders = new HashMap<>();
        }

        // Font asset paths are decoded at runtime by StringDecoder; style 0 is Typeface.NORMAL.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
        subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
        headerText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);

        // Tints the loading spinner; see setProgressColor.
        setProgressColor(loadProgress, "#48454E");
        dateFormat = "yyyy-MM-dd HH:mm:ss";

        // Maps the stored Type to the screen title; a Type that matches none of these leaves the
        // title from the layout. Note that survive shows BR SURVIVAL, while BR SURVIVAL shows LOSS
        // TO WIN.
        if (matchTypePrefs.getString("Type", "").equals("BR MATCH")) {
            titleText.setText("BR MATCHES");
        } else if (matchTypePrefs.getString("Type", "").equals("BR SURVIVAL")) {
            titleText.setText("LOSS TO WIN");
        } else if (matchTypePrefs.getString("Type", "").equals("Clash Squad")) {
            titleText.setText("CS MATCHES");
        } else if (matchTypePrefs.getString("Type", "").equals("CS 2V2")) {
            titleText.setText("CS 1V1 2V2");
        } else if (matchTypePrefs.getString("Type", "").equals("Lone Wolf")) {
            titleText.setText("LONE WOLF");
        } else if (matchTypePrefs.getString("Type", "").equals("Free")) {
            titleText.setText("Free Match");
        } else if (matchTypePrefs.getString("Type", "").equals("survive")) {
            titleText.setText("BR SURVIVAL");
        } else if (matchTypePrefs.getString("Type", "").equals("pro")) {
            titleText.setText("LW HEADSHOT");
        }
    }


    // Treats an active tun/ppp/pptp network interface as a VPN connection.
    public boolean isVpnConnected() {
        try {
            // Any exception while listing or checking interfaces is caught and makes the method
            // report no VPN.
            List<NetworkInterface> netInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netInterface : netInterfaces) {
                if (netInterface.isUp()) {
                    String iface = netInterface.getName();
                    // Matching is by substring, so names such as tun0 or ppp0 count; only
                    // interfaces that are up are checked, and the first match returns at once.
                    if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return false;
    }


    /**
     * Binds each row map from matches to a match card; the rows come from parseMatches as string
     * maps, so every value read here is a String.
     */
    public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
        public ArrayList<HashMap<String, Object>> items;

        public MatchAdapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the root view's layout params, so full-width
            // params are set explicitly.
            View itemView = getLayoutInflater().inflate(R.layout.match, null);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MatchViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MatchViewHolder holder, final int position) {
            // A recycled holder may still be ticking for its previous row, so the old countdown is
            // stopped before the views are rebound.
            holder.clearCallbacks();
            final View view = holder.itemView;

            final CardView cardView      = view.findViewById(Ids.card);
            final ImageView typeIcon     = view.findViewById(Ids.Img1);
            final TextView titleTv       = view.findViewById(Ids.Title);
            final TextView timeTv        = view.findViewById(Ids.Time);
            final TextView prizeTv       = view.findViewById(Ids.Prize);
            final TextView killTv        = view.findViewById(Ids.Kill);
            final TextView feeTv         = view.findViewById(Ids.Fee);
            final TextView typeTv        = view.findViewById(Ids.Type);
            final TextView mapTv         = view.findViewById(Ids.Map);
            final TextView versionTv     = view.findViewById(Ids.Version);
            final TextView matchNumTv    = view.findViewById(Ids.MatchNumber);
            final TextView spotsTv       = view.findViewById(Ids.Spots);
            final TextView joinerTv      = view.findViewById(Ids.Joiner);
            final TextView joinStatusTv  = view.findViewById(Ids.Tv7);
            final LinearLayout joinBtn   = view.findViewById(Ids.Join);
            final LinearLayout roomBtn   = view.findViewById(Ids.Room);
            final LinearLayout priceBtn  = view.findViewById(Ids.Price);
            final ProgressBar spotsBar   = view.findViewById(Ids.progress);
            final ImageView playersIcon  = view.findViewById(Ids.imageview1);
            final ImageView calendarIcon = view.findViewById(Ids.imageview2);

            // The row's id, or 0 when it is absent, is looked up among the joined matches; the
            // shared alreadyJoined flag this sets drives the join button and the room dialog later
            // in this bind.
            String matchId = items.get(position).containsKey("id")  && items.get(position).get("id")  != null ? String.valueOf(items.get(position).get("id"))  : "0";
            checkJoined(matchId);

            cardView.setCardBackgroundColor(Color.TRANSPARENT);

            titleTv.setText(items.get(position).containsKey("matchtitle") && items.get(position).get("matchtitle") != null ? String.valueOf(items.get(position).get("matchtitle")) : "");
            timeTv.setText(items.get(position).containsKey("matchtime")   && items.get(position).get("matchtime")   != null ? String.valueOf(items.get(position).get("matchtime"))   : "");

            // Numbers may arrive with a trailing .0; stripping it turns 50.0 into 50, while 50.5
            // stays as it is.
            String feeValue = items.get(position).containsKey("entryfee") && items.get(position).get("entryfee") != null ? String.valueOf(items.get(position).get("entryfee")) : "0";
            if (feeValue.endsWith(".0")) feeValue = feeValue.substring(0, feeValue.length() - 2);
            feeTv.setText(feeValue);

            String prizeValue = items.get(position).containsKey("totalprize") && items.get(position).get("totalprize") != null ? String.valueOf(items.get(position).get("totalprize")) : "0";
            if (prizeValue.endsWith(".0")) prizeValue = prizeValue.substring(0, prizeValue.length() - 2);
            // Shown with a currency suffix, e.g. 500 TK.
            prizeTv.setText(prizeValue.concat(" TK"));

            typeTv.setText(items.get(position).containsKey("matchentry") && items.get(position).get("matchentry") != null ? String.valueOf(items.get(position).get("matchentry")) : "");

            String matchIdForNum = items.get(position).containsKey("id") && items.get(position).get("id") != null ? String.valueOf(items.get(position).get("id")) : "";
            if (matchIdForNum.endsWith(".0")) matchIdForNum = matchIdForNum.substring(0, matchIdForNum.length() - 2);
            // The card number is # plus the id with any .0 removed, e.g. #42.
            matchNumTv.setText("#".concat(matchIdForNum));

            mapTv.setText(items.get(position).containsKey("matchmap") && items.get(position).get("matchmap") != null ? String.valueOf(items.get(position).get("matchmap")) : "");

            String killValue = items.get(position).containsKey("perkill") && items.get(position).get("perkill") != null ? String.valueOf(items.get(position).get("perkill")) : "0";
            if (killValue.endsWith(".0")) killValue = killValue.substring(0, killValue.length() - 2);
            killTv.setText(killValue);

            versionTv.setText("MOBILE");

            String joinCount = items.get(position).containsKey("playerjoin") && items.get(position).get("playerjoin") != null ? String.valueOf(items.get(position).get("playerjoin")) : "0";
            String needCount = items.get(position).containsKey("playerneed") && items.get(position).get("playerneed") != null ? String.valueOf(items.get(position).get("playerneed")) : "0";
            // Shown as joined/needed, e.g. 10/12; the raw strings are displayed even when they are
            // not numbers.
            joinerTv.setText(joinCount.concat("/").concat(needCount));

            boolean full = false;
            // With 10 joined of 12 needed, full is false, the text says 2 spots are left and the
            // bar shows 10 of a maximum of 12.
            try {
                double joined   = Double.parseDouble(joinCount);
                double required = Double.parseDouble(needCount);
                full = joined >= required;
                spotsTv.setText("Only ".concat(String.valueOf((long) (required - joined))).concat(" Spots Are Left"));
                spotsBar.setMax((int) required);
                spotsBar.setProgress((int) joined);
            } catch (Exception e) {
                spotsTv.setText(StringDecoder.decode("153436237a6a7a092a352e297a1b283f7a163f3c2e"));
                spotsBar.setMax(0);
                spotsBar.setProgress(0);
            }

            // Both row icons get the same tint on every bind.
            tintImage(calendarIcon, "#667eea");
            tintImage(playersIcon, "#667eea");

            String matchDate = items.get(position).containsKey("input") && items.get(position).get("input") != null ? String.valueOf(items.get(position).get("input")) : "";
            // Starts this row's countdown to its input time; the holder owns the handler so the
            // countdown can be stopped on rebind or recycle.
            holder.startCountdown(matchDate);

            // Only the exact value ON opens the join paths; anything else falls through to
            // Registration Closed. Among open rows, being joined is checked before being full.
            if (items.get(position).get("registration").toString().equals("ON")) {
                if (alreadyJoined) {
                    // A joined row gets a blue pill and a disabled button with a no-op listener.
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#0ABDE3"), Color.parseColor("#006BA6")});
                    gd.setCornerRadii(new float[]{360, 360, 360, 360, 360, 360, 360, 360});
                    gd.setStroke(0, Color.parseColor("#000000"));
                    joinBtn.setElevation(0); joinBtn.setBackground(gd);
                    joinBtn.setOnClickListener(v -> {});
                    joinStatusTv.setText("Joined");
                    joinBtn.setEnabled(false);
                } else {
                    // Counts are compared as numbers, so "12" joined against "12" needed already
                    // counts as full; counts that are not numbers leave the match open.
                    if (full) {
                        // A full row gets a red pill and a disabled button with a no-op listener.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#FF6B6B"), Color.parseColor("#EE5A24")});
                        gd.setCornerRadii(new float[]{360, 360, 360, 360, 360, 360, 360, 360});
                        gd.setStroke(0, Color.parseColor("#000000"));
                        joinBtn.setElevation(0); joinBtn.setBackground(gd);
                        joinBtn.setOnClickListener(v -> {});
                        joinStatusTv.setText("Match Full");
                        joinBtn.setEnabled(false);
                    } else {
                        // Only this branch leaves the button clickable; a click opens the join
                        // screen with the row's fields as string extras.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#00BCD4")});
                        gd.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
                        gd.setStroke(0, Color.parseColor("#000000"));
                        joinBtn.setElevation(0); joinBtn.setBackground(gd);
                        joinStatusTv.setText("Join");
                        joinBtn.setEnabled(true);
                        joinBtn.setOnClickListener(v -> {
                            detailIntent.setClass(getApplicationContext(), Rs_CaptainJoinActivity.class);
                            detailIntent.putExtra("Title", items.get(position).get("matchtitle").toString());
                            detailIntent.putExtra("Time",  items.get(position).get("matchtime").toString());
                            detailIntent.putExtra("Map",   items.get(position).get("matchmap").toString());
                            detailIntent.putExtra("Prize", items.get(position).get("totalprize").toString());
                            detailIntent.putExtra("Need",  items.get(position).get("playerneed").toString());
                            detailIntent.putExtra("Join",  items.get(position).get("playerjoin").toString());
                            detailIntent.putExtra("Entry", items.get(position).get("matchentry").toString());
                            detailIntent.putExtra("Fee",   items.get(position).get("entryfee").toString());
                            // Id carries the server matchid, while Match Key carries the row id
                            // that is used for the card number and the join lookup.
                            detailIntent.putExtra("Id",    items.get(position).get("matchid").toString());
                            detailIntent.putExtra("Match Key", items.get(position).get("id").toString());
                            detailIntent.putExtra("Type",  items.get(position).get("matchtype").toString());
                            startActivity(detailIntent);
                            overridePendingTransition(0, 0);
                        });
                        roomBtn.setOnClickListener(v -> AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("083535377a1e3f2e3b3336297a14352e7a1b2c3b33363b38363f")));
                    }
                }
            } else {
                joinBtn.setOnClickListener(v -> {});
                joinStatusTv.setText("Registration Closed");
                joinBtn.setEnabled(false);
            }

            // A joined user sees the wait dialog while both roomid and roompass are the string
            // False, and the room details otherwise; a user who has not joined always gets the
            // cancel dialog, which replaces any room listener set above.
            if (alreadyJoined) {
                if (items.get(position).get("roomid").toString().equals("False") && items.get(position).get("roompass").toString().equals("False")) {
                    roomBtn.setOnClickListener(v -> showWaitDialog(items.get(position).get("matchtitle").toString()));
                } else {
                    roomBtn.setOnClickListener(v -> showRoomDialog(items.get(position).get("matchtitle").toString(), items.get(position).get("roomid").toString(), items.get(position).get("roompass").toString()));
                }
            } else {
                roomBtn.setOnClickListener(v -> showCancelDialog(items.get(position).get("matchtitle").toString()));
            }

            // The prize button opens the bottom sheet with the row's prizelist text.
            priceBtn.setOnClickListener(v -> showDetailsDialog(items.get(position).get("matchtitle").toString(), items.get(position).get("prizelist").toString()));

            // A row whose position is Result opens the results screen and any other row opens the
            // details screen; both get the same extras, including Kill.
            cardView.setOnClickListener(v -> {
                detailIntent.setClass(getApplicationContext(), items.get(position).get("position").toString().equals("Result") ? Rs_CaptainResultActivity.class : Rs_CaptainDetailsActivity.class);
                detailIntent.putExtra("Title", items.get(position).get("matchtitle").toString());
                detailIntent.putExtra("Time",  items.get(position).get("matchtime").toString());
                detailIntent.putExtra("Map",   items.get(position).get("matchmap").toString());
                detailIntent.putExtra("Prize", items.get(position).get("totalprize").toString());
                detailIntent.putExtra("Need",  items.get(position).get("playerneed").toString());
                detailIntent.putExtra("Join",  items.get(position).get("playerjoin").toString());
                detailIntent.putExtra("Entry", items.get(position).get("matchentry").toString());
                detailIntent.putExtra("Fee",   items.get(position).get("entryfee").toString());
                detailIntent.putExtra("Kill",  items.get(position).get("perkill").toString());
                detailIntent.putExtra("Type",  items.get(position).get("matchtype").toString());
                detailIntent.putExtra("Match Key", items.get(position).get("id").toString());
                startActivity(detailIntent);
                overridePendingTransition(0, 0);
            });

            // Each known type sets its icon; the checks are separate ifs, but at most one can
            // match because the values differ.
            if (items.get(position).get("matchtype").toString().equals("BR MATCH"))   typeIcon.setImageResource(Drawables.br_match);
            if (items.get(position).get("matchtype").toString().equals("BR SURVIVAL")) typeIcon.setImageResource(Drawables.losss);
            if (items.get(position).get("matchtype").toString().equals("Clash Squad"))  typeIcon.setImageResource(Drawables.lw_match);
            if (items.get(position).get("matchtype").toString().equals("CS 2V2"))       typeIcon.setImageResource(Drawables._116423069397095154_121);
            if (items.get(position).get("matchtype").toString().equals("Lone Wolf"))    typeIcon.setImageResource(Drawables._114001102979142498_121);
            if (items.get(position).get("matchtype").toString().equals("Free"))         typeIcon.setImageResource(Drawables.free_match);
            if (items.get(position).get("matchtype").toString().equals("pro"))          typeIcon.setImageResource(Drawables._116423069397095155_121);
            if (items.get(position).get("matchtype").toString().equals("survive"))      typeIcon.setImageResource(Drawables._116423069397095153_119);
        }

        @Override
        public void onViewRecycled(MatchViewHolder holder) {
            super.onViewRecycled(holder);
            // Stops the row's countdown when its view is recycled, so the handler does not keep
            // updating a view that now shows another row.
            holder.clearCallbacks();
        }

        @Override
        public int getItemCount() { return items == null ? 0 : items.size(); }

        /**
         * Holds the countdown views and the handler/runnable pair for one row; both fields are
         * null whenever no countdown is running.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder {
            public final TextView dayText;
            public final ImageView clockIcon;
            public final TextView statusText;
            public Handler   tickHandler;
            public Runnable  tickRunnable;
            public MatchViewHolder(View itemView) {
                super(itemView);
                dayText    = itemView.findViewById(Ids.day);
                clockIcon  = itemView.findViewById(Ids.Img7);
                statusText = itemView.findViewById(Ids.sttext);
            }

            public void clearCallbacks() {
                // Removing pending posts and nulling the handler together end the loop: a tick
                // that is already running sees the null handler and does not post again.
                if (tickHandler != null && tickRunnable != null) tickHandler.removeCallbacks(tickRunnable);
                tickHandler  = null;
                tickRunnable = null;
            }

            // Refreshes the countdown to the match start every second.
            public void startCountdown(final String dateStr) {
                clearCallbacks();
                // Posting on the main looper keeps the text updates on the UI thread.
                tickHandler = new Handler(Looper.getMainLooper());
                // Parses the input as a time in the Asia/Dhaka zone whatever the device's zone is,
                // so the countdown matches that clock.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
                tickRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Exits if clearCallbacks ran between this tick being scheduled and it
                        // running.
                        if (tickHandler == null) return;
                        // A date that does not fit the pattern throws; the catch shows Error, and
                        // because the repost is skipped the loop ends.
                        try {
                            Date target = sdf.parse(dateStr);
                            Date now    = new Date();
                            // Once the start time has passed, a fixed decoded message replaces the
                            // timer, the icons are hidden and no further tick is scheduled.
                            if (target == null || now.after(target)) {
                                dayText.setText(StringDecoder.decode("bafccfbafce4bafce2bafdd7bafcc5bafcf47a083f3b3e237a083535377a1e3f2e3b3336297abafcffbafdddbafccfbafddd7abafcf2bafce5bafcf2"));
                                clockIcon.setVisibility(View.GONE);
                                statusText.setVisibility(View.GONE);
                                return;
                            }
                            // Example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1
                            // second.
                            long diff    = target.getTime() - now.getTime();
                            long days    = diff / (1000L * 60 * 60 * 24);
                            long hours   = (diff / (1000L * 60 * 60)) % 24;
                            long minutes = (diff / (1000L * 60)) % 60;
                            long seconds = (diff / 1000L) % 60;
                            // With less than one second left every unit rounds to zero, e.g. at
                            // 500 ms, so Match Started is shown and no tick is rescheduled.
                            if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                                dayText.setText("Match Started");
                                clockIcon.setVisibility(View.GONE);
                                statusText.setVisibility(View.GONE);
                                return;
                            }
                            StringBuilder time = new StringBuilder();
                            // Leading zero units are dropped, but once a larger unit is shown
                            // every smaller one follows: 3,605,000 ms gives 01h:00m:05s and 65,000
                            // ms gives 01m:05s.
                            if (days > 0)               time.append(String.format(Locale.getDefault(), "%02d", days)).append("d:");
                            if (hours > 0 || time.length() > 0)   time.append(String.format(Locale.getDefault(), "%02d", hours)).append("h:");
                            if (minutes > 0 || time.length() > 0) time.append(String.format(Locale.getDefault(), "%02d", minutes)).append("m:");
                            time.append(String.format(Locale.getDefault(), "%02d", seconds)).append("s");
                            dayText.setText(time.toString());
                            clockIcon.setVisibility(View.VISIBLE);
                            statusText.setVisibility(View.VISIBLE);
                            // Reschedules one second later only while the handler is still set.
                            if (tickHandler != null) tickHandler.postDelayed(this, 1000);
                        } catch (Exception e) { dayText.setText("Error"); }
                    }
                };
                tickHandler.post(tickRunnable);
            }
        }
    }

    /**
     * Sets alreadyJoined to true when any Join entry has the stored username and the given
     * matchid, and to false otherwise; an empty joinedMatches list always gives false.
     */
    public void checkJoined(String matchId) {
        index = 0;
        foundFlag = 0;
        for (int i = 0; i < (int) joinedMatches.size(); i++) {
            if (joinedMatches.get((int) index).get("username").toString().equals(authPrefs.getString("username", ""))
                    && joinedMatches.get((int) index).get("matchid").toString().equals(matchId)) {
                foundFlag = 1;
                alreadyJoined = true;
            }
            index++;
        }
        if (foundFlag == 0) alreadyJoined = false;
    }


    public void setProgressColor(ProgressBar progressBar, String color) {
        // SRC_IN keeps the drawable's shape and replaces its colours with the given one; a colour
        // string that is not valid makes Color.parseColor throw.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        progressDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Rebuilds the list from the "Match" array, keeping only rows whose matchtype equals the
     * stored Type and whose position is the stored Position ("Match" unless set).
     */
    public void parseMatches(String responseJson) {
        // The scratch map and the list are emptied before parsing, so a reply replaces the shown
        // rows rather than adding to them.
        matchItem.clear();
        matches.clear();
        try {
            // A reply without a Match array, or one that is not JSON, ends parsing with whatever
            // rows were added so far.
            JSONArray matchArray = new JSONObject(responseJson).getJSONArray("Match");
            for (int i = 0; i < matchArray.length(); i++) {
                JSONObject matchObj = matchArray.getJSONObject(i);
                String matchType = matchObj.getString("matchtype");

                // Position defaults to Match when none is stored, so without it only rows whose
                // position is Match appear.
                if (matchType.equals(matchTypePrefs.getString("Type", "")) && matchObj.getString("position").equals(matchTypePrefs.getString("Position", "Match"))) {
                    // All 21 fields must be present; one missing key makes getString throw and
                    // skips just that row.
                    try {
                        matchItem = new HashMap<>();
                        matchItem.put("id",           matchObj.getString("id"));
                        matchItem.put("matchtitle",   matchObj.getString("matchtitle"));
                        matchItem.put("input",        matchObj.getString("input"));
                        matchItem.put("date",         matchObj.getString("date"));
                        matchItem.put("time",         matchObj.getString("time"));
                        matchItem.put("matchtime",    matchObj.getString("matchtime"));
                        matchItem.put("totalprize",   matchObj.getString("totalprize"));
                        matchItem.put("perkill",      matchObj.getString("perkill"));
                        matchItem.put("entryfee",     matchObj.getString("entryfee"));
                        matchItem.put("matchmap",     matchObj.getString("matchmap"));
                        matchItem.put("playerneed",   matchObj.getString("playerneed"));
                        matchItem.put("prizelist",    matchObj.getString("prizelist"));
                        matchItem.put("matchentry",   matchObj.getString("matchentry"));
                        matchItem.put("matchid",      matchObj.getString("matchid"));
                        matchItem.put("matchtype",    matchObj.getString("matchtype"));
                        matchItem.put("position",     matchObj.getString("position"));
                        matchItem.put("matchurl",     matchObj.getString("matchurl"));
                        matchItem.put("registration", matchObj.getString("registration"));
                        matchItem.put("playerjoin",   matchObj.getString("playerjoin"));
                        matchItem.put("roomid",       matchObj.getString("roomid"));
                        matchItem.put("roompass",     matchObj.getString("roompass"));
                        matches.add(matchItem);
                        // A new adapter is attached after each added row; each one wraps the same
                        // matches list, so the last one attached shows every row.
                        matchList.setAdapter(new MatchAdapter(matches));
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
        } catch (Exception ignored) {}

        // An empty result shows the not-found view in place of the list.
        if (matches.size() > 0) {
            foundView.setVisibility(View.GONE);
            matchList.setVisibility(View.VISIBLE);
        } else {
            foundView.setVisibility(View.VISIBLE);
            matchList.setVisibility(View.GONE);
        }
    }

    public void showDetailsDialog(String title, String prizeList) {
        // Bottom sheet with the prize list: full width, pinned to the bottom, transparent around
        // its own cards, with the screen behind dimmed at half strength.
        final Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.details);

        Window window = bottomDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }

        LinearLayout card     = bottomDialog.findViewById(Ids.Card1);
        TextView dialogTitle  = bottomDialog.findViewById(Ids.Title2);
        TextView dialogBody   = bottomDialog.findViewById(Ids.Msg2);
        TextView actionText   = bottomDialog.findViewById(Ids.Tv2);
        LinearLayout closeBtn = bottomDialog.findViewById(Ids.Close2);

        // Card1 is hidden when this layout is used for details.
        card.setVisibility(View.GONE);
        dialogTitle.setText(title);
        dialogBody.setText(prizeList);

        GradientDrawable closeBg = new GradientDrawable();
        closeBg.setCornerRadius(360f);
        closeBg.setColor(Color.WHITE);
        closeBtn.setBackground(closeBg);

        // The asset path is decoded at runtime; style 1 makes the close label bold.
        Typeface boldFont = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d2f363b28742e2e3c"));
        actionText.setTypeface(boldFont, 1);
        dialogBody.setTypeface(boldFont);
        dialogTitle.setTypeface(boldFont);

        // Lets the user select and copy the prize list text.
        dialogBody.setTextIsSelectable(true);

        closeBtn.setOnClickListener(v -> bottomDialog.dismiss());

        // Swipe-down to dismiss the bottom sheet.
        bottomDialog.findViewById(Ids.Card2).setOnTouchListener(new View.OnTouchListener() {
            public float downY;
            public float dragOffset = 0;
            public boolean dragged = false;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on the down event is what makes the following move and up events
                // arrive at this listener.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        dragOffset = 0;
                        dragged = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float delta = event.getRawY() - downY;
                        // Downward drags beyond 10 px follow the finger; upward drags beyond 10 px
                        // snap back to rest and reset the drag distance; moves within 10 px change
                        // nothing.
                        if (delta > 10.0f) { dragged = true; dragOffset = delta; v.setTranslationY(delta); }
                        else if (delta < -10.0f) { dragged = true; dragOffset = 0; v.setTranslationY(0); }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Releasing past 43% of the sheet height dismisses it: a 400 px sheet
                        // needs more than 172 px of drag and then slides out over 200 ms before
                        // dismissing; shorter drags spring back.
                        float threshold = v.getHeight() * 0.43f;
                        if (dragOffset > threshold) {
                            v.animate().translationY(v.getHeight()).setDuration(200)
                                    .withEndAction(() -> bottomDialog.dismiss()).start();
                        } else {
                            v.animate().translationY(0).setDuration(200).start();
                        }
                        return true;
                }
                return false;
            }
        });

        bottomDialog.show();
    }


    public void showRoomDialog(String title, String roomId, String password) {
        // Shows the room id and password with copy buttons; the window background is made
        // transparent so the layout's rounded cards show.
        final AlertDialog roomDialog = new AlertDialog.Builder(this).create();
        View roomView = getLayoutInflater().inflate(R.layout.room_id, null);
        roomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        roomDialog.setView(roomView);

        LinearLayout outerCard  = roomView.findViewById(Ids.Bg3);
        LinearLayout innerCard  = roomView.findViewById(Ids.Bg2);
        ImageView copyIdIcon    = roomView.findViewById(Ids.img1);
        ImageView copyPassIcon  = roomView.findViewById(Ids.img2);
        TextView closeBtn       = roomView.findViewById(Ids.tv1);
        TextView titleTv        = roomView.findViewById(Ids.tv2);
        TextView roomIdTv       = roomView.findViewById(Ids.tv3);
        TextView roomPassTv     = roomView.findViewById(Ids.tv4);

        (closeBtn).setText("Close");
        (titleTv).setText(title);
        (roomIdTv).setText(roomId);
        (roomPassTv).setText(password);

        // Outer card gets the same green-to-cyan gradient and 25 px corners as the open join
        // button.
        GradientDrawable outerGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#00BCD4")});
        outerGradient.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        outerGradient.setStroke(0, Color.parseColor("#000000"));
        (outerCard).setElevation(0f);
        (outerCard).setBackground(outerGradient);

        GradientDrawable innerBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#f8f9fa"), Color.parseColor("#f8f9fa")});
        innerBg.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        innerBg.setStroke(0, Color.parseColor("#000000"));
        (innerCard).setElevation(0f);
        (innerCard).setBackground(innerBg);

        (closeBtn).setOnClickListener(v -> roomDialog.dismiss());

        (copyIdIcon).setOnClickListener(v -> {
            // Copies the id under the label clipboard and confirms through AppUtil.showMessage.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", roomId));
            AppUtil.showMessage(getApplicationContext(), "Room Id Copied! ");
        });

        (copyPassIcon).setOnClickListener(v -> {
            // Copies the password the same way as the id.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", password));
            AppUtil.showMessage(getApplicationContext(), "Password Copied! ");
        });

        // The back key also closes it.
        roomDialog.setCancelable(true);
        roomDialog.show();
    }


    public void showCancelDialog(String title) {
        // Shown to users who have not joined the row's match: the my_room layout with a cancel
        // icon and a fixed decoded message.
        final AlertDialog cancelDialog = new AlertDialog.Builder(this).create();
        View cancelView = getLayoutInflater().inflate(R.layout.my_room, null);
        cancelDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancelDialog.setView(cancelView);

        LinearLayout outerCard = cancelView.findViewById(Ids.Bg3);
        LinearLayout innerCard = cancelView.findViewById(Ids.Bg2);
        ImageView iconView     = cancelView.findViewById(Ids.img1);
        TextView closeBtn      = cancelView.findViewById(Ids.tv1);
        TextView titleTv       = cancelView.findViewById(Ids.tv2);
        TextView subMessageTv  = cancelView.findViewById(Ids.tv3);

        (closeBtn).setText("Close");
        (titleTv).setText(title);
        (subMessageTv).setText(StringDecoder.decode("bafcdcbafcf0bafcf2bafce57abafcd5bafcdd7abafcf4bafdd7bafcf5bafce4bafcc07abafcd57abafcc6bafdc5bafdddbafcf27abafccfbafceabafdddbafcf2bafcf2bafce5"));
        (iconView).setImageResource(Drawables.icon_cancel_round);

        GradientDrawable outerGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#00BCD4")});
        outerGradient.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        outerGradient.setStroke(0, Color.parseColor("#000000"));
        (outerCard).setElevation(0f);
        (outerCard).setBackground(outerGradient);

        GradientDrawable innerBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#f8f9fa"), Color.parseColor("#f8f9fa")});
        innerBg.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        innerBg.setStroke(0, Color.parseColor("#000000"));
        (innerCard).setElevation(0f);
        (innerCard).setBackground(innerBg);

        (closeBtn).setOnClickListener(v -> cancelDialog.dismiss());

        cancelDialog.setCancelable(true);
        cancelDialog.show();
    }


    public void showWaitDialog(String title) {
        // Shown to joined users before room details exist: the same my_room layout as the cancel
        // dialog, with a clock icon and a different decoded message.
        final AlertDialog waitDialog = new AlertDialog.Builder(this).create();
        View waitView = getLayoutInflater().inflate(R.layout.my_room, null);
        waitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        waitDialog.setView(waitView);

        LinearLayout outerCard = waitView.findViewById(Ids.Bg3);
        LinearLayout innerCard = waitView.findViewById(Ids.Bg2);
        ImageView iconView     = waitView.findViewById(Ids.img1);
        TextView closeBtn      = waitView.findViewById(Ids.tv1);
        TextView titleTv       = waitView.findViewById(Ids.tv2);
        TextView messageTv     = waitView.findViewById(Ids.tv3);

        (closeBtn).setText("Close");
        (titleTv).setText(title);
        (messageTv).setText(StringDecoder.decode("bafcf4bafdd7bafcf5bafce4bafcc07abafcecbafddbbafceabafddb7abafce3bafcc9bafdc5bafce4bafcea7abafdf27abafcffbafdddbafccfbafddd7abafdf07abafcf4bafce5bafcf2bafce5bafcc57abafcdcbafccdbafddd7abafccfbafce4bafce2bafdd7bafcc5bafcf4bafdddbafcea7abafcdcbafcddbafcfbbafce57abafcf0bafce4bafce2bafcc9bafdc5bafce4bafceabafdd7bafcfb7abafcf0bafce4bafcf6bafdddbafcf27a"));
        (iconView).setImageResource(Drawables.icon_access_time_round);

        GradientDrawable outerGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#00BCD4")});
        outerGradient.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        outerGradient.setStroke(0, Color.parseColor("#000000"));
        (outerCard).setElevation(0f);
        (outerCard).setBackground(outerGradient);

        GradientDrawable innerBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#f8f9fa"), Color.parseColor("#f8f9fa")});
        innerBg.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        innerBg.setStroke(0, Color.parseColor("#000000"));
        (innerCard).setElevation(0f);
        (innerCard).setBackground(innerBg);

        (closeBtn).setOnClickListener(v -> waitDialog.dismiss());

        waitDialog.setCancelable(true);
        waitDialog.show();
    }


    public void tintImage(ImageView imageView, String color) {
        // The old filter is cleared before the new tint is set; parseColor accepts forms such as
        // #667eea.
        imageView.clearColorFilter();
        imageView.setColorFilter(Color.parseColor(color.toString()));
    }


    @Override
    public void onBackPressed() {
        // Closes without a transition animation, the same as the back button.
        finish(); overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the activity's Timer; the row countdowns run on Handlers and are stopped by the
        // next line.
        timer.cancel();
        // Recycling every row stops its countdown.
        matchList.setAdapter(null);
    }



    @Override
    public void onStart() {
        super.onStart();
        // A stored Finish key asks for a reload when this screen is shown again; the key is
        // removed with a synchronous commit before the request, so a later start does not reload a
        // second time.
        if (finishPrefs.contains("Finish")) {
            loadingView.setVisibility(View.VISIBLE);
            foundView.setVisibility(View.GONE);
            matchList.setVisibility(View.GONE);
            finishPrefs.edit().remove("Finish").commit();
            if (isVpnConnected ()) {

            } else {
                // Same request as the one in the refresh handler.
                requestHeaders = new HashMap<>();
                matchParams   = new HashMap<>();
                matchParams.put("type",      "match");
                matchParams.put("matchtype", matchTypePrefs.getString("Type",     ""));
                matchParams.put("username",  authPrefs.getString("username", ""));
                requestHelper.setHeaders(requestHeaders);
                requestHelper.setParams(matchParams, 0);
                requestHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() { public int n; public String toString() { n = -1286726976;
                        return new String(new byte[]{(byte)(1841447505>>>24),(byte)(2100474081>>>7),(byte)(-504460678>>>13),(byte)(-133981497>>>1),(byte)(1752078271>>>24),(byte)(775391641>>>24),(byte)(-881829508>>>16),(byte)(1923920998>>>7),(byte)(-1286726976>>>13)});
                    }}.toString()), "Result", requestCallback);
                if (matchParams != null)   matchParams.clear();
                else                       matchParams   = new HashMap<>();
                if (requestHeaders != null) requestHeaders.clear();
                else                       requestHeaders = new HashMap<>();
            }
        }
    }
}
