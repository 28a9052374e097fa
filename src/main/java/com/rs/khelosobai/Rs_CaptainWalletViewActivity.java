/*
 * Shows a wallet screen with a combined balance and its two parts, plus links to payment,
 * withdrawal, history and three help pages. onCreate inflates the layout. bindViews then looks up
 * the views and installs the click handlers and the response callback, and applyStyles loads the
 * help links from "settings" preferences and paints backgrounds and fonts. On each onStart, unless
 * a VPN-like network interface is up, a "get" request for the stored username is handed to
 * apiClient. Its callback parses the reply into walletData and fills the three amount labels.
 */
package com.rs.khelosobai;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import zalberia.StringDecoder;
import com.google.gson.Gson;
import zalberia.Ids;
import com.google.gson.reflect.TypeToken;

public class Rs_CaptainWalletViewActivity extends AppCompatActivity {
	
	/**
	 * Request headers and body fields. onStart replaces both with fresh maps before each request
	 * and empties them after the request call returns.
	 */
	public HashMap<String, Object> headers = new HashMap<>();
	public HashMap<String, Object> params = new HashMap<>();
	/**
	 * Last parsed wallet reply. The callback reads its "balance" and "winning" entries, and both
	 * must be present and hold numeric text.
	 */
	public HashMap<String, Object> walletData = new HashMap<>();
	
	public LinearLayout BG;
	public ScrollView vscroll1;
	public LinearLayout Bg;
	public LinearLayout Wallet_Card;
	public CardView cardview1;
	public LinearLayout linear12;
	public CardView cardview4;
	public LinearLayout linear22;
	public CardView cardview5;
	public LinearLayout linear2;
	public TextView tv3;
	public TextView Balance;
	public LinearLayout linear4;
	public ImageView imageview1;
	public TextView Tv1;
	public LinearLayout linear3;
	public TextView tv2;
	public TextView textview5;
	public LinearLayout linear5;
	public TextView tv4;
	public LinearLayout linear6;
	public LinearLayout linear7;
	public LinearLayout linear8;
	public LinearLayout linear9;
	public LinearLayout linear10;
	public ImageView imageview2;
	public TextView tv5;
	public TextView Gaming;
	public LinearLayout linear11;
	public ImageView imageview3;
	public TextView tv6;
	public TextView Winning;
	public CardView cardview2;
	public CardView cardview3;
	public LinearLayout linear14;
	public ImageView imageview5;
	public TextView tv7;
	public LinearLayout linear15;
	public ImageView imageview6;
	public TextView tv8;
	public LinearLayout linear16;
	public TextView tv9;
	public LinearLayout bg_trx;
	public ImageView imageview7;
	public LinearLayout linear20;
	public LinearLayout linear21;
	public TextView tv10;
	public TextView tv11;
	public ImageView imageview8;
	public ImageView imageview9;
	public TextView tv12;
	public LinearLayout linear23;
	public LinearLayout bgx1;
	public LinearLayout bgx2;
	public LinearLayout bgx3;
	public ImageView imageview10;
	public LinearLayout linear25;
	public LinearLayout linear26;
	public TextView tv13;
	public TextView tv16;
	public ImageView imageview11;
	public ImageView imageview12;
	public LinearLayout linear28;
	public LinearLayout linear29;
	public TextView tv14;
	public TextView tv17;
	public ImageView imageview13;
	public ImageView imageview14;
	public LinearLayout linear31;
	public LinearLayout linear32;
	public TextView tv15;
	public TextView tv18;
	public ImageView imageview15;
	
	/**
	 * Built in bindViews with this activity. onStart gives it headers, params, the URL and
	 * apiCallback.
	 */
	public RequestNetwork apiClient;
	/**
	 * The "Auth" preferences file, read in onStart for "username".
	 */
	public SharedPreferences authPrefs;
	/**
	 * The "Api" preferences file. Its "Url" entry is the base that the endpoint path is appended
	 * to.
	 */
	public SharedPreferences apiPrefs;
	public RequestNetwork.RequestListener apiCallback;
	/**
	 * Shared by all three help rows. Each tap sets both action and data before starting it, so
	 * nothing from an earlier tap carries over.
	 */
	public Intent browserIntent = new Intent();
	/**
	 * Shared by the payment, withdraw and history rows. setClass replaces the target on each tap,
	 * and no extras are ever added.
	 */
	public Intent navIntent = new Intent();
	
	/**
	 * Help page links. Each stays empty until applyStyles finds its key in "settings", and a link
	 * is opened only if it contains the string tested in the click handlers.
	 */
	public String depositHelp = "";
	public String joinMatchHelp = "";
	public String joinRoomHelp = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindViews, because findViewById searches the inflated
		// content view. applyStyles comes last because it styles the views that bindViews looked
		// up.
		setContentView(R.layout.zalberia_wallet_view);
		bindViews(savedInstanceState);
		applyStyles();
	}
	
	/**
	 * Besides finding views, creates apiClient and opens both preference files, so it must run
	 * before onStart uses them.
	 */
	private void bindViews(Bundle savedInstanceState) {
		BG = findViewById(Ids.BG);
		vscroll1 = findViewById(Ids.vscroll1);
		Bg = findViewById(Ids.Bg);
		Wallet_Card = findViewById(Ids.Wallet_Card);
		cardview1 = findViewById(Ids.cardview1);
		linear12 = findViewById(Ids.linear12);
		cardview4 = findViewById(Ids.cardview4);
		linear22 = findViewById(Ids.linear22);
		cardview5 = findViewById(Ids.cardview5);
		linear2 = findViewById(Ids.linear2);
		tv3 = findViewById(Ids.tv3);
		Balance = findViewById(Ids.Balance);
		linear4 = findViewById(Ids.linear4);
		imageview1 = findViewById(Ids.imageview1);
		Tv1 = findViewById(Ids.Tv1);
		linear3 = findViewById(Ids.linear3);
		tv2 = findViewById(Ids.tv2);
		textview5 = findViewById(Ids.textview5);
		linear5 = findViewById(Ids.linear5);
		tv4 = findViewById(Ids.tv4);
		linear6 = findViewById(Ids.linear6);
		linear7 = findViewById(Ids.linear7);
		linear8 = findViewById(Ids.linear8);
		linear9 = findViewById(Ids.linear9);
		linear10 = findViewById(Ids.linear10);
		imageview2 = findViewById(Ids.imageview2);
		tv5 = findViewById(Ids.tv5);
		Gaming = findViewById(Ids.Gaming);
		linear11 = findViewById(Ids.linear11);
		imageview3 = findViewById(Ids.imageview3);
		tv6 = findViewById(Ids.tv6);
		Winning = findViewById(Ids.Winning);
		cardview2 = findViewById(Ids.cardview2);
		cardview3 = findViewById(Ids.cardview3);
		linear14 = findViewById(Ids.linear14);
		imageview5 = findViewById(Ids.imageview5);
		tv7 = findViewById(Ids.tv7);
		linear15 = findViewById(Ids.linear15);
		imageview6 = findViewById(Ids.imageview6);
		tv8 = findViewById(Ids.tv8);
		linear16 = findViewById(Ids.linear16);
		tv9 = findViewById(Ids.tv9);
		bg_trx = findViewById(Ids.bg_trx);
		imageview7 = findViewById(Ids.imageview7);
		linear20 = findViewById(Ids.linear20);
		linear21 = findViewById(Ids.linear21);
		tv10 = findViewById(Ids.tv10);
		tv11 = findViewById(Ids.tv11);
		imageview8 = findViewById(Ids.imageview8);
		imageview9 = findViewById(Ids.imageview9);
		tv12 = findViewById(Ids.tv12);
		linear23 = findViewById(Ids.linear23);
		bgx1 = findViewById(Ids.bgx1);
		bgx2 = findViewById(Ids.bgx2);
		bgx3 = findViewById(Ids.bgx3);
		imageview10 = findViewById(Ids.imageview10);
		linear25 = findViewById(Ids.linear25);
		linear26 = findViewById(Ids.linear26);
		tv13 = findViewById(Ids.tv13);
		tv16 = findViewById(Ids.tv16);
		imageview11 = findViewById(Ids.imageview11);
		imageview12 = findViewById(Ids.imageview12);
		linear28 = findViewById(Ids.linear28);
		linear29 = findViewById(Ids.linear29);
		tv14 = findViewById(Ids.tv14);
		tv17 = findViewById(Ids.tv17);
		imageview13 = findViewById(Ids.imageview13);
		imageview14 = findViewById(Ids.imageview14);
		linear31 = findViewById(Ids.linear31);
		linear32 = findViewById(Ids.linear32);
		tv15 = findViewById(Ids.tv15);
		tv18 = findViewById(Ids.tv18);
		imageview15 = findViewById(Ids.imageview15);
		
		apiClient = new RequestNetwork(this);
		authPrefs = getSharedPreferences("Auth", MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", MODE_PRIVATE);
		
		// Returning true consumes the long press, so Android does not also fire the click when the
		// finger lifts. The same pattern repeats for every tappable row below.
		cardview2.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		cardview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens the payment screen with no transition animation. The withdraw and history
				// rows below do the same with their own target screens.
				navIntent.setClass(getApplicationContext(), Rs_CaptainPaymentActivity.class);
				startActivity(navIntent);
				overridePendingTransition(0, 0);
			}
		});
		
		cardview3.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		cardview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setClass(getApplicationContext(), Rs_CaptainWithdrawActivity.class);
				startActivity(navIntent);
				overridePendingTransition(0, 0);
			}
		});
		
		bg_trx.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		bg_trx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setClass(getApplicationContext(), Rs_CaptainHistoryActivity.class);
				startActivity(navIntent);
				overridePendingTransition(0, 0);
			}
		});
		
		bgx1.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		bgx1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens the deposit link with ACTION_VIEW only when the stored text contains the
				// string returned by StringDecoder.decode for this argument;
				// otherwise the tap does nothing. bgx2 and bgx3 apply the same test to their own
				// links.
				if (depositHelp.contains(StringDecoder.decode("322e2e2a29607575"))) {
					browserIntent.setAction(Intent.ACTION_VIEW);
					browserIntent.setData(Uri.parse(depositHelp));
					startActivity(browserIntent);
				}
			}
		});
		
		bgx2.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		bgx2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (joinMatchHelp.contains(StringDecoder.decode("322e2e2a29607575"))) {
					browserIntent.setAction(Intent.ACTION_VIEW);
					browserIntent.setData(Uri.parse(joinMatchHelp));
					startActivity(browserIntent);
				}
			}
		});
		
		bgx3.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		bgx3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (joinRoomHelp.contains(StringDecoder.decode("322e2e2a29607575"))) {
					browserIntent.setAction(Intent.ACTION_VIEW);
					browserIntent.setData(Uri.parse(joinRoomHelp));
					startActivity(browserIntent);
				}
			}
		});
		
		// Passed to apiClient in onStart. The first method takes a tag, body and response headers
		// and updates the labels; the second takes a tag and message and does nothing, so the
		// labels stay unchanged.
		apiCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// A missing key makes toString throw NullPointerException, and non-numeric text
				// throws NumberFormatException; both are swallowed. All three labels depend on the
				// same two values and the sum line runs first, so either all three update or none
				// do.
				try {
					// Converts the body into a map using a TypeToken.
					// walletData is replaced even if a later line throws.
					walletData = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// The total is balance plus winning, added as doubles and then truncated
					// toward zero by the long cast. For example, balance "120.75" and winning
					// "30.5" give 151.25, shown as "৳151" with no space, while the labels below
					// show "৳ 120" and "৳ 30".
					Balance.setText("৳".concat(String.valueOf((long)(Double.parseDouble(walletData.get("balance").toString()) + Double.parseDouble(walletData.get("winning").toString())))));
					Gaming.setText("৳ ".concat(String.valueOf((long)Double.parseDouble(walletData.get("balance").toString()))));
					Winning.setText("৳ ".concat(String.valueOf((long)Double.parseDouble(walletData.get("winning").toString()))));
				} catch (Exception _e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
			}
		};
	}
	
	private void applyStyles() {
		// If a key is absent from "settings", the matching field keeps its initial empty value.
		SharedPreferences helpPrefs = getSharedPreferences("settings", MODE_PRIVATE);
		if (helpPrefs.contains("How to Deposit")) {
			depositHelp = helpPrefs.getString("How to Deposit", "");
		}
		if (helpPrefs.contains("How to Join Match")) {
			joinMatchHelp = helpPrefs.getString("How to Join Match", "");
		}
		if (helpPrefs.contains("How to Join Room")) {
			joinRoomHelp = helpPrefs.getString("How to Join Room", "");
		}
		// Makes the status bar transparent with dark icons and lets the layout extend under it.
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.TRANSPARENT);
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// An app-wide AppCompat setting that forces the light theme for every activity, not just
		// this one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Wallet card background: a two-colour diagonal gradient running from top-left to
		// bottom-right.
		android.graphics.drawable.GradientDrawable WalletCardGD = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
		new int[] {
			Color.parseColor("#42264E"),
			Color.parseColor("#3E50B2")}
		);
		// The eight values are x and y radii for the four corners, clockwise from top-left, giving
		// 25 px on every corner. The white stroke is 3 px wide.
		WalletCardGD.setCornerRadii(new float[]{(int)25,(int)25,(int)25,(int)25,(int)25,(int)25,(int)25,(int)25});
		WalletCardGD.setStroke((int)3, Color.parseColor("#FFFFFF"));
		Wallet_Card.setElevation((float)0);
		Wallet_Card.setBackground(WalletCardGD);
		// Hides both scrollbar indicators; scrolling itself still works.
		_removeScollBar(vscroll1);
		// The payment and withdraw buttons get a coloured fill, 45 px corners and a white ripple.
		// A stroke width of 0 draws no border, so the stroke colour has no visible effect. The
		// four rows below get a white fill, square corners and a grey ripple.
		applyRoundedStyle(cardview2, "#5046e5", "#FFFFFF", 45, 0, "#FFFFFF");
		applyRoundedStyle(cardview3, "#099669", "#FFFFFF", 45, 0, "#FFFFFF");
		applyRoundedStyle(bg_trx, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
		applyRoundedStyle(bgx1, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
		applyRoundedStyle(bgx2, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
		applyRoundedStyle(bgx3, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
		// Three distinct asset paths are used across the labels, each produced by
		// StringDecoder.decode from its argument. Style 0 is Typeface.NORMAL, and
		// every call loads the font file from assets again instead of sharing one Typeface.
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), 0);
		tv4.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), 0);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		tv5.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), 0);
		tv6.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), 0);
		Gaming.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		Winning.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv7.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv8.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv9.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv10.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv12.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv11.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		tv12.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv13.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv14.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv15.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv16.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		tv17.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		tv18.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
	
	@Override
	public void onStart() {
		// Runs each time the screen becomes visible, so the amounts refresh after returning from
		// payment, withdrawal or history.
		super.onStart();
		// When a VPN-like interface is up, no request is made and the labels keep whatever text
		// they last had.
		if (isVpnActive()) {
			return;
		}
		headers = new HashMap<>();
		params = new HashMap<>();
		// The body fields are the action "get" and the stored username. A missing username is sent
		// as an empty string.
		params.put("type", "get");
		params.put("username", authPrefs.getString("username", ""));
		// Headers are passed empty, and params go with the integer argument 0.
		apiClient.setHeaders(headers);
		apiClient.setParams(params, 0);
		// Endpoint path appended to the configured base URL
		apiClient.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() {
			public int seed;
			// Builds the path by shifting each int right and keeping its low eight bits as a byte.
			// The nine bytes are then decoded with the platform default charset.
			public String toString() {
				seed = -152997556;
				byte[] b_b = new byte[] {(byte)(-1163032037 >>> 23),
				(byte)(-744763215 >>> 19),
				(byte)(992823669 >>> 19),
				(byte)(1277387493 >>> 1),
				(byte)(1134307021 >>> 19),
				(byte)(-1531225317 >>> 18),
				(byte)(1339408415 >>> 10),
				(byte)(-1335327069 >>> 16),
				(byte)(-152997556 >>> 17)};
				return new String(b_b);
			}
		}.toString()), "Get", apiCallback);
		// These clear the same map objects that were handed to apiClient. The next onStart creates
		// new ones.
		params.clear();
		headers.clear();
	}
	
	/**
	 * Treats the device as behind a VPN when any interface that is up has a name containing "tun",
	 * "ppp" or "pptp". For example, an up "tun0" returns true, while a down "tun0" gets an empty
	 * name and is skipped.
	 */
	public boolean isVpnActive() {
		try {
			ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : interfaces) {
				String interfaceName = "";
				if (networkInterface.isUp()) {
					interfaceName = networkInterface.getName();
				}
				if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			// Any error while listing interfaces, such as a SocketException, is printed, and the
			// method falls through to false, so the request goes ahead.
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Builds a ripple background over a GradientDrawable filled with backgroundColor, with
	 * cornerRadius in px and a stroke whose width is strokeWidth truncated to int.
	 */
	public void applyRoundedStyle(View view, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(backgroundColor));
		shape.setCornerRadius((float)cornerRadius);
		// Stripping and re-adding '#' lets strokeColor be passed with or without it, so "FFFFFF" and
		// "#FFFFFF" both parse. backgroundColor and rippleColor must already include '#' or
		// parseColor throws IllegalArgumentException.
		shape.setStroke((int)strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		// A state list with one empty state set matches every state, so the ripple always uses
		// rippleColor. With a null mask, the ripple is clipped to the shape, rounded corners
		// included.
		RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), shape, null);
		view.setBackground(ripple);
	}
	
	/**
	 * Called from applyStyles with vscroll1.
	 */
	public void _removeScollBar(View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
}
