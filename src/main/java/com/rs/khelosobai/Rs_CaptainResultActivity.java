/*
 * Shows the results of one finished match. The header card is filled from the launching Intent's
 * extras. Each onStart then posts the match key and the stored username to a URL built from the
 * "Api" preferences, and fills two lists from the JSON reply. Startup runs in a fixed order:
 * initialize binds the views first, then applyStyle styles the window and cards and writes the
 * extras into those views. The network listener parses the reply into resultList, sorts it on
 * "winning", and gives the same list to BooyahAdapter and ResultAdapter, which both draw it with
 * the result row layout. While a request is out, a non-cancelable ProgressDialog covers the
 * screen, and no request is sent while a tunnel-like network interface is up.
 */
package com.rs.khelosobai;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

import com.google.gson.Gson;
import zalberia.AppUtil;
import zalberia.ListMapUtil;
import zalberia.StringDecoder;
import com.google.gson.reflect.TypeToken;

public class Rs_CaptainResultActivity extends AppCompatActivity  {
	
	/**
	 * Cancelled in onDestroy, so any task scheduled on it stops with the screen; a cancelled Timer
	 * cannot be scheduled again.
	 */
	public Timer timer = new Timer();
	public double amountA = 0;
	public double amountB = 0;
	public String matchId = "";
	
	/**
	 * Request headers and form parameters; onStart replaces both with new maps before each
	 * request.
	 */
	public HashMap<String, Object> headers = new HashMap<>();
	public HashMap<String, Object> params = new HashMap<>();
	public String emptyText = "";
	public String errorText = "";
	/**
	 * Rows of the last reply, one map per player, from which the adapters read name, totalkill and
	 * winning; both list views are given this one list.
	 */
	public ArrayList<HashMap<String, Object>> resultList = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> booyahList = new ArrayList<>();
	public Intent intent = new Intent();
	public LinearLayout bg;
	public LinearLayout topBar;
	public LinearLayout scroll;
	public ImageView img1;
	public TextView tv1;
	public LinearLayout resultBg;
	public LinearLayout bg1;
	public LinearLayout bg2;
	public LinearLayout bg6;
	public LinearLayout bg11;
	public TextView title;
	public TextView time;
	public LinearLayout bg3;
	public LinearLayout bg4;
	public LinearLayout bg5;
	public TextView tv1971;
	public TextView totalPrize;
	public TextView tv2;
	public TextView perKill;
	public TextView tv3;
	public TextView entryFee;
	public LinearLayout m1;
	public LinearLayout bg7;
	public RecyclerView booyahView;
	public TextView tv4;
	public LinearLayout bg8;
	public TextView tv6;
	public LinearLayout bg9;
	public LinearLayout bg10;
	public TextView tv5;
	public TextView tv7;
	public TextView tv8;
	public LinearLayout m2;
	public LinearLayout bg12;
	public LinearLayout linearResults;
	public TextView tv9;
	public LinearLayout bg13;
	public TextView tv11;
	public LinearLayout bg14;
	public LinearLayout bg16;
	public TextView tv10;
	public TextView tv12;
	public TextView tv13;
	public RecyclerView resultView;

	/**
	 * Sends the request built in onStart and reports back through listener, passing along the tag
	 * given to startRequestNetwork.
	 */
	public RequestNetwork apiHelper;
	/**
	 * Auth supplies the username sent with each request and Api the base URL the path is appended
	 * to; a missing key yields the empty-string default.
	 */
	public SharedPreferences authPrefs;
	public SharedPreferences apiPrefs;

	/**
	 * Created on the first showLoading(true) and reused afterwards, so later messages land on the
	 * same dialog.
	 */
	public ProgressDialog progressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initialize, since findViewById only finds views once the
		// layout is inflated, and initialize must come before applyStyle, which writes into those
		// views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zalberia_result);
		initialize(savedInstanceState);
		applyStyle();
	}
	
	private void initialize(Bundle savedInstanceState) {
		bg = findViewById(R.id.BG);
		topBar = findViewById(R.id.TopBar);
		scroll = findViewById(R.id.Scroll);
		img1 = findViewById(R.id.Img1);
		tv1 = findViewById(R.id.Tv1);
		resultBg = findViewById(R.id.ResultBG);
		bg1 = findViewById(R.id.Bg1);
		bg2 = findViewById(R.id.Bg2);
		bg6 = findViewById(R.id.Bg6);
		bg11 = findViewById(R.id.Bg11);
		title = findViewById(R.id.Title);
		time = findViewById(R.id.Time);
		bg3 = findViewById(R.id.Bg3);
		bg4 = findViewById(R.id.Bg4);
		bg5 = findViewById(R.id.Bg5);
		tv1971 = findViewById(R.id.Tv1971);
		totalPrize = findViewById(R.id.Total_Prize);
		tv2 = findViewById(R.id.Tv2);
		perKill = findViewById(R.id.perkill);
		tv3 = findViewById(R.id.Tv3);
		entryFee = findViewById(R.id.EntryFee);
		m1 = findViewById(R.id.M1);
		bg7 = findViewById(R.id.Bg7);
		booyahView = findViewById(R.id.BooyahView);
		tv4 = findViewById(R.id.Tv4);
		bg8 = findViewById(R.id.Bg8);
		tv6 = findViewById(R.id.Tv6);
		bg9 = findViewById(R.id.Bg9);
		bg10 = findViewById(R.id.Bg10);
		tv5 = findViewById(R.id.Tv5);
		tv7 = findViewById(R.id.Tv7);
		tv8 = findViewById(R.id.Tv8);
		m2 = findViewById(R.id.M2);
		bg12 = findViewById(R.id.Bg12);
		linearResults = findViewById(R.id.linear_results);
		tv9 = findViewById(R.id.Tv9);
		bg13 = findViewById(R.id.Bg13);
		tv11 = findViewById(R.id.Tv11);
		bg14 = findViewById(R.id.Bg14);
		bg16 = findViewById(R.id.Bg16);
		tv10 = findViewById(R.id.Tv10);
		tv12 = findViewById(R.id.Tv12);
		tv13 = findViewById(R.id.Tv13);
		resultView = findViewById(R.id.ResultView);
		apiHelper = new RequestNetwork(this);
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);

		// Back arrow closes the screen with no exit animation, the same as onBackPressed.
		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(0, 0);
			}
		});
	}
	
	private void applyStyle() {
		Window w = getWindow();
		// Clearing the translucent flag and enabling system bar backgrounds lets setStatusBarColor
		// take effect; LAYOUT_FULLSCREEN draws content under the transparent bar and
		// LIGHT_STATUS_BAR makes its icons dark.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.TRANSPARENT);
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// This is a static setting: it forces the light theme on every AppCompat activity in the
		// process, not just this one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		fillMatchInfo();
		// Radii 6,6,0,0 round only the top two corners of both header strips.
		setRoundedBackground(6, 6, 0, 0, "#ffa726", m1);
		setRoundedBackground(6, 6, 0, 0, "#ffa726", m2);
		// The anonymous subclass acts as a one-expression builder: it sets an 8-pixel corner
		// radius and opaque white, then returns itself; the same pattern repeats for bg11, bg1 and
		// bg2.
		GradientDrawable gd1 = new GradientDrawable() {
			public GradientDrawable withRadiusAndColor(int radius, int color) {
				super.setCornerRadius(radius);
				super.setColor(color);
				return this;
			}
		}.withRadiusAndColor(8, 0xFFFFFFFF);
		bg6.setBackground(gd1);
		// Elevation is in pixels; the shadow follows the outline of the rounded background just
		// set.
		bg6.setElevation(5);
		GradientDrawable gd2 = new GradientDrawable() {
			public GradientDrawable withRadiusAndColor(int radius, int color) {
				super.setCornerRadius(radius);
				super.setColor(color);
				return this;
			}
		}.withRadiusAndColor(8, 0xFFFFFFFF);
		bg11.setBackground(gd2);
		bg11.setElevation(5);
		GradientDrawable gd3 = new GradientDrawable() {
			public GradientDrawable withRadiusAndColor(int radius, int color) {
				super.setCornerRadius(radius);
				super.setColor(color);
				return this;
			}
		}.withRadiusAndColor(8, 0xFFFFFFFF);
		bg1.setBackground(gd3);
		bg1.setElevation(5);
		GradientDrawable gd4 = new GradientDrawable() {
			public GradientDrawable withRadiusAndColor(int radius, int color) {
				super.setCornerRadius(radius);
				super.setColor(color);
				return this;
			}
		}.withRadiusAndColor(8, 0xFFFFFFFF);
		bg2.setBackground(gd4);
		bg2.setElevation(5);
		// Both lists scroll vertically; adapters are attached only when a reply reaches listener.
		booyahView.setLayoutManager(new LinearLayoutManager(this));
		resultView.setLayoutManager(new LinearLayoutManager(this));
		// The font path comes from StringDecoder; createFromAsset throws if no asset exists at
		// that path.
		tv1.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
	}
	
	public void fillMatchInfo() {
		// Each value comes from an extra set by the launching screen. Time, Prize, Kill and Fee
		// must be present, because concat is called on them. A Prize of "500" shows as "500 TK".
		title.setText(getIntent().getStringExtra("Title"));
		time.setText("Organised On ".concat(getIntent().getStringExtra("Time")));
		totalPrize.setText(getIntent().getStringExtra("Prize").concat(" TK"));
		perKill.setText(getIntent().getStringExtra("Kill").concat(" TK"));
		entryFee.setText(getIntent().getStringExtra("Fee").concat(" TK"));
	}
	
	@Override
	public void onBackPressed() {
		// Same no-animation exit as the back arrow.
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Discards any scheduled tasks so none runs after the screen is gone.
		timer.cancel();
	}
	
	/**
	 * Callbacks for the request sent in onStart; both paths dismiss the loading dialog first,
	 * since the dialog cannot be cancelled by the user.
	 */
	public RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
		@Override
		public void onResponse(String _tag, String _response, HashMap<String, Object> _headers) {
			showLoading(false, "Please Wait...");
			resultList.clear();
			// The exact text "No Data Found" is a plain-text reply rather than JSON, so returning
			// here keeps Gson from parsing it.
			if (_response.equals("No Data Found")) {
				return;
			}
			// Gson builds a new list of maps; JSON numbers inside them become Double, so a winning
			// of 50 prints as 50.0 in the rows.
			resultList = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
			// The list is sorted in place on winning before either adapter sees it, so row order
			// and serial numbers follow this sort; the two boolean flags go to ListMapUtil as they
			// are.
			ListMapUtil.sortByKey(resultList, "winning", true, false);
			booyahView.setAdapter(new BooyahAdapter(resultList));
			resultView.setAdapter(new ResultAdapter(resultList));
		}
		
		@Override
		public void onErrorResponse(String _tag, String _message) {
			showLoading(false, "Please Wait...");
			// Shows the error text; no retry is made.
			AppUtil.showMessage(getApplicationContext(), _message);
		}
	};
	
	/**
	 * With show true, the dialog is built on first use, given the message and shown; with false it
	 * is dismissed if it was ever created, so a call with false before any show does nothing.
	 */
	public void showLoading(boolean show, String message) {
		if (show) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setMax(100);
				// Indeterminate spinner, so setMax(100) has no visible effect; not cancelable, so
				// only showLoading(false) from listener closes it.
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.setMessage(message);
			progressDialog.show();
			// The spinner is looked up by the platform id android:id/progress after show(), once
			// the dialog content exists; if that id is absent, the null check skips tinting, and
			// any exception is swallowed so the dialog still appears.
			try {
				int id = getResources().getIdentifier("progress", "id", "android");
				ProgressBar bar = (ProgressBar) progressDialog.findViewById(id);
				if (bar != null) {
					bar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);
				}
			} catch (Exception ignored) {
			}
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	// True when an active network interface looks like a VPN tunnel
	public boolean isVpnActive() {
		// Starts false, so an exception while listing interfaces also reports no VPN.
		boolean vpnInUse = false;
		try {
			ArrayList<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : all) {
				if (!intf.isUp()) continue;
				String name = intf.getName();
				// Substring match on the name of an up interface: one named tun0 or ppp0 counts,
				// while down interfaces are already skipped above.
				if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					vpnInUse = true;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return vpnInUse;
	}
	
	@Override
	public void onStart() {
		// Runs each time the screen becomes visible, so returning to it sends the request again.
		super.onStart();
		
		// With a tunnel interface up there is no dialog and no request, and the lists stay without
		// adapters.
		if (isVpnActive()) {
			return;
		}
		showLoading(true, "Please Wait...");
		headers = new HashMap<>();
		params = new HashMap<>();
		// The "Match Key" extra is sent as matchid; username falls back to the empty string when
		// Auth has none.
		params.put("matchid", getIntent().getStringExtra("Match Key"));
		params.put("username", authPrefs.getString("username", ""));
		apiHelper.setHeaders(headers);
		// Headers go out empty; the call below uses POST, and "Get" is only the tag handed back to
		// listener.
		apiHelper.setParams(params, 0);
		// Path appended to the stored base URL, built from encoded bytes
		apiHelper.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() {
			public int t;

			@Override
			public String toString() {
				t = -1359716928;
				// Each int is shifted right unsigned and cast to byte, which keeps only its low
				// eight bits; new String turns the bytes into characters with the platform default
				// charset.
				byte[] bs = {(byte) (1226476213 >>> 14), (byte) (901592287 >>> 1), (byte) (770085526 >>> 12),
						(byte) (493784581 >>> 16), (byte) (-1675939031 >>> 3), (byte) (-565167788 >>> 7),
						(byte) (1229877623 >>> 13), (byte) (-1723669913 >>> 12), (byte) (-1203053248 >>> 23),
						(byte) (1906455144 >>> 18), (byte) (-1359716928 >>> 2)};
				return new String(bs);
			}
		}.toString()), "Get", listener);
		
		// Both maps are rebuilt at the top of the next onStart, so nothing here carries over to a
		// later request.
		params.clear();
		headers.clear();
	}
	
	/**
	 * Corner radii go in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so each
	 * radius is written twice for circular corners. colorHex must be a format Color.parseColor
	 * accepts, such as "#ffa726", or it throws IllegalArgumentException.
	 */
	public void setRoundedBackground(double topLeft, double topRight, double bottomRight, double bottomLeft, String colorHex, View view) {
		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.RECTANGLE);
		shape.setCornerRadii(new float[] {(float)(double)topLeft, (float)(double)topLeft, (float)(double)topRight, (float)(double)topRight, (float)(double)bottomRight, (float)(double)bottomRight, (float)(double)bottomLeft, (float)(double)bottomLeft});
		shape.setColor(Color.parseColor(colorHex));
		view.setBackground(shape);
	}
	
	/**
	 * Draws the sorted list; how many leading rows keep their bg and bg2 sections visible depends
	 * on the Entry extra.
	 */
	public class BooyahAdapter extends RecyclerView.Adapter<BooyahAdapter.ItemHolder> {
		public ArrayList<HashMap<String, Object>> items;
		
		public BooyahAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated without a parent, so no layout params come from the XML; the next line
			// gives the row full width and content height.
			View view = getLayoutInflater().inflate(R.layout.result, null);
			view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ItemHolder(view);
		}
		
		@Override
		public void onBindViewHolder(ItemHolder holder, final int position) {
			View view = holder.itemView;
			
			LinearLayout bg = (LinearLayout) view.findViewById(R.id.BG);
			LinearLayout bg1 = (LinearLayout) view.findViewById(R.id.Bg1);
			LinearLayout bg2 = (LinearLayout) view.findViewById(R.id.Bg2);
			LinearLayout bg3 = (LinearLayout) view.findViewById(R.id.Bg3);
			LinearLayout bg4 = (LinearLayout) view.findViewById(R.id.Bg4);
			LinearLayout bg5 = (LinearLayout) view.findViewById(R.id.Bg5);
			LinearLayout bg6 = (LinearLayout) view.findViewById(R.id.Bg6);
			TextView serial = (TextView) view.findViewById(R.id.Serial);
			TextView name = (TextView) view.findViewById(R.id.Name);
			TextView kill = (TextView) view.findViewById(R.id.Kill);
			TextView win = (TextView) view.findViewById(R.id.Win);
			
			// The font is loaded from assets on every bind, for all four text views.
			serial.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			name.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			kill.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			win.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			// Entry decides how many top rows keep bg and bg2: Solo 1, Duo 2, anything else 4.
			// With Duo, positions 0 and 1 show them and position 2 has them GONE. Every branch
			// sets visibility, so a recycled row never keeps the state of its old position. Entry
			// must be present, since equals is called on it.
			if (getIntent().getStringExtra("Entry").equals("Solo")) {
				if (position < 1) {
					bg.setVisibility(View.VISIBLE);
					bg2.setVisibility(View.VISIBLE);
				} else {
					bg.setVisibility(View.GONE);
					bg2.setVisibility(View.GONE);
				}
			} else {
				if (getIntent().getStringExtra("Entry").equals("Duo")) {
					if (position < 2) {
						bg.setVisibility(View.VISIBLE);
						bg2.setVisibility(View.VISIBLE);
					} else {
						bg.setVisibility(View.GONE);
						bg2.setVisibility(View.GONE);
					}
				} else {
					if (position < 4) {
						bg.setVisibility(View.VISIBLE);
						bg2.setVisibility(View.VISIBLE);
					} else {
						bg.setVisibility(View.GONE);
						bg2.setVisibility(View.GONE);
					}
				}
			}
			// Serial is 1-based: position 0 prints 1.
			serial.setText(String.valueOf((long)(position + 1)));
			name.setText(items.get((int)position).get("name").toString());
			kill.setText(items.get((int)position).get("totalkill").toString());
			// Winning is prefixed with the Bengali currency sign U+09F3; name, totalkill and
			// winning must exist in each map, since toString is called on them.
			win.setText("\u09f3".concat(items.get((int)position).get("winning").toString()));
		}
		
		@Override
		public int getItemCount() {
			return items.size();
		}
		
		public class ItemHolder extends RecyclerView.ViewHolder {
			public ItemHolder(View view) {
				super(view);
			}
		}
	}
	
	/**
	 * Same row layout and binding as BooyahAdapter, but every row is shown in full, with no
	 * visibility changes.
	 */
	public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ItemHolder> {
		public ArrayList<HashMap<String, Object>> items;
		
		public ResultAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = getLayoutInflater().inflate(R.layout.result, null);
			view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ItemHolder(view);
		}
		
		@Override
		public void onBindViewHolder(ItemHolder holder, final int position) {
			View view = holder.itemView;
			
			LinearLayout bg = (LinearLayout) view.findViewById(R.id.BG);
			LinearLayout bg1 = (LinearLayout) view.findViewById(R.id.Bg1);
			LinearLayout bg2 = (LinearLayout) view.findViewById(R.id.Bg2);
			LinearLayout bg3 = (LinearLayout) view.findViewById(R.id.Bg3);
			LinearLayout bg4 = (LinearLayout) view.findViewById(R.id.Bg4);
			LinearLayout bg5 = (LinearLayout) view.findViewById(R.id.Bg5);
			LinearLayout bg6 = (LinearLayout) view.findViewById(R.id.Bg6);
			TextView serial = (TextView) view.findViewById(R.id.Serial);
			TextView name = (TextView) view.findViewById(R.id.Name);
			TextView kill = (TextView) view.findViewById(R.id.Kill);
			TextView win = (TextView) view.findViewById(R.id.Win);
			
			serial.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			name.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			kill.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			win.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), Typeface.NORMAL);
			// Serial follows list order, so it is the rank from the sort done in listener.
			serial.setText(String.valueOf((long)(position + 1)));
			name.setText(items.get((int)position).get("name").toString());
			kill.setText(items.get((int)position).get("totalkill").toString());
			win.setText("\u09f3".concat(items.get((int)position).get("winning").toString()));
		}
		
		@Override
		public int getItemCount() {
			// Counts the list also held by BooyahAdapter, so both views report the same size.
			return items.size();
		}
		
		public class ItemHolder extends RecyclerView.ViewHolder {
			public ItemHolder(View view) {
				super(view);
			}
		}
	}
}
