/*
 * Shows three history lists for the user behind a row of three tabs. Tapping a tab restyles the
 * tabs, posts the stored username to an endpoint under the saved base URL, and shows a loading
 * view. Each tab has its own RequestNetwork and listener, and a listener acts only while its tab
 * is still selectedTab; it parses the reply with Gson into a list of maps and gives it to one of
 * three RecyclerView adapters that share one row layout. initialize must run before
 * initializeLogic, and nothing is requested until a tab is tapped.
 */
package com.rs.khelosobai;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import zalberia.Ids;
import com.google.gson.Gson;
import zalberia.StringDecoder;
import com.google.gson.reflect.TypeToken;

/**
 * Request objects, body maps and parsed lists are kept per tab (money, entry, withdraw), so each
 * listener writes only its own list and RecyclerView.
 */
public class Rs_CaptainHistoryActivity extends AppCompatActivity {
	
	/**
	 * This class schedules nothing on the timer; it only cancels it in onDestroy.
	 */
	public Timer timer = new Timer();
	public double entryBalance = 0;
	public double moneyBalance = 0;
	public double withdrawBalance = 0;
	/**
	 * One header map is shared by all three tabs. Each tap replaces it with an empty map before
	 * sending and clears it afterwards, so this class adds no headers of its own.
	 */
	public HashMap<String, Object> requestHeaders = new HashMap<String, Object>();
	public HashMap<String, Object> withdrawPostMap = new HashMap<String, Object>();
	public HashMap<String, Object> entryPostMap = new HashMap<String, Object>();
	public HashMap<String, Object> moneyPostMap = new HashMap<String, Object>();
	/**
	 * Rows for tab1, replaced wholesale by the Gson result on each reply; the new MoneyAdapter
	 * holds this same list object.
	 */
	public ArrayList<HashMap<String, Object>> moneyList = new ArrayList<HashMap<String, Object>>();
	/**
	 * Rows for tab3, filled by withdrawCallback and shown by WithdrawAdapter.
	 */
	public ArrayList<HashMap<String, Object>> withdrawList = new ArrayList<HashMap<String, Object>>();
	/**
	 * Rows for tab2, filled by entryCallback and shown by EntryAdapter.
	 */
	public ArrayList<HashMap<String, Object>> entryList = new ArrayList<HashMap<String, Object>>();
	
	public Intent intent = new Intent();
	public RequestNetwork withdrawRequest;
	public SharedPreferences authPrefs;
	public SharedPreferences apiPrefs;
	public RequestNetwork entryRequest;
	public RequestNetwork moneyRequest;
	public RequestNetwork.RequestListener entryCallback;
	public RequestNetwork.RequestListener moneyCallback;
	public RequestNetwork.RequestListener withdrawCallback;
	// The tab tapped last; a reply for any other tab is dropped
	public LinearLayout selectedTab;
	
	public LinearLayout bgLayout;
	public LinearLayout bg1Layout;
	public LinearLayout bg2Layout;
	/**
	 * Shown from a tap until its reply is handled; foundView is the empty state shown for "No Data
	 * Found" or for a reply that cannot be parsed.
	 */
	public LinearLayout loadingView;
	public LinearLayout foundView;
	public RecyclerView entryView;
	public RecyclerView withdrawView;
	public RecyclerView moneyView;
	public ImageView backButton;
	public LinearLayout dev1Layout;
	public TextView titleText;
	public LinearLayout dev2Layout;
	public LinearLayout tab1Layout;
	public LinearLayout tab2Layout;
	public LinearLayout tab3Layout;
	public TextView tv2Text;
	public TextView tv3Text;
	public TextView tv4Text;
	public TextView tv9Text;
	public ProgressBar loadingBar;
	public TextView tv27Text;
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initialize looks the views up and initializeLogic then styles them, so swapping these
		// two calls would touch null fields.
		setContentView(R.layout.zalberia_history);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		bgLayout = findViewById(Ids.BG);
		bg1Layout = findViewById(Ids.Bg1);
		bg2Layout = findViewById(Ids.Bg2);
		loadingView = findViewById(Ids.LoadingView);
		foundView = findViewById(Ids.FoundView);
		entryView = findViewById(Ids.EntryView);
		withdrawView = findViewById(Ids.WithdrawView);
		moneyView = findViewById(Ids.MoneyView);
		backButton = findViewById(Ids.Img1);
		dev1Layout = findViewById(Ids.Dev1);
		titleText = findViewById(Ids.Tv1);
		dev2Layout = findViewById(Ids.Dev2);
		tab1Layout = findViewById(Ids.List1);
		tab2Layout = findViewById(Ids.List2);
		tab3Layout = findViewById(Ids.List3);
		tv2Text = findViewById(Ids.Tv2);
		tv3Text = findViewById(Ids.Tv3);
		tv4Text = findViewById(Ids.Tv4);
		tv9Text = findViewById(Ids.Tv9);
		loadingBar = findViewById(Ids.Load1);
		tv27Text = findViewById(Ids.Tv27);
		// Each tab has its own RequestNetwork, so a reply reaches only the listener that was
		// passed with that tab's request.
		entryRequest = new RequestNetwork(this);
		// "Auth" supplies the username posted with every request and "Api" the base URL under key
		// "Url"; a missing entry yields an empty string.
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		moneyRequest = new RequestNetwork(this);
		withdrawRequest = new RequestNetwork(this);
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(0, 0);
			}
		});
		
		tab1Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set first, so a reply to an earlier tab that arrives after this tap fails its
				// selectedTab check and is dropped.
				selectedTab = tab1Layout;
				// The selected tab gets fill, ripple and stroke all #FEC107; the other two go back
				// to the idle style set in initializeLogic.
				applyCardStyle(tab1Layout, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				applyCardStyle(tab2Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				applyCardStyle(tab3Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				// No request is sent while isVpnActive finds a tunnel or point-to-point interface.
				if (!isVpnActive()) {
					requestHeaders = new HashMap<String, Object>();
					moneyPostMap = new HashMap<String, Object>();
					moneyPostMap.put("username", authPrefs.getString("username", ""));
					moneyRequest.setHeaders(requestHeaders);
					moneyRequest.setParams(moneyPostMap, 0);
					// The target is the saved base URL followed by a suffix that the anonymous
					// object's toString builds from a byte array. moneyCallback is read here at
					// tap time, so it is already set even though it is assigned further down in
					// initialize.
					moneyRequest.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() {
						public int seed;
						
						@Override
						public String toString() {
							seed = -1214075392;
							byte[] bytes = {(byte) (-343545 >>> 9), (byte) (1212598642 >>> 9), (byte) (-1311170651 >>> 14),
									(byte) (-843853764 >>> 21), (byte) (-355649825 >>> 1), (byte) (1868283258 >>> 14),
									(byte) (1717389199 >>> 20), (byte) (-1552114740 >>> 3), (byte) (1723789279 >>> 17),
									(byte) (-317839773 >>> 21), (byte) (-481772121 >>> 2), (byte) (1463395878 >>> 15),
									(byte) (-1907958471 >>> 6), (byte) (-1493874826 >>> 20), (byte) (1921223256 >>> 24),
									(byte) (-2019650264 >>> 20), (byte) (-386877263 >>> 10), (byte) (1754120594 >>> 10),
									(byte) (877046736 >>> 23), (byte) (-1214075392 >>> 5)};
							return new String(bytes);
						}
					}.toString()), "Result", moneyCallback);
					// The body map is emptied as soon as startRequestNetwork returns, so it holds this
					// tab's username only for the duration of that call.
					moneyPostMap.clear();
					if (requestHeaders != null) {
						requestHeaders.clear();
					}
					else {
						requestHeaders = new HashMap<String, Object>();
					}
				}
				// Every list and the empty view are hidden and the loading view shown, whether or
				// not a request went out; the tab's listener changes these once its reply is
				// handled.
				loadingView.setVisibility(View.VISIBLE);
				foundView.setVisibility(View.GONE);
				entryView.setVisibility(View.GONE);
				withdrawView.setVisibility(View.GONE);
				moneyView.setVisibility(View.GONE);
			}
		});
		
		tab2Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// tab2 drives the entry history: entryRequest, entryCallback, entryView and
				// EntryAdapter.
				selectedTab = tab2Layout;
				applyCardStyle(tab2Layout, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				applyCardStyle(tab1Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				applyCardStyle(tab3Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				if (!isVpnActive()) {
					requestHeaders = new HashMap<String, Object>();
					entryPostMap = new HashMap<String, Object>();
					entryPostMap.put("username", authPrefs.getString("username", ""));
					entryRequest.setHeaders(requestHeaders);
					entryRequest.setParams(entryPostMap, 0);
					// Same request shape as tab1 with its own endpoint suffix; the reply goes to
					// entryCallback.
					entryRequest.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() {
						public int seed;
						
						@Override
						public String toString() {
							seed = 2116827182;
							byte[] bytes = {(byte) (925899116 >>> 20), (byte) (1802405219 >>> 13),
									(byte) (1608012072 >>> 14), (byte) (1252060904 >>> 1), (byte) (592342395 >>> 19),
									(byte) (-664563982 >>> 16), (byte) (1691041031 >>> 17), (byte) (-1961674320 >>> 7),
									(byte) (2026254940 >>> 1), (byte) (1266860119 >>> 19), (byte) (1829386691 >>> 21),
									(byte) (2116827182 >>> 7)};
							return new String(bytes);
						}
					}.toString()), "Result", entryCallback);
					// Emptied once the call returns, like the other tabs' bodies, so the username
					// is not kept between taps.
					if (entryPostMap != null) {
						entryPostMap.clear();
					}
					else {
						entryPostMap = new HashMap<String, Object>();
					}
					if (requestHeaders != null) {
						requestHeaders.clear();
					}
					else {
						requestHeaders = new HashMap<String, Object>();
					}
				}
				loadingView.setVisibility(View.VISIBLE);
				foundView.setVisibility(View.GONE);
				entryView.setVisibility(View.GONE);
				withdrawView.setVisibility(View.GONE);
				moneyView.setVisibility(View.GONE);
			}
		});
		
		tab3Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// tab3 drives the withdraw history: withdrawRequest, withdrawCallback,
				// withdrawView and WithdrawAdapter.
				selectedTab = tab3Layout;
				applyCardStyle(tab3Layout, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				applyCardStyle(tab2Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				applyCardStyle(tab1Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				if (!isVpnActive()) {
					requestHeaders = new HashMap<String, Object>();
					withdrawPostMap = new HashMap<String, Object>();
					withdrawPostMap.put("username", authPrefs.getString("username", ""));
					withdrawRequest.setHeaders(requestHeaders);
					withdrawRequest.setParams(withdrawPostMap, 0);
					// Same request shape as tab1 with its own endpoint suffix; the reply goes to
					// withdrawCallback.
					withdrawRequest.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() {
						public int seed;
						
						@Override
						public String toString() {
							seed = 124781717;
							byte[] bytes = {(byte) (-1959245586 >>> 1), (byte) (1082335442 >>> 1),
									(byte) (-1903805594 >>> 21), (byte) (349287739 >>> 17), (byte) (1691105734 >>> 24),
									(byte) (842627411 >>> 15), (byte) (2038313096 >>> 7), (byte) (-1255773253 >>> 3),
									(byte) (1273413806 >>> 21), (byte) (627904655 >>> 13), (byte) (-18205480 >>> 7),
									(byte) (-1309804081 >>> 2), (byte) (-52655896 >>> 1), (byte) (201158610 >>> 8),
									(byte) (-800952886 >>> 2), (byte) (621120462 >>> 3), (byte) (-658851376 >>> 18),
									(byte) (558832865 >>> 1), (byte) (1116544020 >>> 13), (byte) (124781717 >>> 16)};
							return new String(bytes);
						}
					}.toString()), "Result", withdrawCallback);
					withdrawPostMap.clear();
					if (requestHeaders != null) {
						requestHeaders.clear();
					}
					else {
						requestHeaders = new HashMap<String, Object>();
					}
				}
				loadingView.setVisibility(View.VISIBLE);
				foundView.setVisibility(View.GONE);
				entryView.setVisibility(View.GONE);
				withdrawView.setVisibility(View.GONE);
				moneyView.setVisibility(View.GONE);
			}
		});
		
		// Listener for tab2. Only onResponse changes the screen; onErrorResponse leaves the views
		// as they are.
		entryCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(String _tag, String _message) {
			
			}
			
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _headers) {
				// Compared by reference with the tapped LinearLayout, so after tab1 or tab3 is
				// tapped, a late entry reply does not overwrite the screen.
				if (selectedTab != tab2Layout) return;
				entryList.clear();
				loadingView.setVisibility(View.GONE);
				try {
					// The server sends the literal text "No Data Found" when there are no rows. A
					// null reply throws on this call and lands in the catch, which shows the same
					// empty view.
					if (_response.equals("No Data Found")) {
						foundView.setVisibility(View.VISIBLE);
						entryView.setVisibility(View.GONE);
					}
					else {
						// JSON that is not an array of objects makes Gson throw, which the catch
						// below handles. Gson turns JSON numbers in these untyped maps into
						// Double, which is why the adapters strip ".0" or parse amounts.
						entryList = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// A fresh adapter on each reply, rather than a change notice to an old
						// one, so the list always shows exactly the latest result.
						entryView.setAdapter(new EntryAdapter(entryList));
						foundView.setVisibility(View.GONE);
						entryView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception e) {
					foundView.setVisibility(View.VISIBLE);
					entryView.setVisibility(View.GONE);
				}
			}
		};
		
		// Listener for tab1; it follows the same steps as entryCallback but fills moneyList and
		// moneyView.
		moneyCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(String _tag, String _message) {
			
			}
			
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _headers) {
				// Drops the reply unless tab1 is still the selected tab.
				if (selectedTab != tab1Layout) return;
				moneyList.clear();
				loadingView.setVisibility(View.GONE);
				try {
					if (_response.equals("No Data Found")) {
						foundView.setVisibility(View.VISIBLE);
						moneyView.setVisibility(View.GONE);
					}
					else {
						moneyList = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						moneyView.setAdapter(new MoneyAdapter(moneyList));
						foundView.setVisibility(View.GONE);
						moneyView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception e) {
					foundView.setVisibility(View.VISIBLE);
					moneyView.setVisibility(View.GONE);
				}
			}
		};
		
		// Listener for tab3; it follows the same steps but fills withdrawList and withdrawView.
		withdrawCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(String _tag, String _message) {
			
			}
			
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _headers) {
				// Drops the reply unless tab3 is still the selected tab.
				if (selectedTab != tab3Layout) return;
				withdrawList.clear();
				loadingView.setVisibility(View.GONE);
				try {
					if (_response.equals("No Data Found")) {
						foundView.setVisibility(View.VISIBLE);
						withdrawView.setVisibility(View.GONE);
					}
					else {
						withdrawList = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						withdrawView.setAdapter(new WithdrawAdapter(withdrawList));
						withdrawView.setVisibility(View.VISIBLE);
						foundView.setVisibility(View.GONE);
					}
				}
				catch (Exception e) {
					foundView.setVisibility(View.VISIBLE);
					withdrawView.setVisibility(View.GONE);
				}
			}
		};
	}
	
	private void initializeLogic() {
		// Makes the status bar transparent with dark icons and lets the content draw beneath it.
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// setDefaultNightMode applies to the whole app process, not only to this screen, so every
		// activity is held in light mode.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		tintProgressBar(loadingBar, "#48454E");
		// All three tabs start in the idle style; none is highlighted until one is tapped.
		applyCardStyle(tab1Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		applyCardStyle(tab2Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		applyCardStyle(tab3Layout, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		// Typefaces are loaded from asset paths that StringDecoder.decode returns at run time; a
		// path with no matching asset makes createFromAsset throw here.
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		tv9Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
		tv27Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
		// Nothing shows below the tabs at startup, since no request is sent until a tab is tapped.
		loadingView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		entryView.setVisibility(View.GONE);
		withdrawView.setVisibility(View.GONE);
		moneyView.setVisibility(View.GONE);
		// Layout managers are set once here; the listeners later only swap adapters.
		moneyView.setLayoutManager(new LinearLayoutManager(this));
		withdrawView.setLayoutManager(new LinearLayoutManager(this));
		entryView.setLayoutManager(new LinearLayoutManager(this));
		tv2Text.setTextSize(14);
		tv3Text.setTextSize(14);
		tv4Text.setTextSize(14);
		tv2Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c")), 1);
		tv3Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c")), 1);
		tv4Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753633292e742e2e3c")), 1);
	}
	
	/**
	 * Binds tab1 rows, one transaction each, into the shared transaction layout.
	 */
	public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public MoneyAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public MoneyAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = Rs_CaptainHistoryActivity.this.getLayoutInflater();
			// Inflating with a null parent drops the root's XML layout params, so full width and
			// wrap-content height are set by hand below.
			View _v = _inflater.inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			// The ViewHolder caches nothing, so every sub-view is looked up again on each bind.
			View _view = _holder.itemView;
			
			final LinearLayout bg = _view.findViewById(Ids.BG);
			final LinearLayout bg1 = _view.findViewById(Ids.Bg1);
			final LinearLayout bg2 = _view.findViewById(Ids.Bg2);
			final LinearLayout bg3 = _view.findViewById(Ids.Bg3);
			final TextView position = _view.findViewById(Ids.Position);
			final TextView amount = _view.findViewById(Ids.Amount);
			final TextView time = _view.findViewById(Ids.Time);
			final TextView trxid = _view.findViewById(Ids.TrxID);
			final TextView status = _view.findViewById(Ids.Status);
			final LinearLayout bg4 = _view.findViewById(Ids.Bg4);
			final TextView no = _view.findViewById(Ids.No);
			
			try {
				// Guards against a null list, a stale position or a null row, leaving the recycled
				// row as it was.
				if (_data == null || _position >= _data.size() || _data.get(_position) == null) {
					return;
				}
				Object itemObj = _data.get(_position);
				if (!(itemObj instanceof Map)) {
					return;
				}
				
				@SuppressWarnings("unchecked")
				Map<String, Object> map = (Map<String, Object>) itemObj;
				
				// position
				position.setText(String.valueOf((long) _position + 1));
				
				// trxid
				String trxidStr = map.containsKey("trxid") && map.get("trxid") != null ? String.valueOf(map.get("trxid")) : "";
				// A missing or null key falls back to "", so the row reads "TnxID : " with nothing
				// after it.
				trxid.setText("TnxID : ".concat(trxidStr));
				
				// time
				String dateStr = map.containsKey("date") && map.get("date") != null ? String.valueOf(map.get("date")) : "";
				time.setText(dateStr);
				
				// amount
				String amtStr = map.containsKey("amount") && map.get("amount") != null ? String.valueOf(map.get("amount")) : "0";
				// amtVal stays 0 when the amount text is not numeric, so "abc" shows as "TK 0".
				double amtVal = 0;
				try {
					amtVal = Double.parseDouble(amtStr);
				} catch (Exception ex) {}
				// No fraction digits and groups of three, rounding half-even: 1234567.0 gives
				// "1,234,567", 1500.5 gives "1,500" and 1501.5 gives "1,502".
				DecimalFormat formatter = new DecimalFormat("#,###,###");
				amount.setText("TK ".concat(formatter.format(amtVal)));
				
				// no
				String methodStr = map.containsKey("method") && map.get("method") != null ? String.valueOf(map.get("method")) : "";
				no.setText(methodStr);
				
				// status
				String statusStr = map.containsKey("status") && map.get("status") != null ? String.valueOf(map.get("status")) : "";
				// Exact, case-sensitive match, so "success" in lower case falls through to the
				// last branch.
				if (statusStr.equals("Success")) {
					status.setText("+ credited");
					status.setTextColor(0xFF4CAF50); // Green color
					amount.setTextColor(0xFF589B5A); // Green text
				} else if (statusStr.equals("Pending")) {
					status.setText("pending");
					status.setTextColor(0xFFF9A825); // Amber color
					amount.setTextColor(0xFFF9A825);
				} else if (statusStr.equals("Reject")) {
					status.setText("rejected");
					status.setTextColor(0xFFF44336); // Red color
					amount.setTextColor(0xFFE53935);
				} else {
					// Any other status, "" included, is shown as received; the colour calls above
					// are made only in the three known cases.
					status.setText(statusStr);
				}

				// bg style
				int[] colors = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
				// Card background: white with all four corners at radius 16, raised with elevation
				// 10.
				android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors);
				GG.setCornerRadii(new float[] {16, 16, 16, 16, 16, 16, 16, 16});
				GG.setStroke(0, Color.parseColor("#FFFFFF"));
				bg.setElevation(10);
				bg.setBackground(GG);
				
				int[] colors2 = {Color.parseColor("#273238"), Color.parseColor("#273238")};
				android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors2);
				// Radii go in pairs per corner: top-left, top-right, bottom-right, bottom-left.
				// Only the top-right corner of bg4 is rounded.
				GG2.setCornerRadii(new float[] {0, 0, 16, 16, 0, 0, 0, 0});
				GG2.setStroke(0, Color.parseColor("#000000"));
				bg4.setElevation(0);
				bg4.setBackground(GG2);
				
				// apply sizes
				position.setTextSize(14);
				amount.setTextSize(14);
				time.setTextSize(12);
				trxid.setTextSize(12);
				status.setTextSize(14);
				no.setTextSize(11);
			} catch (Exception e) {
				// Any failure while binding skips the rest of this method, the typefaces below
				// included.
				e.printStackTrace();
				return;
			}
		
			// Each typeface load has its own try, so one missing asset leaves only that view in
			// the default face.
			try { position.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), 0); } catch(Exception xx) {}
			try { amount.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
			try { trxid.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
			try { time.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0); } catch(Exception xx) {}
			try { status.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0); } catch(Exception xx) {}
			try { no.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
		}
		
		@Override
		public int getItemCount() {
			// A null list counts as zero rows rather than throwing.
			return _data == null ? 0 : _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds tab2 rows, one match entry each, into the same transaction layout used for money and
	 * withdrawals.
	 */
	public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public EntryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public EntryAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = Rs_CaptainHistoryActivity.this.getLayoutInflater();
			View _v = _inflater.inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout bg = _view.findViewById(Ids.BG);
			final LinearLayout bg1 = _view.findViewById(Ids.Bg1);
			final LinearLayout bg2 = _view.findViewById(Ids.Bg2);
			final LinearLayout bg3 = _view.findViewById(Ids.Bg3);
			final TextView position = _view.findViewById(Ids.Position);
			final TextView amount = _view.findViewById(Ids.Amount);
			final TextView time = _view.findViewById(Ids.Time);
			final TextView trxid = _view.findViewById(Ids.TrxID);
			final TextView status = _view.findViewById(Ids.Status);
			final LinearLayout bg4 = _view.findViewById(Ids.Bg4);
			final TextView no = _view.findViewById(Ids.No);
			
			try {
				// Same guards as MoneyAdapter: a null list, stale position or null row leaves the
				// recycled row untouched.
				if (_data == null || _position >= _data.size() || _data.get(_position) == null) {
					return;
				}
				Object itemObj = _data.get(_position);
				if (!(itemObj instanceof Map)) {
					return;
				}
				
				@SuppressWarnings("unchecked")
				Map<String, Object> map = (Map<String, Object>) itemObj;
				
				// position
				position.setText(String.valueOf((long) _position + 1));
				
				// amount / title
				String titleStr = map.containsKey("title") && map.get("title") != null ? String.valueOf(map.get("title")) : "";
				amount.setText(titleStr);
				
				// time / username
				String usernameStr = map.containsKey("username") && map.get("username") != null ? String.valueOf(map.get("username")) : "";
				time.setText(usernameStr);
				
				// no / entryfee
				String entryfeeStr = map.containsKey("entryfee") && map.get("entryfee") != null ? String.valueOf(map.get("entryfee")) : "0";
				// Gson delivers whole numbers as Double, so 50 arrives as "50.0" and is shown as
				// "TK 50"; "50.5" and non-numeric text pass through unchanged.
				if (entryfeeStr.endsWith(".0")) {
					entryfeeStr = entryfeeStr.substring(0, entryfeeStr.length() - 2);
				}
				no.setText("TK ".concat(entryfeeStr));
				
				// trxid / win
				String winStr = map.containsKey("win") && map.get("win") != null ? String.valueOf(map.get("win")) : "0";
				// Same ".0" trimming as the entry fee: 120.0 shows "Won Amount : 120"; a missing
				// win shows "Won Amount : 0".
				if (winStr.endsWith(".0")) {
					winStr = winStr.substring(0, winStr.length() - 2);
				}
				trxid.setText("Won Amount : ".concat(winStr));
				
				// status / matchid
				String matchIdStr = map.containsKey("matchid") && map.get("matchid") != null ? String.valueOf(map.get("matchid")) : "";
				// Entry rows have no status, so the match id takes that slot with a "#" prefix and
				// fixed colours.
				status.setText("#".concat(matchIdStr));
				status.setTextColor(0xFF283037); // Dark grey for match id
				trxid.setTextColor(0xFF656565); // Grey for win
				
				// bg style
				int[] colors = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
				android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors);
				GG.setCornerRadii(new float[] {16, 16, 16, 16, 16, 16, 16, 16});
				GG.setStroke(0, Color.parseColor("#FFFFFF"));
				bg.setElevation(10);
				bg.setBackground(GG);
				
				int[] colors2 = {Color.parseColor("#273238"), Color.parseColor("#273238")};
				android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors2);
				GG2.setCornerRadii(new float[] {0, 0, 16, 16, 0, 0, 0, 0});
				GG2.setStroke(0, Color.parseColor("#000000"));
				bg4.setElevation(0);
				bg4.setBackground(GG2);
				
				// Title and position text are one size larger here than in the other two adapters.
				position.setTextSize(15);
				amount.setTextSize(15);
				time.setTextSize(12);
				trxid.setTextSize(14);
				status.setTextSize(14);
				no.setTextSize(11);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		
			try { position.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), 0); } catch(Exception xx) {}
			try { amount.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
			try { trxid.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
			try { time.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0); } catch(Exception xx) {}
			try { status.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0); } catch(Exception xx) {}
			try { no.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
		}
		
		@Override
		public int getItemCount() {
			return _data == null ? 0 : _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds tab3 rows, one withdrawal each, into the shared transaction layout.
	 */
	public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		
		public WithdrawAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public WithdrawAdapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = Rs_CaptainHistoryActivity.this.getLayoutInflater();
			View _v = _inflater.inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout bg = _view.findViewById(Ids.BG);
			final LinearLayout bg1 = _view.findViewById(Ids.Bg1);
			final LinearLayout bg2 = _view.findViewById(Ids.Bg2);
			final LinearLayout bg3 = _view.findViewById(Ids.Bg3);
			final TextView position = _view.findViewById(Ids.Position);
			final TextView amount = _view.findViewById(Ids.Amount);
			final TextView time = _view.findViewById(Ids.Time);
			final TextView trxid = _view.findViewById(Ids.TrxID);
			final TextView status = _view.findViewById(Ids.Status);
			final LinearLayout bg4 = _view.findViewById(Ids.Bg4);
			final TextView no = _view.findViewById(Ids.No);
			
			try {
				if (_data == null || _position >= _data.size() || _data.get(_position) == null) {
					return;
				}
				Object itemObj = _data.get(_position);
				if (!(itemObj instanceof Map)) {
					return;
				}
				
				@SuppressWarnings("unchecked")
				Map<String, Object> map = (Map<String, Object>) itemObj;
				
				// position
				position.setText(String.valueOf((long) _position + 1));
				
				// trxid / number
				String numberStr = map.containsKey("number") && map.get("number") != null ? String.valueOf(map.get("number")) : "";
				// A missing account number leaves the row reading "A/N : " with nothing after it.
				trxid.setText("A/N : ".concat(numberStr));
				
				// time
				String dateStr = map.containsKey("date") && map.get("date") != null ? String.valueOf(map.get("date")) : "";
				time.setText(dateStr);
				
				// amount
				String amtStr = map.containsKey("amount") && map.get("amount") != null ? String.valueOf(map.get("amount")) : "0";
				double amtVal = 0;
				try {
					amtVal = Double.parseDouble(amtStr);
				} catch (Exception ex) {}
				// Same formatting as MoneyAdapter: 1234567.0 becomes "TK 1,234,567".
				DecimalFormat formatter = new DecimalFormat("#,###,###");
				amount.setText("TK ".concat(formatter.format(amtVal)));
				
				// no / method
				String methodStr = map.containsKey("method") && map.get("method") != null ? String.valueOf(map.get("method")) : "";
				no.setText(methodStr);
				
				// status
				String statusStr = map.containsKey("status") && map.get("status") != null ? String.valueOf(map.get("status")) : "";
				// Same status mapping as MoneyAdapter, except that Success reads "success" instead
				// of "+ credited".
				if (statusStr.equals("Success")) {
					status.setText("success");
					status.setTextColor(0xFF4CAF50); // Green color
					amount.setTextColor(0xFF589B5A); // Green text
				} else if (statusStr.equals("Pending")) {
					status.setText("pending");
					status.setTextColor(0xFFF9A825); // Amber color
					amount.setTextColor(0xFFF9A825);
				} else if (statusStr.equals("Reject")) {
					status.setText("rejected");
					status.setTextColor(0xFFF44336); // Red color
					amount.setTextColor(0xFFE53935);
				} else {
					status.setText(statusStr);
				}

				// bg style
				int[] colors = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
				android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors);
				GG.setCornerRadii(new float[] {16, 16, 16, 16, 16, 16, 16, 16});
				GG.setStroke(0, Color.parseColor("#FFFFFF"));
				bg.setElevation(10);
				bg.setBackground(GG);
				
				// bg4 gets a #273238 background
				int[] colors2 = {Color.parseColor("#273238"), Color.parseColor("#273238")};
				android.graphics.drawable.GradientDrawable GG2 = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors2);
				GG2.setCornerRadii(new float[] {0, 0, 16, 16, 0, 0, 0, 0});
				GG2.setStroke(0, Color.parseColor("#000000"));
				bg4.setElevation(0);
				bg4.setBackground(GG2);
				
				position.setTextSize(14);
				amount.setTextSize(14);
				time.setTextSize(12);
				trxid.setTextSize(12);
				status.setTextSize(14);
				no.setTextSize(11);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			
			try { position.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), 0); } catch(Exception xx) {}
			try { amount.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
			try { trxid.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
			try { time.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0); } catch(Exception xx) {}
			try { status.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0); } catch(Exception xx) {}
			try { no.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0); } catch(Exception xx) {}
		}
		
		@Override
		public int getItemCount() {
			// A null list counts as zero rows.
			return _data == null ? 0 : _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * SRC_IN swaps the spinner's colour for the given one but keeps its shape; the colour string
	 * must suit Color.parseColor, e.g. "#48454E", or it throws IllegalArgumentException.
	 */
	public void tintProgressBar(ProgressBar progressBar, String color) {
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
	}
	
	// Looks for an active tunnel or point-to-point interface
	public boolean isVpnActive() {
		try {
			String iface = "";
			// Walks every network interface; the first matching name returns true at once.
			for (java.util.Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces(); niList.hasMoreElements(); ) {
				NetworkInterface intf = niList.nextElement();
				if (intf.isUp()) {
					// iface keeps the name of the latest interface that was up, so an interface
					// that is down is tested against that earlier name.
					iface = intf.getName();
				}
				// Substring match on the name, so "tun0" matches "tun" and "ppp0" matches "ppp".
				if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			// Any failure while listing interfaces is logged and treated as no VPN, so the request
			// goes ahead.
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Gives a view a rounded, bordered background inside a ripple. The caller's call
	 * applyCardStyle(tab1Layout, "#FEC107", "#FEC107", 12, 2, "#FEC107") yields a #FEC107 fill,
	 * radius 12, a 2 px #FEC107 border and a #FEC107 ripple.
	 */
	public void applyCardStyle(View viewElement, String fill, String ripple, double cornerRadius, double borderWidth, String stroke) {
		android.graphics.drawable.GradientDrawable bgDrawable = new android.graphics.drawable.GradientDrawable();
		bgDrawable.setColor(Color.parseColor(fill));
		// borderWidth is cast down to int, so 2.7 becomes a 2 px stroke.
		bgDrawable.setCornerRadius((float) cornerRadius);
		// Rebuilding the colour with a single "#" lets stroke be given with or without one:
		// "FEC107" and "#FEC107" both parse to #FEC107.
		bgDrawable.setStroke((int) borderWidth, Color.parseColor("#" + stroke.replace("#", "")));

		// One empty state set matches every view state, so the ripple keeps the same colour
		// whether pressed, focused or idle.
		int[][] states = {
				new int[]{}
		};
		int[] colors = {
				Color.parseColor(ripple)
		};

		android.content.res.ColorStateList myList = new android.content.res.ColorStateList(states, colors);

		// With a null mask, the ripple is clipped to bgDrawable, so it follows the rounded
		// corners.
		android.graphics.drawable.RippleDrawable ripDrawable = new android.graphics.drawable.RippleDrawable(myList, bgDrawable, null);
		viewElement.setBackground(ripDrawable);
	}
	
}
