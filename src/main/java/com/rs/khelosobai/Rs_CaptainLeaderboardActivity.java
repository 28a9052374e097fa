/*
 * Shows a leaderboard of players. onStart posts the saved username to a server URL unless a
 * VPN-like network interface is up, and the listener built in initialize receives the reply. The
 * reply is parsed into a list of maps. The whole list feeds LeaderboardAdapter for the scrolling
 * list, while copies of the entries that hold both username and totalwinning are sorted by
 * winnings, highest first. After a short timer delay, the first three of those fill the podium
 * views. The players and topPlayers fields are shared between the network callback and the timer
 * task.
 */
package com.rs.khelosobai;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.google.gson.Gson;
import zalberia.StringDecoder;
import com.google.gson.reflect.TypeToken;

public class Rs_CaptainLeaderboardActivity extends AppCompatActivity {
	
	/**
	 * Sends the leaderboard request; it is created in initialize and reused by every onStart.
	 */
	public RequestNetwork apiClient;
	/**
	 * Read only for the saved username that goes into the request body.
	 */
	public SharedPreferences authPrefs;
	/**
	 * Holds the base URL under key Url; an absent key gives an empty base, so the request goes to
	 * the suffix alone.
	 */
	public SharedPreferences apiPrefs;
	public RequestNetwork.RequestListener listener;
	
	public LinearLayout bg;
	public LinearLayout bg1;
	public SmoothNestedScrollView scroll;
	public ImageView backImage;
	public LinearLayout dev1;
	public TextView tv1;
	public LinearLayout dev2;
	public LinearLayout linear3;
	public LinearLayout linear1;
	public LinearLayout linear6;
	public RecyclerView topView;
	public TextView firstText;
	public LinearLayout pic1;
	public TextView name1;
	public TextView tk1;
	public ImageView imageview1;
	public LinearLayout linear7;
	public LinearLayout linear9;
	public TextView secondText;
	public LinearLayout pic2;
	public TextView name2;
	public TextView tk2;
	public ImageView imageview2;
	public TextView thirdText;
	public LinearLayout pic3;
	public TextView name3;
	public TextView tk3;
	public ImageView imageview3;
	
	/**
	 * One Timer for the activity's life; each successful response schedules one more podium update
	 * on it.
	 */
	public Timer timer = new Timer();
	public TimerTask timerTask;
	public HashMap<String, Object> headers = new HashMap<>();
	public HashMap<String, Object> body = new HashMap<>();
	/**
	 * Walks players in step with the loop counter inside onResponse; it is reset to 0 before each
	 * pass.
	 */
	public double index = 0;
	/**
	 * Scratch map rebuilt for each entry copied into topPlayers, so each added map is a distinct
	 * object.
	 */
	public HashMap<String, Object> player = new HashMap<>();
	
	/**
	 * Full parsed reply, in server order, shown by the list adapter.
	 */
	public ArrayList<HashMap<String, Object>> players = new ArrayList<>();
	/**
	 * Entries with both keys, sorted by winnings in descending order; the first three feed the
	 * podium.
	 */
	public ArrayList<HashMap<String, Object>> topPlayers = new ArrayList<>();
	public Intent intent = new Intent();
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.zalberia_leaderboard);
		// initialize must come first, because applyStyle styles views that initialize looks up; in
		// the reverse order those fields would still be null.
		initialize(_savedInstanceState);
		applyStyle();
	}
	
	/**
	 * Binds every view from the layout, opens both preference files, creates the request client
	 * and builds the response listener; it sends nothing itself.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		bg = (LinearLayout) findViewById(R.id.BG);
		bg1 = (LinearLayout) findViewById(R.id.Bg1);
		scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		backImage = (ImageView) findViewById(R.id.Img1);
		dev1 = (LinearLayout) findViewById(R.id.Dev1);
		tv1 = (TextView) findViewById(R.id.Tv1);
		dev2 = (LinearLayout) findViewById(R.id.Dev2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		topView = (RecyclerView) findViewById(R.id.TopView);
		firstText = (TextView) findViewById(R.id.first_txt);
		pic1 = (LinearLayout) findViewById(R.id.Pic1);
		name1 = (TextView) findViewById(R.id.Name1);
		tk1 = (TextView) findViewById(R.id.Tk1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		secondText = (TextView) findViewById(R.id.second_txt);
		pic2 = (LinearLayout) findViewById(R.id.Pic2);
		name2 = (TextView) findViewById(R.id.Name2);
		tk2 = (TextView) findViewById(R.id.Tk2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		thirdText = (TextView) findViewById(R.id.third_txt);
		pic3 = (LinearLayout) findViewById(R.id.Pic3);
		name3 = (TextView) findViewById(R.id.Name3);
		tk3 = (TextView) findViewById(R.id.Tk3);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		apiClient = new RequestNetwork(this);
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the screen with no exit animation; overridePendingTransition(0, 0) after
				// finish suppresses the transition.
				finish();
				overridePendingTransition(0, 0);
			}
		});
		
		// Listener handed to apiClient.startRequestNetwork in onStart. Failures are ignored, so the podium and
		// the list keep whatever they showed before.
		listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				
				// A new list, so the shown adapter keeps its rows if this body fails to parse.
				players = new ArrayList<>();
				// Cleared in place before parsing, so a failed parse leaves the podium source
				// empty while the podium text stays as shown.
				topPlayers.clear();
				try {
					// Gson reads a JSON array of objects; a body that is not such an array throws,
					// and the empty catch below drops the whole response.
					players = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// The adapter gets the full list, top three included, and hides the BG view of
					// rows 1 to 3 itself.
					topView.setAdapter(new LeaderboardAdapter(players));
					index = 0;
					// Both branches advance index, so it always equals _repeat10 and each entry is
					// visited once.
					for(int _repeat10 = 0; _repeat10 < (int)(players.size()); _repeat10++) {
						// Only entries carrying both keys reach topPlayers; for example, of
						// {username:a, totalwinning:5} and {username:b}, only a is copied.
						if (players.get((int)index).containsKey("totalwinning") && players.get((int)index).containsKey("username")) {
							player = new HashMap<>();
							// Values are stored as strings, so the numeric sort below parses them
							// again.
							player.put("username", players.get((int)index).get("username").toString());
							player.put("totalwinning", players.get((int)index).get("totalwinning").toString());
							topPlayers.add(player);
							index++;
						}
						else {
							index++;
						}
					}
					// Sorts numerically and in descending order (_isNum true, _ascending false):
					// winnings 50, 200 and 120 leave topPlayers as 200, 120, 50. A value that
					// Integer.valueOf cannot parse throws here, and the catch then skips the
					// podium update.
					sortByKey(topPlayers, "totalwinning", true, false);
					timerTask = new TimerTask() {
						@Override
						public void run() {
							// A TimerTask runs on the timer's background thread, so the view
							// updates are posted to the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Each slot is guarded by the list size, so with two
									// qualifying players only the first two podium slots change
									// and the third keeps its earlier text.
									if (topPlayers.size() > 0) {
										if (topPlayers.get((int)(0)).containsKey("username")) {
											name1.setText(topPlayers.get((int)(0)).get("username").toString());
										}
										if (topPlayers.get((int)(0)).containsKey("totalwinning")) {
											// Winnings are shown with a TK suffix, so 200 becomes
											// 200 TK.
											tk1.setText(topPlayers.get((int)(0)).get("totalwinning").toString().concat(" TK"));
										}
									}
									if (topPlayers.size() > 1) {
										if (topPlayers.get((int)(1)).containsKey("username")) {
											name2.setText(topPlayers.get((int)(1)).get("username").toString());
										}
										if (topPlayers.get((int)(1)).containsKey("totalwinning")) {
											tk2.setText(topPlayers.get((int)(1)).get("totalwinning").toString().concat(" TK"));
										}
									}
									if (topPlayers.size() > 2) {
										if (topPlayers.get((int)(2)).containsKey("username")) {
											name3.setText(topPlayers.get((int)(2)).get("username").toString());
										}
										if (topPlayers.get((int)(2)).containsKey("totalwinning")) {
											tk3.setText(topPlayers.get((int)(2)).get("totalwinning").toString().concat(" TK"));
										}
									}
								}
							});
						}
					};
					// Runs once, 200 ms after the response; the task reads topPlayers when it
					// runs, not when it was scheduled.
					timer.schedule(timerTask, (int)(200));
				} catch(Exception e) {
					
				}
			}
			// Errors are dropped with no message and no retry; a new request starts only on the
			// next onStart.
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
	}
	
	/**
	 * Makes the status bar transparent with dark icons and lays content under it, forces light
	 * mode, then sets fonts, round backgrounds and the list's layout manager.
	 */
	private void applyStyle() {
		Window _window_style = getWindow();
		_window_style.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		_window_style.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		_window_style.setStatusBarColor(Color.TRANSPARENT);
		_window_style.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// setDefaultNightMode applies to the whole app process, not just this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		tv1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		// A RecyclerView shows nothing without a layout manager; this one stacks rows vertically.
		topView.setLayoutManager(new LinearLayoutManager(this));
		// The anonymous GradientDrawable subclass adds a create helper that returns itself, so
		// radius and color are set in one expression. GradientDrawable caps the radius at half the
		// shorter side, so 360 fully rounds any view up to 720 pixels on that side.
		pic1.setBackground(new GradientDrawable() {
			public GradientDrawable create(int _radius, int _color) {
				setCornerRadius(_radius);
				setColor(_color);
				return this;
			}
		}.create(360, 0xFFFF6B6B));
		pic2.setBackground(new GradientDrawable() {
			public GradientDrawable create(int _radius, int _color) {
				setCornerRadius(_radius);
				setColor(_color);
				return this;
			}
		}.create(360, 0xFF4ECDC4));
		pic3.setBackground(new GradientDrawable() {
			public GradientDrawable create(int _radius, int _color) {
				setCornerRadius(_radius);
				setColor(_color);
				return this;
			}
		}.create(360, 0xFFFE9F43));
		firstText.setBackground(new GradientDrawable() {
			public GradientDrawable create(int _radius, int _color) {
				setCornerRadius(_radius);
				setColor(_color);
				return this;
			}
		}.create(360, 0xFFFFD600));
		secondText.setBackground(new GradientDrawable() {
			public GradientDrawable create(int _radius, int _color) {
				setCornerRadius(_radius);
				setColor(_color);
				return this;
			}
		}.create(360, 0xFFBDBDBD));
		thirdText.setBackground(new GradientDrawable() {
			public GradientDrawable create(int _radius, int _color) {
				setCornerRadius(_radius);
				setColor(_color);
				return this;
			}
		}.create(360, 0xFFFB8C00));
		name1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		name2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		name3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		// The three amount labels use a second asset font; names and rank labels use the first.
		tk1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
		tk2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
		tk3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
		firstText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		secondText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
		thirdText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
	}
	
	
	/**
	 * Returns true when any interface that is up has a name containing tun, ppp or pptp, for
	 * example tun0. Down interfaces get an empty name, so they never match. Any exception gives
	 * false, including the one Collections.list throws when getNetworkInterfaces returns null on a
	 * device with no interfaces.
	 */
	public boolean isVpnConnected() {
		try {
			String iface; 
			Enumeration<NetworkInterface> intfs = NetworkInterface.getNetworkInterfaces();
			for(NetworkInterface intf : Collections.list(intfs)) {
			if(intf.isUp()) {
				iface = intf.getName();
			} else {
				iface = "";
			}
			if(iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp"))
			return true;
			}
			return false;
			} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
	/**
	 * Sorts _arr in place by the value at _key. With _isNum, values are parsed as ints from their
	 * string form, so a missing key throws NullPointerException and 12.5 throws
	 * NumberFormatException. Otherwise strings compare lexically, so in ascending order 9 sorts
	 * after 10.
	 */
	public void sortByKey(final ArrayList<HashMap<String, Object>> _arr, final String _key, final boolean _isNum, final boolean _ascending) {
		Collections.sort(_arr, new Comparator<HashMap<String,Object>>() {
			@Override
			public int compare(HashMap<String,Object> _a, HashMap<String,Object> _b){
				if (_isNum) {
					int _a_num = Integer.valueOf(_a.get(_key).toString());
					int _b_num = Integer.valueOf(_b.get(_key).toString());
					if (_ascending) {
					if(_a_num < _b_num) {
						return -1;
					}
					else if(_a_num > _b_num) {
						return 1;
					}
					else {
						return 0;
					}
					}
					else {
					if(_a_num > _b_num) {
						return -1;
					}
					else if(_a_num < _b_num) {
						return 1;
					}
					else {
						return 0;
					}
					}
				}
				else {
					if (_ascending) {
					return _a.get(_key).toString().compareTo(_b.get(_key).toString());
					}
					else {
					return _b.get(_key).toString().compareTo(_a.get(_key).toString());
					}
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Same exit as the back icon: finish without a transition.
		finish();
		overridePendingTransition(0, 0);
	}
	
	/**
	 * Binds each parsed entry to a row from R.layout.top; items is the very list object passed in,
	 * not a copy.
	 */
	public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardHolder> {
		
		public ArrayList<HashMap<String, Object>> items;
		
		public LeaderboardAdapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}
		
		@Override
		public LeaderboardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			// Inflated with a null parent, so the layout root's own params are dropped; the next
			// line sets full-width, wrap-height params in their place.
			View item = getLayoutInflater().inflate(R.layout.top, null);
			item.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new LeaderboardHolder(item);
		}
		
		@Override
		public void onBindViewHolder(LeaderboardHolder holder, int position) {
			View view = holder.itemView;
			LinearLayout bg = (LinearLayout) view.findViewById(R.id.BG);
			TextView position1 = (TextView) view.findViewById(R.id.Position);
			TextView positionX = (TextView) view.findViewById(R.id.PositionX);
			LinearLayout imgL = (LinearLayout) view.findViewById(R.id.Img_l);
			TextView userName = (TextView) view.findViewById(R.id.UserName);
			LinearLayout bg1 = (LinearLayout) view.findViewById(R.id.Bg1);
			TextView total = (TextView) view.findViewById(R.id.Total);
			ImageView img = (ImageView) view.findViewById(R.id.img);
			bg.setElevation((float)15);
			bg.setBackground(new GradientDrawable() {
				public GradientDrawable create(int _radius, int _color) {
					setCornerRadius(_radius);
					setColor(_color);
					return this;
				}
			}.create(15, 0xFFE4E4E4));
			// The rank is position plus one, so position 0 shows #1 and 1.
			positionX.setText("#".concat(String.valueOf((long)(position + 1))));
			position1.setText(String.valueOf((long)(position + 1)));
			bg.setVisibility(View.VISIBLE);
			// Reparses the rank text: 3 becomes 3.0, then 3, then "3". Ranks 1 to 3 hide BG, and
			// every other rank makes it visible again, which matters when a reused row moves from
			// rank 2 to rank 9.
			if (String.valueOf((long)(Double.parseDouble(position1.getText().toString()))).equals("1")) {
				bg.setVisibility(View.GONE);
			}
			if (String.valueOf((long)(Double.parseDouble(position1.getText().toString()))).equals("2")) {
				bg.setVisibility(View.GONE);
			}
			if (String.valueOf((long)(Double.parseDouble(position1.getText().toString()))).equals("3")) {
				bg.setVisibility(View.GONE);
			}
			// Each item must hold both username and totalwinning; a missing key makes toString
			// throw NullPointerException during binding.
			userName.setText(items.get((int)position).get("username").toString());
			total.setText(items.get((int)position).get("totalwinning").toString().concat(" TK"));
			positionX.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
			userName.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
			total.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
			// Ranks 4 to 20 pick an avatar and circle color in a cycle of six: 4, 10, 16 purple;
			// 5, 11, 17 blue; 6, 12, 18 red; 7, 13, 19 green; 8, 14, 20 amber; 9 and 15 teal. Rank
			// 21 and above match no branch, so img and imgL keep whatever the reused row last had.
			if (position1.getText().toString().equals("4")) {
				img.setImageResource(R.drawable.pic3);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF9C27B0));
			}
			if (position1.getText().toString().equals("5")) {
				img.setImageResource(R.drawable.pic1);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF2196F3));
			}
			if (position1.getText().toString().equals("6")) {
				img.setImageResource(R.drawable.pic4);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFFF44336));
			}
			if (position1.getText().toString().equals("7")) {
				img.setImageResource(R.drawable.pic5);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF00E676));
			}
			if (position1.getText().toString().equals("8")) {
				img.setImageResource(R.drawable.pic2);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFFFFC107));
			}
			if (position1.getText().toString().equals("9")) {
				img.setImageResource(R.drawable.pic3);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF009688));
			}
			if (position1.getText().toString().equals("10")) {
				img.setImageResource(R.drawable.pic3);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF9C27B0));
			}
			if (position1.getText().toString().equals("11")) {
				img.setImageResource(R.drawable.pic1);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF2196F3));
			}
			if (position1.getText().toString().equals("12")) {
				img.setImageResource(R.drawable.pic4);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFFF44336));
			}
			if (position1.getText().toString().equals("13")) {
				img.setImageResource(R.drawable.pic5);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF00E676));
			}
			if (position1.getText().toString().equals("14")) {
				img.setImageResource(R.drawable.pic2);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFFFFC107));
			}
			if (position1.getText().toString().equals("15")) {
				img.setImageResource(R.drawable.pic3);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF009688));
			}
			if (position1.getText().toString().equals("16")) {
				img.setImageResource(R.drawable.pic3);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF9C27B0));
			}
			if (position1.getText().toString().equals("17")) {
				img.setImageResource(R.drawable.pic1);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF2196F3));
			}
			if (position1.getText().toString().equals("18")) {
				img.setImageResource(R.drawable.pic4);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFFF44336));
			}
			if (position1.getText().toString().equals("19")) {
				img.setImageResource(R.drawable.pic5);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFF00E676));
			}
			if (position1.getText().toString().equals("20")) {
				img.setImageResource(R.drawable.pic2);
				imgL.setBackground(new GradientDrawable() {
					public GradientDrawable create(int _radius, int _color) {
						setCornerRadius(_radius);
						setColor(_color);
						return this;
					}
				}.create(360, 0xFFFFC107));
			}
		}
		
		@Override
		public int getItemCount() {
			// Counts every parsed entry, including the first three whose BG is hidden.
			return items.size();
		}
		
		/**
		 * Plain holder; the views are looked up again on each bind.
		 */
		public class LeaderboardHolder extends  RecyclerView.ViewHolder {
			public LeaderboardHolder(View view) {
				super(view);
			}
		}
		
	}
	
	@Override
	public void onStart() {
		// Runs each time the screen becomes visible, so the leaderboard is fetched again on every
		// return.
		super.onStart();
		// No request while a VPN-like interface is up
		if (isVpnConnected()) {
			return;
		}
		headers = new HashMap<>();
		body = new HashMap<>();
		// The body names the request type and the saved username, empty if none is saved.
		body.put("type", "player");
		body.put("username", authPrefs.getString("username", ""));
		// The headers sent are an empty map.
		apiClient.setHeaders(headers);
		apiClient.setParams(body, 0);
		// Encoded suffix appended to the saved base URL
		apiClient.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() {public int seed; public String toString() {seed=662419579;byte[] bs={(byte)(572965004 >>> 12), (byte)(1902502933 >>> 16), (byte)(1307422903 >>> 7), (byte)(1716403119 >>> 20), (byte)(-55381284 >>> 15), (byte)(-1885284918 >>> 2), (byte)(-1324425168 >>> 23), (byte)(-1640911368 >>> 5), (byte)(1754824211 >>> 14), (byte)(-1286716698 >>> 13), (byte)(-1059506480 >>> 14), (byte)(828757016 >>> 13), (byte)(472692643 >>> 22), (byte)(-1028373219 >>> 15), (byte)(662419579 >>> 7)};return new String(bs);}}.toString()), "Get", listener);
		// Both maps are emptied once startRequestNetwork has been called with them.
		body.clear();
		headers.clear();
	}
	
	
}
