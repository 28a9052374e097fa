/*
 * Builds the home screen and wires every tile. Eight category views each map by index to a match
 * type, which is saved with a Match or Result position to MATCH_TYPE prefs before the match screen
 * opens, and seven more tiles start their screens through one shared Intent. onCreate then fires
 * two GETs on one RequestNetwork, whose single listener routes replies by tag: it copies the
 * settings into prefs and fills the top-up list. A row tap opens a purchase dialog stored in the
 * activity, and its buy button posts an Add request whose reply closes that dialog. The nested
 * listeners reach the activity's private state only through the static accessors.
 */
package com.rs.khelosobai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import zalberia.AppUtil;
import zalberia.Ids;
import zalberia.StringDecoder;

/**
 * The home screen: the match categories (a tap opens the matches, a long press the results), the
 * other screens, and the top-up packages. It stores the server's settings in "settings" prefs.
 */
public class HomeActivity extends AppCompatActivity {

	/**
	 * Paired by index with matchViews in onCreate, so both arrays must keep the same eight entries
	 * in the same order; the chosen string is stored as "Type" in MATCH_TYPE prefs.
	 */
	private static final String[] MATCH_TYPES = {"BR MATCH", "BR SURVIVAL", "Clash Squad", "CS 2V2", "Lone Wolf", "Free", "survive", "pro"};

	/**
	 * The purchase dialog from the latest row tap; each tap replaces it, and the Add reply, Cancel
	 * and Close all dismiss whichever dialog is stored here.
	 */
	private AlertDialog dialog;
	/**
	 * Set to the package name just before a purchase request is sent.
	 */
	private String selectedTopup = "";
	/**
	 * headerMap and paramMap are rebuilt for each purchase, handed to the request and cleared
	 * right after dispatch, which is safe because the dispatcher copies them first.
	 */
	private HashMap<String, Object> headerMap = new HashMap<>();
	private HashMap<String, Object> paramMap = new HashMap<>();
	/**
	 * "Auth" prefs supply the username sent with a purchase; the "Api" prefs below hold the base
	 * "Url" that every endpoint path is appended to.
	 */
	private SharedPreferences authPrefs;
	private SharedPreferences apiPrefs;
	/**
	 * One RequestNetwork and one listener serve the Settings, Topup and Add requests; the tag
	 * passed to each request picks the branch in onResponse.
	 */
	private RequestNetwork request;
	private RequestNetwork.RequestListener requestListener;
	private RecyclerView listTopup;
	private ProgressBar loadingTopup;
	private TextView noFoundTopup;
	/**
	 * Reused by every tile: setClass replaces the target on each tap, and no extras are ever
	 * added.
	 */
	private Intent intent = new Intent();
	/**
	 * Created on first use by showProgress and reused after that, so only one progress dialog
	 * exists.
	 */
	private android.app.ProgressDialog pd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		listTopup = findViewById(Ids.List_Topup);
		loadingTopup = findViewById(Ids.Loading_Topup);
		noFoundTopup = findViewById(Ids.No_Found_Topup);
		// The list needs a layout manager, or it shows no rows once the adapter arrives.
		listTopup.setLayoutManager(new LinearLayoutManager(this));
		// Index i here goes with MATCH_TYPES[i]; for example Bg28 sits at index 6 and opens
		// "survive", and Bg29 opens "pro".
		int[] matchViews = {Ids.Match1, Ids.Match2, Ids.Match3, Ids.Match4, Ids.Match5, Ids.Match6, Ids.Bg28, Ids.Bg29};
		for (int i = 0; i < MATCH_TYPES.length; i++) {
			// A fresh final local on each pass gives each lambda its own type rather than the
			// loop's last one.
			final String type = MATCH_TYPES[i];
			findViewById(matchViews[i]).setOnClickListener(v -> openMatches(type, "Match"));
			// Returning true consumes the long press, so the plain click (the Match position) does
			// not also fire.
			findViewById(matchViews[i]).setOnLongClickListener(v -> {
				openMatches(type, "Result");
				return true;
			});
		}
		open(Ids.BgWallet, Rs_CaptainWalletViewActivity.class);
		open(Ids.BgProfile, Rs_CaptainProfileActivity.class);
		open(Ids.BgTop, Rs_CaptainLeaderboardActivity.class);
		open(Ids.Bg30, Rs_CaptainRulesActivity.class);
		open(Ids.BgRefer, DevrscaptainReferActivity.class);
		open(Ids.BgDeveloper, DevrscaptainDeveloperActivity.class);
		open(Ids.BgContact, Rs_CaptainDeveloperActivity.class);
		request = new RequestNetwork(this);
		requestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String tag, String response, HashMap<String, Object> headers) {
				if (tag.equals("Topup")) {
					loadingTopup.setVisibility(View.GONE);
					try {
						// Gson maps JSON numbers held as Object to Double by default, so a price
						// of 50 in the reply shows as "৳50.0" on its row.
						ArrayList<HashMap<String, Object>> items = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						listTopup.setAdapter(new TopupAdapter(HomeActivity.this, items));
						// An empty array shows the not-found text; a body that isn't a JSON array
						// of objects throws and lands in the catch below.
						noFoundTopup.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
					} catch (Exception e) {
						noFoundTopup.setVisibility(View.VISIBLE);
					}
				} else if (tag.equals("Settings")) {
					try {
						// Each value is written with String.valueOf, so a numeric setting such as
						// 10 is stored as "10.0". A reply that isn't a JSON object leaves the
						// stored settings as they were.
						HashMap<String, Object> settings = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
						SharedPreferences.Editor editor = getSharedPreferences("settings", Activity.MODE_PRIVATE).edit();
						for (Map.Entry<String, Object> setting : settings.entrySet()) {
							editor.putString(setting.getKey(), String.valueOf(setting.getValue()));
						}
						editor.apply();
					} catch (Exception e) {
					}
				} else if (tag.equals("Add")) {
					showProgress(false, "");
					// Null until the first row tap, because the dialog is only created in
					// ItemClickListener.
					if (dialog != null) {
						dialog.dismiss();
					}
					// The server's reply body is shown to the player as it arrives, whether the
					// purchase succeeded or not.
					AppUtil.showMessage(getApplicationContext(), response);
				}
			}

			@Override
			public void onErrorResponse(String tag, String message) {
				// Shared by all three tags: it hides both the progress dialog and the top-up
				// spinner. A failed settings request leaves the saved settings untouched.
				showProgress(false, "");
				loadingTopup.setVisibility(View.GONE);
			}
		};
		// With no stored "Url", the path alone ("get_settings.php") is not a valid URL; opening it
		// throws an IOException, which arrives in onErrorResponse. The two requests run on
		// separate worker threads, so either reply can arrive first.
		request.startRequestNetwork("GET", apiPrefs.getString("Url", "").concat("get_settings.php"), "Settings", requestListener);
		request.startRequestNetwork("GET", apiPrefs.getString("Url", "").concat("topup.php"), "Topup", requestListener);
	}

	@Override
	public void onBackPressed() {
		// finishAffinity closes this activity and those below it in the task, so Back leaves the
		// app instead of returning to whatever screen opened home.
		finishAffinity();
	}

	private void open(int id, final Class<?> screen) {
		findViewById(id).setOnClickListener(v -> {
			intent.setClass(getApplicationContext(), screen);
			startActivity(intent);
		});
	}

	private void openMatches(String type, String position) {
		// commit writes synchronously, so both values are stored before startActivity runs.
		getSharedPreferences("MATCH_TYPE", Activity.MODE_PRIVATE).edit().putString("Type", type).putString("Position", position).commit();
		intent.setClass(getApplicationContext(), DevrscaptainMatchActivity.class);
		startActivity(intent);
	}

	public void showProgress(boolean show, String message) {
		if (show) {
			// Built once as indeterminate and not cancelable, so only a showProgress(false) call
			// can hide it.
			if (pd == null) {
				pd = new android.app.ProgressDialog(this);
				pd.setIndeterminate(true);
				pd.setCancelable(false);
			}
			pd.setMessage(message);
			pd.show();
		} else if (pd != null) {
			pd.dismiss();
		}
	}

	// Treats an active tun/ppp/pptp network interface as a VPN, as the other screens do.
	public boolean isBlocked() {
		// An interface that is down yields "", which matches none of the names; an up interface
		// such as "tun0" matches. Any exception while listing the interfaces ends in false, and
		// the purchase goes ahead.
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				String name = networkInterface.isUp() ? networkInterface.getName() : "";
				if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * These static accessors are the only path by which the static nested listener classes reach
	 * the activity's private fields.
	 */
	static AlertDialog getDialog(HomeActivity activity) {
		return activity.dialog;
	}

	static void setDialog(HomeActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	static void setSelectedTopup(HomeActivity activity, String topup) {
		activity.selectedTopup = topup;
	}

	static HashMap<String, Object> getHeaderMap(HomeActivity activity) {
		return activity.headerMap;
	}

	static void setHeaderMap(HomeActivity activity, HashMap<String, Object> map) {
		activity.headerMap = map;
	}

	static HashMap<String, Object> getParamMap(HomeActivity activity) {
		return activity.paramMap;
	}

	static void setParamMap(HomeActivity activity, HashMap<String, Object> map) {
		activity.paramMap = map;
	}

	static SharedPreferences getUserPrefs(HomeActivity activity) {
		return activity.authPrefs;
	}

	static SharedPreferences getConfigPrefs(HomeActivity activity) {
		return activity.apiPrefs;
	}

	static RequestNetwork getRequest(HomeActivity activity) {
		return activity.request;
	}

	static RequestNetwork.RequestListener getRequestListener(HomeActivity activity) {
		return activity.requestListener;
	}

	/**
	 * Keeps the parsed list it was given and the activity that inflates its rows; one adapter is
	 * built per Topup reply.
	 */
	public static class TopupAdapter extends RecyclerView.Adapter<TopupAdapter.Holder> {

		final HomeActivity activity;
		final ArrayList<HashMap<String, Object>> items;

		TopupAdapter(HomeActivity activity, ArrayList<HashMap<String, Object>> items) {
			this.activity = activity;
			this.items = items;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with the parent but attachToRoot false gives the row the list's layout
			// params, leaving the attaching to RecyclerView.
			return new Holder(activity.getLayoutInflater().inflate(R.layout.topup_item, parent, false));
		}

		@Override
		public void onBindViewHolder(Holder holder, int position) {
			// Every item must carry "topup" and "price"; if either is missing, toString throws
			// while the row is bound.
			View row = holder.itemView;
			((TextView) row.findViewById(Ids.Topup_Name)).setText(items.get(position).get("topup").toString());
			((TextView) row.findViewById(Ids.topup_balance)).setText("৳".concat(items.get(position).get("price").toString()));
			// A new listener per bind captures this position, so a recycled row always buys the
			// item it currently shows.
			row.setOnClickListener(new ItemClickListener(this, position));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		static class Holder extends RecyclerView.ViewHolder {
			Holder(View view) {
				super(view);
			}
		}

		public static class ItemClickListener
			implements android.view.View.OnClickListener
		{

			public ItemClickListener(HomeActivity.TopupAdapter adapter, int index)
			{
				super();
				parent = adapter;
				position = index;
			}

			public final HomeActivity.TopupAdapter parent;
			public final int position;

			@Override
			public void onClick(View v)
			{
				// The new dialog goes into the activity first because the Add reply, Cancel and
				// Close all find it there.
				HomeActivity.setDialog(parent.activity, new android.app.AlertDialog.Builder(parent.activity).create());
				View customView = parent.activity.getLayoutInflater().inflate(R.layout.topup_buy, null);
				// A transparent window lets the layout's own rounded background be the only
				// visible shape.
				HomeActivity.getDialog(parent.activity).getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				HomeActivity.getDialog(parent.activity).setView(customView);
				LinearLayout bg = customView.findViewById(Ids.bg);
				ImageView Close = customView.findViewById(Ids.Close);
				TextView TV1 = customView.findViewById(Ids.TV1);
				TextView TV2 = customView.findViewById(Ids.TV2);
				EditText E1 = customView.findViewById(Ids.E1);
				TextView B1 = customView.findViewById(Ids.B1);
				TextView B2 = customView.findViewById(Ids.B2);
				E1.setTextIsSelectable(true);
				TV1.setText(parent.items.get(position).get("topup").toString());
				TV2.setText("৳".concat(parent.items.get(position).get("price").toString()));
				// Fills the dialog's root with a radius of 15 px and the given ARGB colour int.
				bg.setBackground((new RoundedBackground(this)).rounded(15, -328966));
						{
							// Two equal white stops give a flat fill; the eight values set x and y
							// radii of 20 px for each of the four corners, with a 1 px grey
							// outline.
							GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
							gradientDrawable.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
							gradientDrawable.setStroke(1, Color.parseColor("#9E9E9E"));
							E1.setElevation(0);
							E1.setBackground(gradientDrawable);
				}

				{
					GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
					gradientDrawable.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
					gradientDrawable.setStroke(1, Color.parseColor("#9E9E9E"));
					B1.setElevation(0);
					B1.setBackground(gradientDrawable);
					// The buy button gets a diagonal green-to-blue gradient with the same corners
					// and no outline.
					GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#00E900"), Color.parseColor("#0069FF")});
					gradientDrawable2.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
					gradientDrawable2.setStroke(0, Color.parseColor("#9E9E9E"));
					B2.setElevation(0);
					B2.setBackground(gradientDrawable2);
				}
				// Each listener keeps this row listener, so it can reach the stored dialog and
				// this row's item through it.
				B2.setOnClickListener(new BuyClickListener(this, E1));
				B1.setOnClickListener(new CancelClickListener(this));
				Close.setOnClickListener(new CloseClickListener(this));
				// Not cancelable, so Back or a touch outside cannot close it; only Cancel, Close
				// or an Add reply can.
				HomeActivity.getDialog(parent.activity).setCancelable(false);
				HomeActivity.getDialog(parent.activity).show();
			}

			public static class BuyClickListener
				implements android.view.View.OnClickListener
			{

				public BuyClickListener(ItemClickListener listener, EditText input)
				{
					super();
					owner = listener;
					gameIdInput = input;
				}

				public final ItemClickListener owner;
				public final EditText gameIdInput;

				@Override
				public void onClick(View view)
				{
					// Only an empty field is refused; a UID of spaces passes this check.
					if(!gameIdInput.getText().toString().equals("")) {
						// StringDecoder.decode returns its argument unchanged, so the progress
						// dialog shows this string exactly as written.
						owner.parent.activity.showProgress(true, StringDecoder.decode("15283e3f287a0a2835393f292933343d747474747a"));
						// While a tun/ppp interface is up, the progress dialog is hidden and
						// nothing is sent or shown.
						if(owner.parent.activity.isBlocked()) {
							owner.parent.activity.showProgress(false, "");
							return;
						}
						HomeActivity.setSelectedTopup(owner.parent.activity, owner.parent.items.get(owner.position).get("topup").toString());
						HomeActivity.setHeaderMap(owner.parent.activity, new HashMap<>());
						HomeActivity.setParamMap(owner.parent.activity, new HashMap<>());
						HomeActivity.getParamMap(owner.parent.activity).put("type", "add");
						HomeActivity.getParamMap(owner.parent.activity).put("gameid", gameIdInput.getText().toString());
						HomeActivity.getParamMap(owner.parent.activity).put("item", owner.parent.items.get(owner.position).get("topup").toString());
						HomeActivity.getParamMap(owner.parent.activity).put("price", owner.parent.items.get(owner.position).get("price").toString());
						HomeActivity.getParamMap(owner.parent.activity).put("status", "Pending");
						HomeActivity.getParamMap(owner.parent.activity).put("username", HomeActivity.getUserPrefs(owner.parent.activity).getString("username", ""));
						// setHeaders keeps this very map, so the Bearer token that
						// startRequestNetwork adds lands in headerMap too.
						HomeActivity.getRequest(owner.parent.activity).setHeaders(HomeActivity.getHeaderMap(owner.parent.activity));
						// Type 0 makes the dispatcher send this POST as a URL-encoded form.
						HomeActivity.getRequest(owner.parent.activity).setParams(HomeActivity.getParamMap(owner.parent.activity), 0);
						// The endpoint is the base URL followed by EndpointPath's string, and the
						// tag "Add" routes the reply to the branch that closes the dialog.
						HomeActivity.getRequest(owner.parent.activity).startRequestNetwork("POST", HomeActivity.getConfigPrefs(owner.parent.activity).getString("Url", "").concat(new EndpointPath(this).toString()), "Add", HomeActivity.getRequestListener(owner.parent.activity));
						{
							// Clearing here doesn't touch the request in flight, because dispatch
							// has already copied both maps.
							if(HomeActivity.getParamMap(owner.parent.activity) != null) {
								HomeActivity.getParamMap(owner.parent.activity).clear();
							}else {
								HomeActivity.setParamMap(owner.parent.activity, new HashMap<>());
							}
							{
								if(HomeActivity.getHeaderMap(owner.parent.activity) != null) {
									HomeActivity.getHeaderMap(owner.parent.activity).clear();
								}else {
									HomeActivity.setHeaderMap(owner.parent.activity, new HashMap<>());
								}

							}

						}
					}else{
						AppUtil.showMessage(owner.parent.activity.getApplicationContext(), "Enter Game UID");
					}
				}

				public static class EndpointPath
				{
					public final BuyClickListener owner;

					public EndpointPath(BuyClickListener listener)
					{
						super();
						owner = listener;
					}

					// Builds the path that is appended to the configured base URL.
					@Override
					public String toString()
					{
						seed = 603331611;
						// Each byte keeps the low eight bits of a constant shifted right without
						// sign; new String uses the platform default charset to turn the bytes
						// into text.
						byte bytes[] = new byte[14];
						bytes[0] = (byte)(662127688 >>> 12);
						bytes[1] = (byte)(385306093 >>> 5);
						bytes[2] = (byte)(1836109333 >>> 16);
						bytes[3] = (byte)(-1438393432 >>> 3);
						bytes[4] = (byte)(943733113 >>> 23);
						bytes[5] = (byte)(-1391225102 >>> 4);
						bytes[6] = (byte)(1402141800 >>> 19);
						bytes[7] = (byte)(1374455971 >>> 13);
						bytes[8] = (byte)(1100249958 >>> 18);
						bytes[9] = (byte)(-1183668234 >>> 23);
						bytes[10] = (byte)(-2039534022 >>> 8);
						bytes[11] = (byte)(-1703907677 >>> 16);
						bytes[12] = (byte)(-1380697631 >>> 15);
						bytes[13] = (byte)(603331611 >>> 6);
						return new String(bytes);
					}

					public int seed;

				}
			}

			/**
			 * Cancel and Close both only dismiss the stored dialog; no request is sent and no
			 * state changes.
			 */
			public static class CancelClickListener
				implements android.view.View.OnClickListener
			{

				public CancelClickListener(ItemClickListener listener)
				{
					super();
					owner = listener;
				}

				public final ItemClickListener owner;

				@Override
				public void onClick(View view)
				{
					HomeActivity.getDialog(owner.parent.activity).dismiss();
				}
			}

			public static class CloseClickListener
				implements android.view.View.OnClickListener
			{

				public CloseClickListener(ItemClickListener listener)
				{
					super();
					owner = listener;
				}

				public final ItemClickListener owner;

				@Override
				public void onClick(View view)
				{
					HomeActivity.getDialog(owner.parent.activity).dismiss();
				}
			}

			/**
			 * rounded sets one corner radius and a solid colour, then returns this drawable so it
			 * can go straight into setBackground.
			 */
			public static class RoundedBackground extends GradientDrawable
			{

				public final ItemClickListener owner;

				public RoundedBackground(ItemClickListener listener)
				{
					super();
					owner = listener;
				}

				public GradientDrawable rounded(int radius, int color)
				{
					setCornerRadius(radius);
					setColor(color);
					return this;
				}
			}
		}
	}
}
