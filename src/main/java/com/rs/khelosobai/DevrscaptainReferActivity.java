/*
 * Shows a referral screen. onCreate binds the views, opens five preference files and wires the
 * share and copy handlers, then setupPromoCode fills in a promo code and applies the window
 * styling, fonts and refer-button background. The code is kept in the "sp" preferences under
 * promo_code, so it is made on the first visit and reused while that value stays stored. Sharing
 * sends a fixed message with the displayed code appended, and tapping the code copies it to the
 * clipboard.
 */
package com.rs.khelosobai;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import zalberia.StringDecoder;
import zalberia.AppUtil;

public class DevrscaptainReferActivity extends AppCompatActivity {
	
	public HashMap<String, Object> dataMap = new HashMap<>();
	public HashMap<String, Object> paramMap = new HashMap<>();
	public HashMap<String, Object> resultMap = new HashMap<>();
	/**
	 * Used for menu navigation; its target class is set again on each selection.
	 */
	public android.content.Intent intent = new android.content.Intent();
	
	public ScrollView scrollView;
	public LinearLayout bg2;
	public LinearLayout bg1;
	public TextView titleText;
	public LinearLayout crossMark;
	public ImageView headerImage;
	public LinearLayout referButton;
	public CircleImageView avatarImage;
	public TextView labelText;
	public TextView subtitleText;
	public TextView promoText;
	public TextView footerText;
	
	public SharedPreferences userPrefs;
	public SharedPreferences apiPrefs;
	public SharedPreferences infoPrefs;
	public SharedPreferences authPrefs;
	public SharedPreferences promoPrefs;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu item ids are 0 and 1; onOptionsItemSelected handles only id 0.
		menu.add(0, 0, 0, "My Referrals");
		menu.add(0, 1, 0, "Terms And Condition");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		
		// Id 0 opens HomeActivity with no transition animation. Every id, handled or not, is still
		// passed on to the superclass.
		if (itemId == 0) {
			intent.setClass(getApplicationContext(), HomeActivity.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.devrscaptain_refer);
		initViews(savedInstanceState);
		setupPromoCode();
	}

	/**
	 * Binds the views and opens the preference files. setupPromoCode reads promoPrefs right after
	 * this, so the files must be opened here first or that read throws NullPointerException.
	 */
	private void initViews(Bundle savedInstanceState) {
		scrollView = findViewById(R.id.Scroll);
		bg2 = findViewById(R.id.Bg2);
		bg1 = findViewById(R.id.Bg1);
		titleText = findViewById(R.id.Tv3);
		crossMark = findViewById(R.id.CrossMark);
		headerImage = findViewById(R.id.Img2);
		referButton = findViewById(R.id.Refer);
		avatarImage = findViewById(R.id.Img1);
		labelText = findViewById(R.id.Tv1);
		subtitleText = findViewById(R.id.Tv2);
		promoText = findViewById(R.id.Promo);
		footerText = findViewById(R.id.Tv4);
		// Preference files are shared by name across the app, so Auth and Api are the same files
		// that MainActivity opens.
		userPrefs = getSharedPreferences("User", Context.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Context.MODE_PRIVATE);
		infoPrefs = getSharedPreferences("INFO", Context.MODE_PRIVATE);
		authPrefs = getSharedPreferences("Auth", Context.MODE_PRIVATE);
		promoPrefs = getSharedPreferences("sp", Context.MODE_PRIVATE);
		
		referButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A fresh intent is built on each click. The code is read from promoText at click
				// time, and setupPromoCode has filled it by then.
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				// share message (stored encoded) followed by the promo code
				shareIntent.putExtra(Intent.EXTRA_TEXT, StringDecoder.decode("13342e3f283f292e3f3e7a0e357a0a363b237a1c283f3f7a1c33283f7a0e352f28343b373f342e29657a0d3b342e7a0e357a173b313f7a0935373f7a193b29327a152f2e7a153c7a132e657a0e28237a152f2e7a1c283f3f7a19332e237a3f092a35282e29767a1b347a1f292a35282e297a0a363b2e3c352837747a103533347a1e3b3336237a1c283f3f7a1c33283f7a173b2e39323f297a7c7a1d3f2e7a083f2d3b283e297a15347a1f3b39327a113336367a03352f7a093935283f747a1d3f2e7a122f3d3f7a0a2833203f7a15347a1d3f2e2e33343d7a183535233b32747a102f292e7a1e352d3436353b3e7a0e323f7a1b373b287a0e352f287a1b343e2835333e7a1b2a2a7a7c7a083f3d33292e3f287a1b343e7a0a28352c3f7a03352f287a09313336362950501e352d3436353b3e7a16333431607a322e2e2a296075753c283f3f39332e233f292a35282e742e352a500a283537357a19353e3f607a")
				
				+promoText.getText().toString());
				// createChooser shows a picker titled Share on every share, rather than going
				// straight to a remembered default app.
				shareIntent.setType("text/plain");
				startActivity(Intent.createChooser(shareIntent, "Share"));
			}
		});
		
		promoText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
				// Copies the displayed text, which matches the stored code because setupPromoCode
				// sets the text from that value.
				android.content.ClipData clip = android.content.ClipData.newPlainText("clipboard",promoText.getText().toString());
				clipboard.setPrimaryClip(clip);
				AppUtil.showMessage(getApplicationContext(), "Copied");
			}
		});
	}
	
	/**
	 * Reads promo_code with an empty default, so a missing value and a saved empty value both
	 * start generation. It runs after initViews and also applies the window, font, text-size and
	 * button styling.
	 */
	private void setupPromoCode() {
		// generate an 8-character promo code once and keep it
		if (promoPrefs.getString("promo_code", "").equals("")) {
			// Each of the 8 picks draws evenly from these 36 symbols, which gives 36^8, about 2.8
			// trillion, possible codes, such as K7Q0ZB2M.
			String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
			StringBuilder promoCode = new StringBuilder();
			java.util.Random random = new java.util.Random();
			for (int i = 0; i < 8; i++) {
				promoCode.append(characters.charAt(random.nextInt(characters.length())));
			}
			// commit() writes synchronously, so the code is saved before it is shown. A later
			// visit finds it non-empty and takes the else branch.
			promoPrefs.edit().putString("promo_code", promoCode.toString()).commit();
			promoText.setText(promoCode.toString());
		}
		else {
			promoText.setText(promoPrefs.getString("promo_code", ""));
		}
		
		// transparent status bar with dark icons, content drawn behind it
		Window window = getWindow();
		window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(
		    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 
		    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// labelText, subtitleText and promoText share one font asset. titleText and footerText
		// each use a different one, and footerText is also bold.
		labelText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
		subtitleText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
		titleText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e297536353d352f2e742e2e3c")), android.graphics.Typeface.NORMAL);
		promoText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
		footerText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), android.graphics.Typeface.BOLD);
		// setTextSize without a unit uses sp, so the value 15 scales with the user's font-size
		// setting.
		titleText.setTextSize(15f);
		promoText.setTextIsSelectable(true);
		// Gives the refer button a #674FA3 fill, 6 px corners and a #979797 ripple. borderWidth
		// 0.0 truncates to 0, so no border is drawn, and "FFFFFF" becomes "#FFFFFF".
		applyRippleButton(referButton, "#674FA3","#979797", 6.0, 0.0, "#FFFFFF");
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
	
	
	/**
	 * Background with a pressed ripple. colorHex and colorPressHex must include '#', or parseColor
	 * throws IllegalArgumentException. borderColorHex works with or without it. borderWidth is
	 * truncated to whole pixels.
	 */
	public void applyRippleButton(View view, final String colorHex, String colorPressHex, double radius, double borderWidth, String borderColorHex) {
		int borderColor = android.graphics.Color.parseColor("#" + borderColorHex.replace("#", ""));
		
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		shape.setColor(Color.parseColor(colorHex));
		shape.setCornerRadius((float) radius);
		shape.setStroke((int) borderWidth, borderColor);
		
		// A single empty state set matches every state, so the ripple always uses colorPressHex.
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
		    new int[][] {new int[]{}},
		    new int[]{Color.parseColor(colorPressHex)}
		);
		
		// With a null mask the ripple is clipped to the shape layer, so it follows the rounded
		// corners and stays inside the fill.
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(
		    colorStateList,
		    shape,
		    null
		);
		
		view.setBackground(rippleDrawable);
	}
	
}
