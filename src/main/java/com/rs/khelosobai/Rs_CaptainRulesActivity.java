/*
 * Shows game-mode rules as a row of eight tab buttons above one text view. setupUi styles the tabs
 * and fonts, fetches a JSON object of rules from the configured API, and wires each tab to
 * selectTab. The response fills the rules map, keyed by the same strings the tabs pass. Both
 * selectTab and the response handler go through showRule, so whichever runs last decides the text.
 * selectedTab is the shared state that lets a late response still show the tab the user picked.
 */
package com.rs.khelosobai;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import zalberia.StringDecoder;
import zalberia.Ids;

public class Rs_CaptainRulesActivity extends AppCompatActivity {
public ScrollView scrollView;
public HorizontalScrollView scroll2;
public LinearLayout resultBg;
public LinearLayout bg24;
public LinearLayout result;
public TextView tv10;
public LinearLayout bg25;
public LinearLayout list1;
public LinearLayout list2;
public LinearLayout list8;
public LinearLayout list9;
public LinearLayout list3;
public LinearLayout list4;
public LinearLayout list5;
public LinearLayout list6;
public TextView tv11;
public TextView tv12;
public TextView textview2;
public TextView textview1;
public TextView tv13;
public TextView tv14;
public TextView tv15;
public TextView tv16;
public LinearLayout bgx;
public TextView rulesText;
public HashMap<String, Object> extras = new HashMap<>();
/**
 * Maps a tab key to its rule text; it is filled only from the server response, so it stays empty
 * until that arrives.
 */
public HashMap<String, String> rules = new HashMap<>();
/**
 * Must name the tab that setupUi highlights first (list1), or the highlighted tab and the shown
 * rules disagree after loading.
 */
public String selectedTab = "BR MATCH";
@Override
public void onBackPressed() {
        // Calling overridePendingTransition(0, 0) right after finish() closes the screen with no
        // exit animation.
        finish();
        overridePendingTransition(0, 0);
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.zalberia_rules);
// Order matters: setupUi uses every field that bindViews sets, so running it first would hit null
// views.
bindViews(savedInstanceState);
setupUi();
}

/**
 * Only the stroke colour is normalised: '#' is stripped and re-added, so "757575" and "#757575"
 * both work. bgColorHex and rippleColorHex need the '#' or Color.parseColor throws. strokePx is
 * truncated to int, so 2.9 becomes 2.
 */
public void styleButton(View view, String bgColorHex, String rippleColorHex, double radius, double strokePx, String strokeColorHex) {
GradientDrawable background = new GradientDrawable();
background.setColor(Color.parseColor(bgColorHex));
background.setCornerRadius((float) radius);
int strokeColor = Color.parseColor("#" + strokeColorHex.replace("#", ""));
background.setStroke((int) strokePx, strokeColor);
// A single empty state set matches every state, so the ripple uses this one colour whether the
// view is pressed or not.
ColorStateList rippleColor = new ColorStateList(
        new int[][]{new int[]{}},
        new int[]{Color.parseColor(rippleColorHex)}
);
RippleDrawable ripple = new RippleDrawable(rippleColor, background, null);
view.setBackground(ripple);
}

public final void showRule(String tabKey) {
// Falls back to a fixed message when the key is absent (before the response arrives, or for a tab
// the server omits) and also when its text is empty.
if (rules.containsKey(tabKey) && !rules.get(tabKey).isEmpty()) {
rulesText.setText(rules.get(tabKey));
} else {
rulesText.setText(StringDecoder.decode("14357a282f363f297a3b3e3e3f3e7a233f2e7a3c35287a2e3233297a393b2e3f3d35282374"));
}
}

public final void selectTab(LinearLayout selectedBg, String tabKey) {
// Stored first so that a response landing later shows this tab, not the default.
selectedTab = tabKey;

// Reset all
styleButton(list1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
// The reset also restyles the selected tab, so the highlight must come after it or it would be
// undone.
styleButton(list2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
styleButton(list8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
styleButton(list9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
styleButton(list3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
styleButton(list4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
styleButton(list5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
styleButton(list6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");

// Highlight selected
styleButton(selectedBg, "#FEC107", "#FEC107", 12, 2, "#FEC107");

showRule(tabKey);
}

private void setupUi() {
    Window window = getWindow();
    // Drops translucency and makes the window paint its own transparent status bar.
    // LAYOUT_FULLSCREEN draws content behind the bar, and LIGHT_STATUS_BAR gives it dark icons.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    // Sets the night mode for the whole app, not only this screen.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    // Style buttons
    styleButton(list1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
    // The unselected style here matches selectTab's reset, and list1's highlight matches
    // selectedTab's default.
    styleButton(list2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
    styleButton(list9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
    styleButton(list8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
    styleButton(list3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
    styleButton(list4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
    styleButton(list5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
    styleButton(list6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");

    // Set fonts
    Typeface typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c"));
    // createFromAsset throws if the asset path is missing, which would stop setupUi before the
    // request is sent or the tabs are wired.
    tv10.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    tv11.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    tv12.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    tv13.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    tv14.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    tv15.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    textview1.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    textview2.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c"));
    tv16.setTypeface(typeface, Typeface.BOLD);

    typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c"));
    rulesText.setTypeface(typeface, Typeface.NORMAL);

    // Disable scrollbars
    scroll2.setHorizontalScrollBarEnabled(false);
    scrollView.setVerticalScrollBarEnabled(false);

    // Load rules
    rulesText.setText("Loading...");

    SharedPreferences apiPrefs = getSharedPreferences("Api", MODE_PRIVATE);
    // The base URL comes from "Api"/"Url" when saved, else a built-in default. "rules.php" is
    // appended with no separator, so a stored base must end in '/'.
    String baseUrl = apiPrefs.getString("Url", StringDecoder.decode("322e2e2a296075753b2a337431323f36352935383b33686a7436332c3f752f293f28053b2a3375"));
    String url = baseUrl + "rules.php";

    RequestNetwork apiRequest = new RequestNetwork(this);

    HashMap<String, Object> headers = new HashMap<>();
    // RequestNetwork keeps this same map. If "Auth"/"Token" is non-empty, startRequestNetwork() overwrites this
    // Authorization value.
    headers.put("Authorization", "Bearer " + getSharedPreferences("Auth", MODE_PRIVATE).getString("Token", ""));
    apiRequest.setHeaders(headers);

    apiRequest.startRequestNetwork("GET", url, "Rules", new RequestNetwork.RequestListener() {
        @Override
        public void onResponse(String tag, String response, HashMap<String, Object> headers) {
            try {
                // A body that is not a JSON object throws here, before rules.clear(), so
                // previously loaded rules stay while the failure message shows.
                JSONObject obj = new JSONObject(response);
                // The map is replaced wholesale, so keys the server drops disappear. If getString
                // throws midway, rules keeps only the keys copied so far.
                rules.clear();
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each top-level key becomes a tab key verbatim and case-sensitively. For
                    // example, "pro" serves list8, but "Pro" would serve no tab.
                    rules.put(key, obj.getString(key));
                }
                // Uses selectedTab rather than the default because the user may have switched tabs
                // while the request was running.
                showRule(selectedTab);
            } catch (Exception e) {
                rulesText.setText(StringDecoder.decode("1c3b33363f3e7a2e357a36353b3e7a282f363f2974"));
            }
        }

        @Override
        public void onErrorResponse(String tag, String error) {
            // Only the text changes; rules keeps its contents, so tapping tabs still goes through
            // showRule's lookup and fallback.
            rulesText.setText(StringDecoder.decode("143f2e2d3528317a3f28283528747a0a363f3b293f7a2e28237a3b3d3b333474"));
        }
    });

    // Tab click listeners
    list1.setOnClickListener(v -> selectTab(list1, "BR MATCH"));  //BR MATCH
    // Each tab passes its own view and lookup key. Adding a tab needs a view, a reset line in
    // selectTab and a matching server key.
    list2.setOnClickListener(v -> selectTab(list2, "Clash Squad"));  //Clash Squad
    list8.setOnClickListener(v -> selectTab(list8, "pro"));       //pro
    list9.setOnClickListener(v -> selectTab(list9, "survive"));    //survive
    list3.setOnClickListener(v -> selectTab(list3, "Lone Wolf")); //Lone Wolf
    list4.setOnClickListener(v -> selectTab(list4, "CS 2V2"));   //CS 2V2
    list5.setOnClickListener(v -> selectTab(list5, "BR SURVIVAL")); //BR SURVIVAL
    list6.setOnClickListener(v -> selectTab(list6, "Free"));    //Free
}

private void bindViews(Bundle savedInstanceState) {
// findViewById returns null for an id absent from zalberia_rules, and setupUi would then fail on
// that view.
resultBg = findViewById(Ids.ResultBG);
bg24 = findViewById(Ids.Bg24);
result = findViewById(Ids.Result);
scrollView = findViewById(Ids.Scroll);
tv10 = findViewById(Ids.Tv10);
scroll2 = findViewById(Ids.Scroll2);
bg25 = findViewById(Ids.Bg25);
list1 = findViewById(Ids.List1);
list2 = findViewById(Ids.List2);
list8 = findViewById(Ids.List8);
list9 = findViewById(Ids.List9);
list3 = findViewById(Ids.List3);
list4 = findViewById(Ids.List4);
list5 = findViewById(Ids.List5);
list6 = findViewById(Ids.List6);
tv11 = findViewById(Ids.Tv11);
tv12 = findViewById(Ids.Tv12);
textview2 = findViewById(Ids.textview2);
textview1 = findViewById(Ids.textview1);
tv13 = findViewById(Ids.Tv13);
tv14 = findViewById(Ids.Tv14);
tv15 = findViewById(Ids.Tv15);
tv16 = findViewById(Ids.Tv16);
bgx = findViewById(Ids.BGX);
rulesText = findViewById(Ids.Rules);
}
}
