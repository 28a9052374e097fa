/*
 * Shows the signed-in user's profile. Each time the screen starts, unless a tunnel or
 * point-to-point network interface is up, it posts a "get" request carrying the username from the
 * "Auth" preferences to a fixed path under the base URL in the "Api" preferences. The shared
 * callback parses the JSON reply into userData and fills the name, email and phone views. onCreate
 * must run first: initialize binds the views and creates the request object, preferences and
 * listeners that onStart relies on, then initializeLogic styles the window.
 */
package com.rs.khelosobai;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import zalberia.StringDecoder;
import com.google.gson.Gson;
import zalberia.Ids;
import com.google.gson.reflect.TypeToken;
import zalberia.AppUtil;

public class Rs_CaptainProfileActivity extends AppCompatActivity {
	
	/**
	 * Replaced as a whole by each parsed response; it stays empty until the first reply arrives.
	 */
	public HashMap<String, Object> userData = new HashMap<>();
	
	public LinearLayout bgx;
	public LinearLayout topbar;
	public ScrollView vscroll1;
	public ImageView img1;
	public TextView tv1;
	public LinearLayout bg;
	public CardView cardview1;
	public CardView cardview2;
	public CardView cardview3;
	public LinearLayout linear1;
	public CircleImageView circleimageview1;
	public TextView name1;
	public TextView email;
	public LinearLayout linear2;
	public LinearLayout linear3;
	public LinearLayout linear4;
	public LinearLayout linear5;
	public LinearLayout linear6;
	public ImageView imageview1;
	public TextView textview1;
	public ImageView imageview2;
	public TextView name2;
	public ImageView imageview3;
	public TextView email2;
	public ImageView imageview4;
	public TextView phone;
	public LinearLayout linear9;
	public LinearLayout linear10;
	public LinearLayout linear11;
	public LinearLayout linear12;
	public LinearLayout linear13;
	public TextView textview5;
	public ImageView imageview6;
	public TextView textview3;
	public ImageView imageview7;
	public EditText e1;
	public ImageView imageview8;
	public EditText e2;
	public ImageView imageview9;
	public EditText e3;
	
	/**
	 * Created once in initialize and reused by every onStart.
	 */
	public RequestNetwork request;
	/**
	 * headers and params get new maps in each onStart and are emptied right after the request is
	 * sent.
	 */
	public HashMap<String, Object> headers = new HashMap<>();
	public HashMap<String, Object> params = new HashMap<>();
	public SharedPreferences authPrefs;
	public SharedPreferences apiPrefs;
	public RequestNetwork.RequestListener callback;
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.zalberia_profile);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each view lookup returns null if the id is not in the layout, and the listener setup below
	 * would then throw.
	 */
	private void initialize(Bundle _savedInstanceState) {
		bgx = (LinearLayout) findViewById(Ids.BGX);
		
		topbar = (LinearLayout) findViewById(Ids.Topbar);
		
		vscroll1 = (ScrollView) findViewById(Ids.vscroll1);
		
		img1 = (ImageView) findViewById(Ids.Img1);
		
		tv1 = (TextView) findViewById(Ids.Tv1);
		
		bg = (LinearLayout) findViewById(Ids.BG);
		
		cardview1 = (CardView) findViewById(Ids.cardview1);
		
		cardview2 = (CardView) findViewById(Ids.cardview2);
		
		cardview3 = (CardView) findViewById(Ids.cardview3);
		
		linear1 = (LinearLayout) findViewById(Ids.linear1);
		
		circleimageview1 = (CircleImageView) findViewById(Ids.circleimageview1);
		
		name1 = (TextView) findViewById(Ids.Name1);
		
		email = (TextView) findViewById(Ids.email);
		
		linear2 = (LinearLayout) findViewById(Ids.linear2);
		
		linear3 = (LinearLayout) findViewById(Ids.linear3);
		
		linear4 = (LinearLayout) findViewById(Ids.linear4);
		
		linear5 = (LinearLayout) findViewById(Ids.linear5);
		
		linear6 = (LinearLayout) findViewById(Ids.linear6);
		
		imageview1 = (ImageView) findViewById(Ids.imageview1);
		
		textview1 = (TextView) findViewById(Ids.textview1);
		
		imageview2 = (ImageView) findViewById(Ids.imageview2);
		
		name2 = (TextView) findViewById(Ids.name2);
		
		imageview3 = (ImageView) findViewById(Ids.imageview3);
		
		email2 = (TextView) findViewById(Ids.email2);
		
		imageview4 = (ImageView) findViewById(Ids.imageview4);
		
		phone = (TextView) findViewById(Ids.phone);
		
		linear9 = (LinearLayout) findViewById(Ids.linear9);
		
		linear10 = (LinearLayout) findViewById(Ids.linear10);
		
		linear11 = (LinearLayout) findViewById(Ids.linear11);
		
		linear12 = (LinearLayout) findViewById(Ids.linear12);
		
		linear13 = (LinearLayout) findViewById(Ids.linear13);
		
		textview5 = (TextView) findViewById(Ids.textview5);
		
		imageview6 = (ImageView) findViewById(Ids.imageview6);
		
		textview3 = (TextView) findViewById(Ids.textview3);
		
		imageview7 = (ImageView) findViewById(Ids.imageview7);
		
		e1 = (EditText) findViewById(Ids.E1);
		
		imageview8 = (ImageView) findViewById(Ids.imageview8);
		
		e2 = (EditText) findViewById(Ids.E2);
		
		imageview9 = (ImageView) findViewById(Ids.imageview9);
		
		e3 = (EditText) findViewById(Ids.E3);
		
		// Initialize request system
		request = new RequestNetwork(this);
		// onStart reads "username" from authPrefs and "Url" from apiPrefs, so both must be
		// assigned here before onStart runs.
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		// Leaves the screen the same way as onBackPressed: passing 0, 0 to
		// overridePendingTransition turns off the exit animation.
		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(0, 0);
			}
		});
		
		// Returning true consumes the long press, so the click listener below does not also fire
		// after it.
		textview5.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AppUtil.showMessage(getApplicationContext(), 
				StringDecoder.decode("0a3b29292d35283e7a19323b343d3f7a1c3b33363f3e"));
			}
		});
		
		// Callback
		callback = new RequestNetwork.RequestListener() {
			// Errors are dropped, so the views keep whatever text the layout gives them.
			@Override public void onErrorResponse(String _tag, String _message) { }
			@Override public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					// Gson maps JSON numbers to Double here, so a numeric "number" value prints in
					// Double form.
					userData = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// A missing key makes get return null and toString throw. The catch then stops
					// the remaining assignments, while fields set earlier keep their new text.
					name1.setText(userData.get("username").toString());
					name2.setText(userData.get("username").toString());
					email.setText(userData.get("email").toString());
					email2.setText(userData.get("email").toString());
					phone.setText(userData.get("number").toString());
				} catch (Exception e) {
					
				}
			}
		};
	}
	
	private void initializeLogic() {
		// These steps draw the layout behind a transparent status bar with dark status-bar icons.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(Color.TRANSPARENT);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// This sets night mode off for the whole app, not just this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// createFromAsset throws if the font asset is absent.
		tv1.setTypeface(Typeface.createFromAsset(getAssets(), 
		StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), Typeface.NORMAL);
		textview5.setElevation((float)8);
		{
			// The radius is 20 px and the stroke width is 0, so no border is drawn and the stroke
			// colour has no visible effect.
			double _round = (double)(20);
			double _width = (double)(0); 
			setRoundedBackground(textview5, "#263238", "#FFFFFF", 
			_round, 
			_width, 
			"#000000");
		}
		_removeScollBar(vscroll1);
	}
	
	@Override
	public void onBackPressed() {
		// Finishes without an exit animation, the same as the top-bar image tap.
		finish();
		overridePendingTransition(0, 0);
	}
	
	
	/**
	 * Builds a rounded fill with a stroke and wraps it in a RippleDrawable. The single empty state
	 * set matches every state, so the ripple always uses rippleColor. strokeColor may come with or
	 * without a leading "#", since it is stripped and re-added. fillColor and rippleColor must
	 * already include "#", or parseColor throws. strokeWidth is truncated to int.
	 */
	public void setRoundedBackground(View view, String fillColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
		gradientDrawable.setColor(android.graphics.Color.parseColor(fillColor));
		gradientDrawable.setCornerRadius((float) radius);
		gradientDrawable.setStroke((int) strokeWidth, android.graphics.Color.parseColor("#" + strokeColor.replace("#", "")));
		
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(new int[][] {new int[] {}}, new int[] {android.graphics.Color.parseColor(rippleColor)});
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
		view.setBackground(rippleDrawable);
	}
	
	/**
	 * ifname holds the name of the last interface found up, so an interface that is down is tested
	 * under the previous name. For example, with lo up and then tun0 up, ifname becomes "tun0",
	 * which contains "tun", and the method returns true. Any exception is printed and the method
	 * returns false.
	 */
	public boolean isVpnActive() {
		try {
			ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			String ifname = "";
			for (NetworkInterface iface : interfaces) {
				if (iface.isUp()) ifname = iface.getName ();
				if (ifname.contains("tun") || ifname.contains("ppp") || ifname.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Hides both scrollbars; scrolling itself still works.
	 */
	public void _removeScollBar(final View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// The profile is not requested while a VPN-like interface is up
		if (isVpnActive()) return;
		headers = new HashMap<>();
		params = new HashMap<>();
		params.put("type", "get");
		// With no stored username, an empty string is sent.
		params.put("username", authPrefs.getString("username", ""));
		request.setHeaders(headers);
		request.setParams(params, 0);
		// The request is a POST to the stored "Url" with a fixed path built from the byte array
		// appended. If "Url" is unset, only that path is used. "Get" is the tag that the callback
		// receives as _tag.
		request.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object() { public int value = -152997556; public String toString() { byte[] b = {(byte)(-1163032037 >>> 23), (byte)(-744763215 >>> 19), (byte)(992823669 >>> 19), (byte)(1277387493 >>> 1), (byte)(1134307021 >>> 19), (byte)(-1531225317 >>> 18), (byte)(1339408415 >>> 10), (byte)(-1335327069 >>> 16), (byte)(-152997556 >>> 17)}; return new String(b); } }.toString()), "Get", callback);
		params.clear();
		headers.clear();
	}
}
