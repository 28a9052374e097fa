/*
 * Runs the screen where a player joins a match: picking a solo, duo or squad entry, typing player
 * names, confirming and sending a join request. onCreate binds views and listeners in initialize,
 * then runs initializeLogic once storage permission is settled; that styles the views and fills
 * match details from the launching Intent through populateFromIntent. Four panels (joinView,
 * loadingView, confirmView, successBg) are switched so that one is visible at a time: join checks
 * the names and shows the confirm panel, and confirm calls joinSolo, joinDuo or joinSquad based on
 * entryType. Those methods post to a path appended to the stored base URL through joinApi, and
 * joinCallback shows the success panel and writes the "Finish" preference when the reply is the
 * expected text. entryType and entryFee are set by the entry buttons and read later by the join
 * flow, so a type must be picked before join or confirm does anything but show a message.
 */
package com.rs.khelosobai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

import zalberia.AppUtil;
import com.google.gson.Gson;
import zalberia.R;
import zalberia.StringDecoder;

public class Rs_CaptainJoinActivity extends AppCompatActivity {
	
	/**
	 * Cancelled in onDestroy, so nothing scheduled on it outlives the activity.
	 */
	public Timer _timer = new Timer();
	/**
	 * Rebuilt from scratch by each join method before its request and cleared right after the
	 * request is started.
	 */
	public HashMap<String, Object> params = new HashMap<>();
	/**
	 * Stays empty until the solo, duo or squad button is tapped; while it matches none of those
	 * three, join and confirm only show a message.
	 */
	public String entryType = "";
	/**
	 * Total fee as a whole-number string: the per-player fee times the player count, cut to a
	 * long, and sent as "entryfee".
	 */
	public String entryFee = "";
	public String url = "";
	public String key = "";
	public String prize = "";
	public String needText = "";
	public String matchId = "";
	public String needed = "";
	/**
	 * Raw per-player fee text from the "Fee" extra; the entry buttons parse it as a double, so
	 * non-numeric text makes their handlers throw NumberFormatException.
	 */
	public String fee = "";
	/**
	 * Opened by the link button only when it starts with the prefix checked there; otherwise the
	 * tap is ignored.
	 */
	public String linkUrl = "";
	public String joinedCount = "";
	public String responseText = "";
	public String errorText = "";
	public String userName = "";
	public String balance = "";
	public String roomId = "";
	public String roomPassword = "";
	public String matchStatus = "";
	/**
	 * Created on the first showProgress(true, ...) call and reused afterwards.
	 */
	public ProgressDialog progressDialog;
	
	public LinearLayout bg;
	public LinearLayout topBar;
	public LinearLayout joinView;
	public LinearLayout loadingView;
	public LinearLayout confirmView;
	public LinearLayout successBg;
	public ImageView img1;
	public LinearLayout bg1;
	public TextView title1;
	public TextView time1;
	public LinearLayout bg2;
	public TextView margin1;
	public LinearLayout bg4;
	public LinearLayout bg5;
	public TextView prize1;
	public LinearLayout bg3;
	public TextView fee1;
	public TextView tv1;
	public LinearLayout solo;
	public LinearLayout duo;
	public LinearLayout squad;
	public TextView tv2;
	public TextView tv3;
	public TextView tv4;
	public EditText player1;
	public EditText player2;
	public EditText player3;
	public EditText player4;
	public TextView tv26;
	public LinearLayout join;
	public LinearLayout bg6;
	public LinearLayout bg7;
	public LinearLayout bg8;
	public LinearLayout bg9;
	public LinearLayout bg10;
	public LinearLayout bg11;
	public TextView tv9;
	public ProgressBar load1;
	public TextView title2;
	public TextView time2;
	public LinearLayout bg12;
	public TextView margin2;
	public LinearLayout bg13;
	public LinearLayout bg15;
	public TextView prize2;
	public LinearLayout bg14;
	public TextView fee2;
	public TextView tv5;
	public TextView name1;
	public TextView name2;
	public TextView name3;
	public TextView name4;
	public TextView margin3;
	public LinearLayout bg16;
	public LinearLayout edit;
	public LinearLayout confirm;
	public TextView tv6;
	public TextView tv7;
	public LinearLayout bg18;
	public LinearLayout bg17;
	public TextView title3;
	public TextView time3;
	public LinearLayout bg22;
	public LinearLayout bg19;
	public TextView margin4;
	public LinearLayout link;
	public LinearLayout done;
	public ImageView img3;
	public TextView tv8;
	public TextView prize3;
	public LinearLayout bg20;
	public TextView fee3;
	public TextView playerName1;
	public TextView playerName2;
	public TextView playerName3;
	public TextView playerName4;
	public TextView margin5;
	public TextView tv12;
	public ImageView img2;
	public TextView tv10;
	
	/**
	 * Built in initialize alongside joinApi.
	 */
	public RequestNetwork apiClient;
	/**
	 * Carries every join request; its replies go to joinCallback.
	 */
	public RequestNetwork joinApi;
	public SharedPreferences apiPrefs;
	/**
	 * Supplies the "username" sent with each join request.
	 */
	public SharedPreferences authPrefs;
	/**
	 * Receives "Finish" = "True" after a successful join.
	 */
	public SharedPreferences finishPrefs;
	public HashMap<String, Object> headers = new HashMap<>();
	public HashMap<String, Object> matchMap = new HashMap<>();
	public HashMap<String, Object> userMap = new HashMap<>();
	public HashMap<String, Object> responseMap = new HashMap<>();
	public HashMap<String, Object> dataMap = new HashMap<>();
	public double amount = 0.0;
	public ArrayList<String> playerNames = new ArrayList<>();
	public String connectionUrl = "";
	public String sessionToken = "";
	public String authKey = "";
	public TextView tv11;
	
	public RequestNetwork.RequestListener noopCallback;
	/**
	 * Shared by joinSolo, joinDuo and joinSquad, so all three entry types end in the same success
	 * and error handling.
	 */
	public RequestNetwork.RequestListener joinCallback;
	public Intent placeholderIntent = new Intent();
	/**
	 * Reused for each link tap, with its action and data overwritten every time.
	 */
	public Intent linkIntent = new Intent();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zalberia_join);
		// Views and listeners are bound before the permission check so they exist even when setup
		// is deferred to onRequestPermissionsResult.
		initialize(savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			// Code 1000 is matched in onRequestPermissionsResult; returning here defers
			// initializeLogic until the user answers the prompt.
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
			return;
		}
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		bg = findViewById(R.id.BG);
		topBar = findViewById(R.id.TopBar);
		joinView = findViewById(R.id.JoinView);
		loadingView = findViewById(R.id.LoadingView);
		confirmView = findViewById(R.id.ConfirmView);
		successBg = findViewById(R.id.SuccessBG);
		img1 = findViewById(R.id.Img1);
		bg1 = findViewById(R.id.Bg1);
		bg10 = findViewById(R.id.Bg10);
		join = findViewById(R.id.Join);
		title1 = findViewById(R.id.Title1);
		time1 = findViewById(R.id.Time1);
		bg2 = findViewById(R.id.Bg2);
		margin1 = findViewById(R.id.Margin1);
		bg4 = findViewById(R.id.Bg4);
		bg5 = findViewById(R.id.Bg5);
		bg6 = findViewById(R.id.Bg6);
		bg7 = findViewById(R.id.Bg7);
		bg8 = findViewById(R.id.Bg8);
		bg9 = findViewById(R.id.Bg9);
		prize1 = findViewById(R.id.Prize1);
		bg3 = findViewById(R.id.Bg3);
		fee1 = findViewById(R.id.Fee1);
		tv1 = findViewById(R.id.Tv1);
		solo = findViewById(R.id.Solo);
		duo = findViewById(R.id.Duo);
		squad = findViewById(R.id.Squad);
		tv2 = findViewById(R.id.Tv2);
		tv3 = findViewById(R.id.Tv3);
		tv4 = findViewById(R.id.Tv4);
		player1 = findViewById(R.id.Player1);
		player2 = findViewById(R.id.Player2);
		player3 = findViewById(R.id.Player3);
		player4 = findViewById(R.id.Player4);
		tv26 = findViewById(R.id.Tv26);
		tv9 = findViewById(R.id.Tv9);
		load1 = findViewById(R.id.Load1);
		bg11 = findViewById(R.id.Bg11);
		title2 = findViewById(R.id.Title2);
		time2 = findViewById(R.id.Time2);
		bg12 = findViewById(R.id.Bg12);
		margin2 = findViewById(R.id.Margin2);
		bg13 = findViewById(R.id.Bg13);
		bg15 = findViewById(R.id.bg15);
		prize2 = findViewById(R.id.Prize2);
		bg14 = findViewById(R.id.Bg14);
		fee2 = findViewById(R.id.Fee2);
		tv5 = findViewById(R.id.Tv5);
		name1 = findViewById(R.id.Name1);
		name2 = findViewById(R.id.Name2);
		name3 = findViewById(R.id.Name3);
		name4 = findViewById(R.id.Name4);
		margin3 = findViewById(R.id.Margin3);
		bg16 = findViewById(R.id.Bg16);
		edit = findViewById(R.id.Edit);
		confirm = findViewById(R.id.Confirm);
		tv6 = findViewById(R.id.Tv6);
		tv7 = findViewById(R.id.Tv7);
		bg18 = findViewById(R.id.Bg18);
		bg17 = findViewById(R.id.Bg17);
		title3 = findViewById(R.id.Title3);
		time3 = findViewById(R.id.Time3);
		bg22 = findViewById(R.id.Bg22);
		margin4 = findViewById(R.id.Margin4);
		bg19 = findViewById(R.id.Bg19);
		link = findViewById(R.id.Link);
		done = findViewById(R.id.Done);
		img3 = findViewById(R.id.Img3);
		tv8 = findViewById(R.id.Tv8);
		prize3 = findViewById(R.id.Prize3);
		bg20 = findViewById(R.id.Bg20);
		fee3 = findViewById(R.id.Fee3);
		playerName1 = findViewById(R.id.PlayerName1);
		playerName2 = findViewById(R.id.PlayerName2);
		playerName3 = findViewById(R.id.PlayerName3);
		playerName4 = findViewById(R.id.PlayerName4);
		margin5 = findViewById(R.id.Margin5);
		tv12 = findViewById(R.id.Tv12);
		img2 = findViewById(R.id.Img2);
		tv10 = findViewById(R.id.Tv10);
		tv11 = findViewById(R.id.Tv11);
		// Two RequestNetwork clients share this activity as context; join traffic goes through
		// joinApi.
		apiClient = new RequestNetwork(Rs_CaptainJoinActivity.this);
		joinApi = new RequestNetwork(Rs_CaptainJoinActivity.this);
		apiPrefs = getSharedPreferences("Api", MODE_PRIVATE);
		authPrefs = getSharedPreferences("Auth", MODE_PRIVATE);
		finishPrefs = getSharedPreferences("Finish", MODE_PRIVATE);
		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// From the confirm panel the back image steps back to the editable join panel;
				// from any other panel it closes the activity.
				if (confirmView.getVisibility() == View.VISIBLE) {
					// Started before the visibility changes so the transition captures them and
					// animates the panel swap.
					animateLayout(bg, 300.0d);
					joinView.setVisibility(View.VISIBLE);
					loadingView.setVisibility(View.GONE);
					confirmView.setVisibility(View.GONE);
					successBg.setVisibility(View.GONE);
				}
				else {
					// A zero-duration transition follows so the screen closes without the default
					// animation.
					finish();
					overridePendingTransition(0, 0);
				}
			}
		});
		
		join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Names are checked in field order, and only the first empty field gets an error;
				// e.g. Squad with player2 and player4 empty flags player2 alone until it is
				// filled.
				if (entryType.equals("Solo")) {
					if (player1.getText().toString().equals("")) {
						player1.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
					}
					else {
						animateLayout(bg, 300.0d);
						successBg.setVisibility(View.GONE);
						joinView.setVisibility(View.GONE);
						loadingView.setVisibility(View.GONE);
						confirmView.setVisibility(View.VISIBLE);
						// Each name is copied into both the confirm rows (name*) and the success
						// rows (playerName*), so the success panel lists the same players as the
						// confirm panel.
						name1.setText("Player 1 : ".concat(player1.getText().toString()));
						playerName1.setText("Player 1 : ".concat(player1.getText().toString()));
						name1.setVisibility(View.VISIBLE);
						// Rows beyond the chosen player count are hidden so names from an earlier,
						// larger entry type stay out of view.
						name2.setVisibility(View.GONE);
						name3.setVisibility(View.GONE);
						name4.setVisibility(View.GONE);
						playerName1.setVisibility(View.VISIBLE);
						playerName2.setVisibility(View.GONE);
						playerName3.setVisibility(View.GONE);
						playerName4.setVisibility(View.GONE);
					}
				}
				else {
					if (entryType.equals("Duo")) {
						if (player1.getText().toString().equals("")) {
							player1.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
						}
						else {
							if (player2.getText().toString().equals("")) {
								player2.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
							}
							else {
								animateLayout(bg, 300.0d);
								successBg.setVisibility(View.GONE);
								joinView.setVisibility(View.GONE);
								loadingView.setVisibility(View.GONE);
								confirmView.setVisibility(View.VISIBLE);
								name1.setText("Player 1 : ".concat(player1.getText().toString()));
								name2.setText("Player 2 : ".concat(player2.getText().toString()));
								playerName1.setText("Player 1 : ".concat(player1.getText().toString()));
								playerName2.setText("Player 2 : ".concat(player2.getText().toString()));
								name1.setVisibility(View.VISIBLE);
								name2.setVisibility(View.VISIBLE);
								name3.setVisibility(View.GONE);
								name4.setVisibility(View.GONE);
								playerName1.setVisibility(View.VISIBLE);
								playerName2.setVisibility(View.VISIBLE);
								playerName3.setVisibility(View.GONE);
								playerName4.setVisibility(View.GONE);
							}
						}
					}
					else {
						if (entryType.equals("Squad")) {
							if (player1.getText().toString().equals("")) {
								player1.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
							}
							else {
								if (player2.getText().toString().equals("")) {
									player2.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
								}
								else {
									if (player3.getText().toString().equals("")) {
										player3.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
									}
									else {
										if (player4.getText().toString().equals("")) {
											player4.setError(StringDecoder.decode("0e3233297a1c333f363e7a13297a083f2b2f33283f3e"));
										}
										else {
											animateLayout(bg, 300.0d);
											successBg.setVisibility(View.GONE);
											joinView.setVisibility(View.GONE);
											loadingView.setVisibility(View.GONE);
											confirmView.setVisibility(View.VISIBLE);
											successBg.setVisibility(View.GONE);
											name1.setText("Player 1 : ".concat(player1.getText().toString()));
											name2.setText("Player 2 : ".concat(player2.getText().toString()));
											name3.setText("Player 3 : ".concat(player3.getText().toString()));
											name4.setText("Player 4 : ".concat(player4.getText().toString()));
											playerName1.setText("Player 1 : ".concat(player1.getText().toString()));
											playerName2.setText("Player 2 : ".concat(player2.getText().toString()));
											playerName3.setText("Player 3 : ".concat(player3.getText().toString()));
											playerName4.setText("Player 4 : ".concat(player4.getText().toString()));
											name1.setVisibility(View.VISIBLE);
											name2.setVisibility(View.VISIBLE);
											name3.setVisibility(View.VISIBLE);
											name4.setVisibility(View.VISIBLE);
											playerName1.setVisibility(View.VISIBLE);
											playerName2.setVisibility(View.VISIBLE);
											playerName3.setVisibility(View.VISIBLE);
											playerName4.setVisibility(View.VISIBLE);
										}
									}
								}
							}
						}
						else {
							// Reached when no entry type button has been tapped yet.
							AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("19323535293f7a1b7a0c3b36333e7a152a2e333534"));
						}
					}
				}
			}
		});
		
		solo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				entryType = "Solo";
				// The cast to long truncates, so a fee of "50.5" gives entryFee "50".
				entryFee = String.valueOf((long) Double.parseDouble(fee));
				fee3.setText("Paid : ".concat(entryFee));
				// Rows bg6 to bg9 are shown to match the number of names the join button checks:
				// one for Solo, two for Duo, four for Squad.
				bg6.setVisibility(View.VISIBLE);
				bg7.setVisibility(View.GONE);
				bg8.setVisibility(View.GONE);
				bg9.setVisibility(View.GONE);
				// The picked button gets a filled style with no border, and the other two are
				// reset to the bordered, unselected style.
				styleButton(solo, "#FEC107", "#FEC107", 12d, 0d, "#757575");
				styleButton(duo, "#CFCAE8", "#9E9E9E", 12d, 2d, "#757575");
				styleButton(squad, "#CFCAE8", "#9E9E9E", 12d, 2d, "#757575");
			}
		});
		
		duo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				entryType = "Duo";
				// Duo pays for two players: a fee of "12.5" gives 25.0, stored as "25".
				entryFee = String.valueOf((long) (Double.parseDouble(fee) * 2d));
				fee3.setText("Paid : ".concat(entryFee));
				bg6.setVisibility(View.VISIBLE);
				bg7.setVisibility(View.VISIBLE);
				bg8.setVisibility(View.GONE);
				bg9.setVisibility(View.GONE);
				styleButton(duo, "#FEC107", "#FEC107", 12d, 0d, "#757575");
				styleButton(solo, "#CFCAE8", "#9E9E9E", 12d, 2d, "#757575");
				styleButton(squad, "#CFCAE8", "#9E9E9E", 12d, 2d, "#757575");
			}
		});
		
		squad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				entryType = "Squad";
				// Squad pays for four players: a fee of "12.3" gives 49.2, truncated to "49".
				entryFee = String.valueOf((long) (Double.parseDouble(fee) * 4d));
				fee3.setText("Paid : ".concat(entryFee));
				bg6.setVisibility(View.VISIBLE);
				bg7.setVisibility(View.VISIBLE);
				bg8.setVisibility(View.VISIBLE);
				bg9.setVisibility(View.VISIBLE);
				styleButton(squad, "#FEC107", "#FEC107", 12d, 0d, "#757575");
				styleButton(duo, "#CFCAE8", "#9E9E9E", 12d, 2d, "#757575");
				styleButton(solo, "#CFCAE8", "#9E9E9E", 12d, 2d, "#757575");
			}
		});
		
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Returns to the join panel with the typed names and chosen entry type kept, so
				// the user can change them and confirm again.
				animateLayout(bg, 300.0d);
				joinView.setVisibility(View.VISIBLE);
				loadingView.setVisibility(View.GONE);
				confirmView.setVisibility(View.GONE);
			}
		});
		
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Dispatches on the same entryType string the join button validated against.
				if (entryType.equals("Solo")) {
					joinSolo();
				}
				else {
					if (entryType.equals("Duo")) {
						joinDuo();
					}
					else {
						if (entryType.equals("Squad")) {
							joinSquad();
						}
						else {
							AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("19323535293f7a1b7a0c3b36333e7a152a2e333534"));
						}
					}
				}
			}
		});
		
		link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Launches a view intent for linkUrl only when it starts with the decoded prefix.
				if (linkUrl.startsWith(StringDecoder.decode("322e2e2a29607575"))) {
					linkIntent.setAction(Intent.ACTION_VIEW);
					linkIntent.setData(Uri.parse(linkUrl));
					startActivity(linkIntent);
				}
			}
		});
		
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(0, 0);
			}
		});
		
		// Ignores both replies and errors.
		noopCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(String _tag, String _message) {
			}
			
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
			}
		};
		
		joinCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// Hides the dialog before reporting, so an error leaves the confirm panel usable
				// for another attempt; the message argument has no effect when hiding.
				showProgress(false, "Confirm Joining....");
				AppUtil.showMessage(getApplicationContext(), _message);
			}
			
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				showProgress(false, "Confirm Joining....");
				// Success needs this exact reply text; any other body, even one with extra
				// whitespace, lands in the else branch and is shown as a toast.
				if (_response.equals("Join Successfully")) {
					// commit writes the flag synchronously before the panel switches to the
					// success view.
					finishPrefs.edit().putString("Finish", "True").commit();
					animateLayout(bg, 300.0d);
					successBg.setVisibility(View.VISIBLE);
					joinView.setVisibility(View.GONE);
					loadingView.setVisibility(View.GONE);
					confirmView.setVisibility(View.GONE);
					AppUtil.showMessage(getApplicationContext(), "Successfully Joined");
				}
				else {
					AppUtil.showMessage(getApplicationContext(), _response);
				}
			}
		};
	}
	
	@Override
	public void onBackPressed() {
		// Closes directly from any panel, unlike the top image, which steps back from the confirm
		// panel first.
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Runs setup for request code 1000 whatever the user chose, so the screen is prepared even
		// when the permission is refused.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initializeLogic() {
		Window window = getWindow();
		
		// Together these make the status bar transparent, let the layout draw behind it, and ask
		// for dark status bar icons.
		window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		// Force light mode
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		

// The font is loaded from an asset path decoded at runtime; each createFromAsset call here loads
// its own Typeface instance.
tv9.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
tintProgress(load1, "#48454E");
// Match details are filled before the connectivity check, so they are already set whichever panel
// ends up visible.
populateFromIntent();
// With a connection the join panel is shown; without one the loading panel is shown instead.
if (AppUtil.isConnected(getApplicationContext()))
{
loadingView.setVisibility(View.GONE);
confirmView.setVisibility(View.GONE);
joinView.setVisibility(View.VISIBLE);
successBg.setVisibility(View.GONE);
}
else {
loadingView.setVisibility(View.VISIBLE);
confirmView.setVisibility(View.GONE);
joinView.setVisibility(View.GONE);
successBg.setVisibility(View.GONE);
}
final int[] colors1 = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") };
GradientDrawable gd;
gd  = new GradientDrawable(
GradientDrawable.Orientation.TOP_BOTTOM, colors1);
// Eight values give an x and y radius for each of the four corners, so all corners are rounded by
// 16px.
gd.setCornerRadii(new float[] { 16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f });
// A zero-width stroke draws no border; the card edge comes from the elevation shadow.
gd.setStroke(0, Color.parseColor("#000000"));
bg1.setElevation(8f);
bg1.setBackground(gd);
final int[] colors = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") };
GradientDrawable gd2;
gd2  = new GradientDrawable(
GradientDrawable.Orientation.TOP_BOTTOM,colors);
gd2.setCornerRadii(new float[] { 16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f });
gd2.setStroke(0, Color.parseColor("#000000"));
bg11.setElevation(8f);
bg11.setBackground(gd2);
// Entry type buttons: 12px corners, 2px #757575 border
final double r12 = 12d;
final double s2 = 2d;
final String borderColor = "#757575";
// All three entry buttons start unselected; a tap restyles the chosen one.
styleButton(solo, "#CFCAE8", "#9E9E9E", r12, s2, borderColor);
styleButton(duo, "#CFCAE8", "#9E9E9E", r12, s2, borderColor);
styleButton(squad, "#CFCAE8", "#9E9E9E", r12, s2, borderColor);
// Join button - fully rounded, no stroke
styleButton(join, "#674FA3", "#FFFFFF", 360d, 0d, "#FFFFFF");
// Edit button - purple fill, fully rounded
styleButton(edit, "#674FA3", "#FFFFFF", 360d, 0d, "#FFFFFF");

// Confirm button - purple fill, fully rounded
styleButton(confirm, "#674FA3", "#FFFFFF", 360d, 0d, "#FFFFFF");
title1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
time1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
prize1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
fee1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
tv1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
title2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
time2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
prize2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
fee2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
tv5.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
name1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
name2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
name3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
name4.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
// setTextSize with a bare number uses sp units, so these dash lines render at 7sp.
margin1.setTextSize(7);
margin2.setTextSize(7);
margin3.setTextSize(7);
margin4.setTextSize(7);
margin5.setTextSize(7);
final int[] colors01 = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") };
GradientDrawable gd3;
gd3  = new GradientDrawable(
GradientDrawable.Orientation.TOP_BOTTOM, colors01);
gd3.setCornerRadii(new float[] { 13f, 13f, 13f, 13f, 13f, 13f, 13f, 13f });
gd3.setStroke(0, Color.parseColor("#000000"));
bg18.setElevation(8f);
bg18.setBackground(gd3);
title3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), 0);
tv8.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
time3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
prize3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
fee3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
playerName1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
playerName2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
playerName3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
playerName4.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
tv9.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 0);
tv10.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e353835363e742e2e3c")), 0);
// Link button: orange fill, fully rounded
styleButton(link, "#F67C01", "#FFFFFF", 360d, 0d, "#FFFFFF");
// Done button: purple fill, fully rounded
styleButton(done, "#674FA3", "#FFFFFF", 360d, 0d, "#FFFFFF");


// An anonymous GradientDrawable subclass adds withStyle so radius, stroke and fill can be set in
// one chained call: 12px corners, a 2px grey border and a white fill.
bg6.setBackground(new GradientDrawable() {
			public GradientDrawable withStyle(int _cornerRadius, int _stroke, int _strokeColor, int _solidColor) {
				this.setCornerRadius(_cornerRadius);
				this.setStroke(_stroke, _strokeColor);
				this.setColor(_solidColor);
				return this;
			}
		}.withStyle(12, 2, (int)0xFF9E9E9E, Color.WHITE));
bg7.setBackground(new GradientDrawable() {
			public GradientDrawable withStyle(int _cornerRadius, int _stroke, int _strokeColor, int _solidColor) {
				this.setCornerRadius(_cornerRadius);
				this.setStroke(_stroke, _strokeColor);
				this.setColor(_solidColor);
				return this;
			}
		}.withStyle(12, 2, (int)0xFF9E9E9E, Color.WHITE));
bg8.setBackground(new GradientDrawable() {
			public GradientDrawable withStyle(int _cornerRadius, int _stroke, int _strokeColor, int _solidColor) {
				this.setCornerRadius(_cornerRadius);
				this.setStroke(_stroke, _strokeColor);
				this.setColor(_solidColor);
				return this;
			}
		}.withStyle(12, 2, (int)0xFF9E9E9E, Color.WHITE));
bg9.setBackground(new GradientDrawable() {
			public GradientDrawable withStyle(int _cornerRadius, int _stroke, int _strokeColor, int _solidColor) {
				this.setCornerRadius(_cornerRadius);
				this.setStroke(_stroke, _strokeColor);
				this.setColor(_solidColor);
				return this;
			}
		}.withStyle(12, 2, (int)0xFF9E9E9E, Color.WHITE));
// Hidden until an entry type is chosen, since the entry buttons decide how many rows appear.
bg6.setVisibility(View.GONE);
bg7.setVisibility(View.GONE);
bg8.setVisibility(View.GONE);
bg9.setVisibility(View.GONE);
// Fill each margin view with a single-line dashed pattern as wide as the screen
final TextView m1 = (TextView) findViewById(R.id.Margin1);
final TextView m2 = (TextView) findViewById(R.id.Margin2);
final TextView m3 = (TextView) findViewById(R.id.Margin3);
final TextView m4 = (TextView) findViewById(R.id.Margin4);
final TextView m5 = (TextView) findViewById(R.id.Margin5);
// 1. Get screen width
DisplayMetrics metrics = new DisplayMetrics();
getWindowManager().getDefaultDisplay().getMetrics(metrics);
int screenWidth = metrics.widthPixels;
// The five margin views are looked up again by id; they are the same views bound to margin1 to
// margin5 in initialize.
final TextView[] tvs = new TextView[]{m1, m2, m3, m4, m5};
for (TextView tv : tvs) {
StringBuilder dashes = new StringBuilder();
// do-while adds at least one "-_-_-" unit, then keeps adding until the text is as wide as the
// screen; e.g. units measuring 40px on a 1080px screen stop after 27 units.
do {
dashes.append("-_-_-");
tv.setText(dashes.toString());
// measure(0, 0) passes UNSPECIFIED for both axes, so the width is the text's natural width and not
// limited by the parent.
tv.measure(0, 0);
} while (tv.getMeasuredWidth() < screenWidth);
// Set after the loop so the final dash string stays on one line instead of wrapping.
tv.setSingleLine(true);
}
	}
	
	public void joinSolo() {
			// With a VPN interface up the method returns before showing the dialog, so the tap
			// does nothing visible.
			if (isVpnActive()) {return;}
// The dialog stays up until joinCallback hides it on a reply or an error.
showProgress(true, "Confirm Joining.... ");
headers = new HashMap<>();
params = new HashMap<>();
// The match id is read from the "Match Key" extra, not from the matchId field that holds "Id".
params.put("matchid", getIntent().getStringExtra("Match Key"));
params.put("type", "Solo");
params.put("name1", player1.getText().toString());
params.put("title", title1.getText().toString());
params.put("entryfee", entryFee);
// Falls back to an empty username when the Auth preferences have none stored.
params.put("username", authPrefs.getString("username", ""));
joinApi.setHeaders(headers);
try {
// 1. Generate random keys (6 sets)
String k1 = java.util.UUID.randomUUID().toString().substring(0, 8);
// k1, k3 and k5 are the first eight hex characters of random UUIDs; k2 and k4 are random whole
// numbers from 0 to 999,999,999; k6 is the current time in milliseconds.
String k2 = String.valueOf((long) (Math.random() * 1000000000));
String k3 = java.util.UUID.randomUUID().toString().substring(0, 8);
String k4 = String.valueOf((long) (Math.random() * 1000000000));
String k5 = java.util.UUID.randomUUID().toString().substring(0, 8);
String k6 = String.valueOf(System.currentTimeMillis());
// 2. Generate SHA-256 Hash from combined keys
String hashInput = k1 + k2 + k3 + k4 + k5 + k6 + "YOUR_HASH_SALT";
MessageDigest md = MessageDigest.getInstance("SHA-256");
byte[] hashBytes = md.digest(hashInput.getBytes("UTF-8"));
StringBuilder hexString = new StringBuilder();
for (byte b : hashBytes) {
// %02x prints each byte as two lowercase hex digits, including negative bytes (-1 becomes "ff"),
// so the 32-byte digest becomes a 64-character string.
String hex = String.format("%02x", b);
hexString.append(hex);
}
String responseHash = hexString.toString();
// 3. Derive AES key from the keys in another order
String keyInput = k1 + k3 + k5 + k2 + k4 + k6 + "YOUR_KEY_SALT";
MessageDigest keyMd = MessageDigest.getInstance("SHA-256");
byte[] keyBytes = keyMd.digest(keyInput.getBytes("UTF-8"));
// 4. Generate IV
byte[] iv = new byte[16];
// A fresh 16-byte IV per request, matching the AES block size that CBC needs; NO_WRAP keeps the
// Base64 text free of line breaks.
new java.security.SecureRandom().nextBytes(iv);
String ivStr = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP);
// 5. Encrypt Payload using AES/CBC/PKCS5Padding
javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
javax.crypto.spec.SecretKeySpec secretKey = new javax.crypto.spec.SecretKeySpec(keyBytes, "AES");
javax.crypto.spec.IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(iv);
cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey, ivSpec);
// The whole params map is serialized to JSON by Gson and encrypted as one block, so no field
// travels in plain form inside finalMap.
String json = new Gson().toJson(params);
byte[] encrypted = cipher.doFinal(json.getBytes("UTF-8"));
String encryptedBase64 = android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
// The six key parts, the hash and the IV travel alongside the ciphertext, so a receiver holding
// the same salts can rebuild the key and check the hash.
HashMap<String, Object> finalMap = new HashMap<>();
finalMap.put("payload", encryptedBase64);
finalMap.put("k1", k1);
finalMap.put("k2", k2);
finalMap.put("k3", k3);
finalMap.put("k4", k4);
finalMap.put("k5", k5);
finalMap.put("k6", k6);
finalMap.put("hash", responseHash);
finalMap.put("iv", ivStr);
joinApi.setParams(finalMap, 0);
} catch (Exception e) {
// On failure the request is still sent, without the encrypted params
}
	// The endpoint path comes from the anonymous object's toString: each int is shifted right and
	// cut to its low eight bits, and the bytes become a String in the default charset; joinDuo and
	// joinSquad build the same path from the same values.
	final String finalUrl = apiPrefs.getString("Url", "").concat(
			new Object() {
				public int seed;

				@Override
				public String toString() {
					seed = 1941453718;
					byte[] bytes = {(byte) (1779831437 >>> 24), (byte) (466573114 >>> 22), (byte) (-852116864 >>> 21),
							(byte) (544086830 >>> 16), (byte) (100871148 >>> 5), (byte) (713932092 >>> 13),
							(byte) (1311425477 >>> 9), (byte) (22879268 >>> 14), (byte) (1855217351 >>> 1),
							(byte) (1510685203 >>> 22), (byte) (1152920397 >>> 18), (byte) (1841495608 >>> 18),
							(byte) (911961375 >>> 5), (byte) (1941453718 >>> 15)};
					return new String(bytes);
				}
			}.toString()
		);
		// "Get" is the request tag passed back to joinCallback as _tag, which the callback does
		// not read.
		joinApi.startRequestNetwork("POST", finalUrl,
		"Get",
		joinCallback);
		// finalMap is a separate map, so clearing params and headers here leaves the encrypted map
		// given to setParams as it was.
		params.clear();
		headers.clear();
	}
	
	 
	/**
	 * Shows or hides one shared, non-cancellable spinner dialog; callers pair a true call before a
	 * request with a false call in the callback.
	 */
	public void showProgress(boolean show, String msg) {
		if (show) {
			// Built once and reused, so later calls only change the message and show it again.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setMax(100);
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.setMessage(msg);
			progressDialog.show();
			
			// Theme color (green)
			final int themeColor = Color.parseColor("#147368");
			
			try {
				// Looks up the platform's own "progress" view id inside the dialog to tint its
				// spinner; if the id or view is missing, or any call throws, the dialog keeps its
				// default colour.
				int pbId = getResources().getIdentifier("progress", "id", "android");
				ProgressBar pb = progressDialog.findViewById(pbId);
				if (pb != null) {
					pb.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
				}
			} catch (Exception e) {}
		} else {
			// The null check lets a hide request before any show pass without error.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	/**
	 * The "Fee", "Prize", "Entry", "Join" and "Need" extras must be present: concat, equals and
	 * parseDouble throw on a null value.
	 */
	public void populateFromIntent() {
title1.setText(getIntent().getStringExtra("Title"));
title2.setText(getIntent().getStringExtra("Title"));
title3.setText(getIntent().getStringExtra("Title"));
time1.setText(getIntent().getStringExtra("Time"));
time2.setText(getIntent().getStringExtra("Time"));
time3.setText(getIntent().getStringExtra("Time"));
fee = getIntent().getStringExtra("Fee");
fee1.setText("Entry Fee : ".concat(getIntent().getStringExtra("Fee")));
fee2.setText("Entry Fee : ".concat(getIntent().getStringExtra("Fee")));
// When run before any entry button is tapped, entryType is empty, none of these branches runs, and
// fee3 keeps its text until an entry button sets it.
if (entryType.equals("Solo")) {
fee3.setText("Paid : ".concat(getIntent().getStringExtra("Fee")));
}
else {
if (entryType.equals("Duo")) {
// Same doubling as the duo button: a "Fee" of "25" shows "Paid : 50".
fee3.setText("Paid : ".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Fee")) * 2d))));
}
else {
if (entryType.equals("Squad")) {
fee3.setText("Paid : ".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("Fee")) * 4d))));
}
}
}
prize1.setText("Win Prize : ".concat(getIntent().getStringExtra("Prize")));
prize2.setText("Win Prize : ".concat(getIntent().getStringExtra("Prize")));
prize3.setText("Total Win Prize : ".concat(getIntent().getStringExtra("Prize")));
prize = getIntent().getStringExtra("Prize");
matchId = getIntent().getStringExtra("Id");
// Entry sets the widest allowed type: "Duo" shows solo and duo, "Squad" shows all three, and any
// other value leaves the layout's visibility unchanged.
if (getIntent().getStringExtra("Entry").equals("Solo")) {
solo.setVisibility(View.VISIBLE);
duo.setVisibility(View.GONE);
squad.setVisibility(View.GONE);
}
if (getIntent().getStringExtra("Entry").equals("Duo")) {
solo.setVisibility(View.VISIBLE);
duo.setVisibility(View.VISIBLE);
squad.setVisibility(View.GONE);
}
if (getIntent().getStringExtra("Entry").equals("Squad")) {
solo.setVisibility(View.VISIBLE);
duo.setVisibility(View.VISIBLE);
squad.setVisibility(View.VISIBLE);
}
// The match counts as full when Join is greater than or equal to Need; e.g. Join "48" with Need
// "48" is full, and Join "47" is not.
if (Double.parseDouble(getIntent().getStringExtra("Join")) > Double.parseDouble(getIntent().getStringExtra("Need")) || Double.parseDouble(getIntent().getStringExtra("Need")) == Double.parseDouble(getIntent().getStringExtra("Join"))) {
// A 360 radius is far beyond half the button height, so it draws as a pill; the pale fill and
// disabled state mark the button as unusable.
join.setBackground(new GradientDrawable() { public GradientDrawable withStyle(int _rad, int _color) { setCornerRadius(_rad); setColor(_color); return this; } }.withStyle(360, 0xFFE3DCE4));
tv26.setText("MATCH IS FULL");
tv26.setTextColor(0xFF9B969C);
join.setEnabled(false);
}
joinedCount = getIntent().getStringExtra("Join");
needed = getIntent().getStringExtra("Need");
}
	
	 
	/**
	 * Sends all four names, with params passed to joinApi as they are, unlike joinSolo's encrypted
	 * payload.
	 */
	public void joinSquad() {
		if (isVpnActive()) {return;}
showProgress(true, "Confirm Joining.... ");
headers = new HashMap<>();
params = new HashMap<>();
params.put("matchid", getIntent().getStringExtra("Match Key"));
params.put("type", "Squad");
params.put("name1", player1.getText().toString());
params.put("name2", player2.getText().toString());
params.put("name3", player3.getText().toString());
params.put("name4", player4.getText().toString());
params.put("title", title1.getText().toString());
params.put("entryfee", entryFee);
params.put("username", authPrefs.getString("username", ""));
joinApi.setHeaders(headers);
joinApi.setParams(params, 0);
	final String finalUrl1 = apiPrefs.getString("Url", "").concat(
			new Object() {
				public int seed;

				@Override
				public String toString() {
					seed = 1941453718;
					byte[] bytes = {(byte) (1779831437 >>> 24), (byte) (466573114 >>> 22), (byte) (-852116864 >>> 21),
							(byte) (544086830 >>> 16), (byte) (100871148 >>> 5), (byte) (713932092 >>> 13),
							(byte) (1311425477 >>> 9), (byte) (22879268 >>> 14), (byte) (1855217351 >>> 1),
							(byte) (1510685203 >>> 22), (byte) (1152920397 >>> 18), (byte) (1841495608 >>> 18),
							(byte) (911961375 >>> 5), (byte) (1941453718 >>> 15)};
					return new String(bytes);
				}
			}.toString()
		);
		joinApi.startRequestNetwork("POST", finalUrl1,
		"Get",
		joinCallback);
		params.clear();
		headers.clear();
	}
	
	 
	/**
	 * Builds a filled, rounded, stroked shape and wraps it in a RippleDrawable; the single empty
	 * state set matches every state, so the ripple always uses rippleColor.
	 */
	public void styleButton(View view, String bgColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {

GradientDrawable gd = new GradientDrawable();

gd.setColor(Color.parseColor(bgColor));

gd.setCornerRadius((float)radius);

// Any "#" is stripped and added back, so both "757575" and "#757575" parse; the double width is
// truncated to whole pixels.
gd.setStroke((int)strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));

ColorStateList csl = new ColorStateList(

new int[][]{new int[]{}},

new int[]{Color.parseColor(rippleColor)}

);

// With a null mask the ripple is clipped to the shape drawn by gd, so it follows the rounded
// corners.
view.setBackground(new RippleDrawable(csl, gd, null));

}
	
	 
	/**
	 * Returns true when any interface that is up has "tun", "ppp" or "pptp" in its name; any
	 * exception, including a null interface enumeration, is printed and the result is false.
	 */
	public boolean isVpnActive() {

        try {

            ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface intf : interfaces) {

                if (intf.isUp()) {

                    String name = intf.getName();

                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {

                        return true;

                    }

                }

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return false;

    }
	
	 
	/**
	 * Sends two names, with params passed to joinApi as they are, like joinSquad.
	 */
	public void joinDuo() {
		if (isVpnActive()) {return;}
showProgress(true, "Confirm Joining.... ");
headers = new HashMap<>();
params = new HashMap<>();
params.put("matchid", getIntent().getStringExtra("Match Key"));
params.put("type", "Duo");
params.put("name1", player1.getText().toString());
params.put("name2", player2.getText().toString());
params.put("title", title1.getText().toString());
params.put("entryfee", entryFee);
params.put("username", authPrefs.getString("username", ""));
joinApi.setHeaders(headers);
joinApi.setParams(params, 0);
	final String finalUrl2 = apiPrefs.getString("Url", "").concat(
			new Object() {
				public int seed;

				@Override
				public String toString() {
					seed = 1941453718;
					byte[] bytes = {(byte) (1779831437 >>> 24), (byte) (466573114 >>> 22), (byte) (-852116864 >>> 21),
							(byte) (544086830 >>> 16), (byte) (100871148 >>> 5), (byte) (713932092 >>> 13),
							(byte) (1311425477 >>> 9), (byte) (22879268 >>> 14), (byte) (1855217351 >>> 1),
							(byte) (1510685203 >>> 22), (byte) (1152920397 >>> 18), (byte) (1841495608 >>> 18),
							(byte) (911961375 >>> 5), (byte) (1941453718 >>> 15)};
					return new String(bytes);
				}
			}.toString()
		);
		joinApi.startRequestNetwork("POST", finalUrl2,
		"Get",
		joinCallback);
		params.clear();
		headers.clear();
	}
	
	 
	/**
	 * SRC_IN keeps the drawable's shape and alpha but replaces its colour with the given one.
	 */
	public void tintProgress(final ProgressBar _pb, String _colorHex) {
		// Apply the color to the indeterminate wheel
		_pb.getIndeterminateDrawable().setColorFilter(
			Color.parseColor(_colorHex), 
			android.graphics.PorterDuff.Mode.SRC_IN
		);
	}
	
	 
	/**
	 * Callers must invoke this before changing child visibility, since beginDelayedTransition
	 * animates only the layout changes made after it; a view that is not a LinearLayout causes a
	 * ClassCastException.
	 */
	public void animateLayout(final View _view, final double _duration) {
		LinearLayout layout = (LinearLayout) _view;

        // Prepare the transition set
        TransitionSet set = new AutoTransition();
        // The double duration is truncated to whole milliseconds; every caller passes 300.0,
        // giving a 300 ms transition.
        set.setDuration((long) _duration);

        // Animate the next layout changes inside this layout
        TransitionManager.beginDelayedTransition(layout, set);
	}
	
}
