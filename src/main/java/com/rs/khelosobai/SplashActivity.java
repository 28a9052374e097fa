/*
 * Shows an animated splash screen, sends one GET request, and picks the next screen from the
 * outcome. onCreate first calls bindViews, which creates requestHelper, both preference files and
 * the reply listener that onStart needs, and then calls setupView, which runs the entry
 * animations, styles the window and text, and records setup values. When the package-name check
 * passes, a reply stores a value under Url and starts a one-second timer. The timer opens
 * HomeActivity when the Auth preference LOGIN is YES, and the registration screen otherwise. A
 * failed request shows a message and closes every activity in the task.
 */
package com.rs.khelosobai;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import zalberia.AppUtil;
import zalberia.StringDecoder;
import zalberia.Ids;

public class SplashActivity extends AppCompatActivity {
	
	/**
	 * Runs the delayed navigation task on its own background thread, which is why that task hops
	 * back with runOnUiThread.
	 */
	private Timer timer = new Timer();
	private double counter = 0;
	/**
	 * One Intent is reused, and only its target class is set before each launch.
	 */
	private Intent intent = new Intent();
	private ObjectAnimator anim1 = new ObjectAnimator();
	
	private LinearLayout backgroundLayout;
	private LinearLayout linearLayout5;
	private CardView cardView;
	private TextView tv1;
	private TextView textView1;
	private TextView versionText;
	private TextView statusText;
	private LinearLayout linearLayout6;
	private LinearLayout progressBg;
	private TextView tvOne;
	private TextView textView2;
	private TextView textView3;
	private ImageView icon;
	private ProgressBar progressBar;
	private RequestNetwork requestHelper;
	private SharedPreferences apiPrefs;
	private SharedPreferences authPrefs;
	private RequestNetwork.RequestListener requestCallback;
	private TimerTask scheduledTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		bindViews(savedInstanceState);
		setupView();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, not just the first, so coming back to this screen sends the request
		// again and may schedule another navigation task.
		requestHelper.startRequestNetwork("GET", StringDecoder.decode("322e2e2a296075753b2a337431323f36352935383b33686a7436332c3f75"), "", requestCallback);
	}
	
	@Override
	public void onBackPressed() {
		// Closes this activity and every one below it in the task, so back from the splash leaves
		// the app instead of returning to an earlier screen.
		finishAffinity();
	}
	
	private void bindViews(Bundle bundle) {
		backgroundLayout = (LinearLayout) findViewById(Ids.BG);
		linearLayout5 = (LinearLayout) findViewById(Ids.linear5);
		cardView = (CardView) findViewById(Ids.x);
		tv1 = (TextView) findViewById(Ids.Tv1);
		textView1 = (TextView) findViewById(Ids.textview1);
		versionText = (TextView) findViewById(Ids.Version);
		statusText = (TextView) findViewById(Ids.s);
		linearLayout6 = (LinearLayout) findViewById(Ids.linear6);
		progressBg = (LinearLayout) findViewById(Ids.Progress_Bg);
		tvOne = (TextView) findViewById(Ids.Tv_1);
		textView2 = (TextView) findViewById(Ids.textview2);
		textView3 = (TextView) findViewById(Ids.textview3);
		icon = (ImageView) findViewById(Ids.ICON);
		progressBar = (ProgressBar) findViewById(Ids.progress);
		requestHelper = new RequestNetwork(this);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		// Receives the result of the request from onStart, either a response or an error.
		requestCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String tag, String response, HashMap<String, Object> headers) {
				// Only continue when running under the expected package name
				if (getApplicationContext().getPackageName().equals("com.rs.khelosobai")) {
					// commit writes synchronously, so the stored Url is in place before the timer
					// is even scheduled.
					apiPrefs.edit().putString("Url", StringDecoder.decode("322e2e2a296075753b2a337431323f36352935383b33686a7436332c3f752f293f28053b2a3375")).commit();
					scheduledTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// A screen already closed (back, or an earlier reply that went on) goes nowhere.
									if (isFinishing()) return;
									// The default empty string means a missing LOGIN key counts as
									// not logged in and leads to registration.
									if (authPrefs.getString("LOGIN", "").equals("YES")) {
										// Both branches set Notice to YES, so the flag is written
										// whichever screen opens next.
										apiPrefs.edit().putString("Notice", "YES").commit();
										intent.setClass(getApplicationContext(), HomeActivity.class);
										startActivity(intent);
										// Zero enter and exit animations make the switch instant.
										overridePendingTransition(0, 0);
										finish();
									}
									else {
										apiPrefs.edit().putString("Notice", "YES").commit();
										intent.setClass(getApplicationContext(), Rs_CaptainRegistrationActivity.class);
										startActivity(intent);
										overridePendingTransition(0, 0);
										finish();
									}
								}
							});
						}
					};
					// The one-second delay gives the entry animations (also 1000 ms) time to
					// finish before the screen changes.
					timer.schedule(scheduledTask, (int)(1000));
				} else {
					finish();
				}
			}
			
			@Override
			public void onErrorResponse(String tag, String error) {
				// Shows a message, then closes the whole task, so a failed request never reaches
				// either next screen.
				AppUtil.showMessage(getApplicationContext(), StringDecoder.decode("14357a13342e3f28343f2e7a193534343f392e3335347b7a"));
				finishAffinity();
			}
		};
	}
	
	private void setupView() {
		// The icon starts invisible at zero size and grows to full size over one second. An
		// overshoot tension of 1.5 makes it briefly pass its full size before settling.
		icon.setScaleX(0f);
		icon.setScaleY(0f);
		icon.setAlpha(0f);
		icon.animate()
		.scaleX(1f)
		.scaleY(1f)
		.alpha(1f)
		.setDuration(1000)
		.setInterpolator(new OvershootInterpolator(1.5f))
		.start();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(0xFF281157);
		}
		// This block runs after the one above, so the transparent colour it sets is the one that
		// stays. LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR
		// asks for dark status-bar icons.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			window.getDecorView().setSystemUiVisibility(flags);
		}
		// Scales the card on both axes together from 0 to 1. This is a local variable and does not
		// touch the anim1 field.
		ObjectAnimator anim1 = new ObjectAnimator();
		anim1.setTarget(cardView);
		anim1.setPropertyName("scaleX");
		anim1.setFloatValues(0f, 1f);
		anim1.setDuration((int)(1000));
		ObjectAnimator anim2 = new ObjectAnimator();
		anim2.setTarget(cardView);
		anim2.setPropertyName("scaleY");
		anim2.setFloatValues(0f, 1f);
		anim2.setDuration((int)(1000));
		AnimatorSet animation = new AnimatorSet();
		animation.playTogether(anim1, anim2);
		animation.setInterpolator(new OvershootInterpolator());
		animation.start();
		// The second argument is the style: 1 is bold and 0 is normal.
		tv1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e29753b2a2a343b373f742e2e3c")), 1);
		versionText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		tvOne.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		textView1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		textView2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		textView3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f28352268742e2e3c")), 0);
		tintProgressBar(progressBar, "#575168");
		// The anonymous subclass gives the drawable a helper that returns the drawable itself, so
		// radius 90 and colour 0xFF333147 are set in one expression.
		progressBg.setBackground(new GradientDrawable() {
			public GradientDrawable roundedBackground(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.roundedBackground(90, 0xFF333147));
		// Writes the same Version value on every launch.
		apiPrefs.edit().putString("Version", "1.2").commit();
		// Channels exist only from API 26. Creating a channel again with the same id on a later
		// launch adds no duplicate channel.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			String CHANNEL_ID = "id 1";
			CharSequence name = "Channel name 1";
			int importance = NotificationManager.IMPORTANCE_MAX;
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
			channel.setDescription("Notification channel");
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
		// The push tag is sent only when AppUtil reports a connection; offline launches skip it.
		if (AppUtil.isConnected(getApplicationContext())) {
			OneSignal.sendTag("users", "true");
		}
	}
	
	/**
	 * SRC_IN keeps the drawable's shape and alpha but replaces its colour. Color.parseColor throws
	 * IllegalArgumentException for a string it cannot parse, such as "575168" without the leading
	 * '#'.
	 */
	public void tintProgressBar(android.widget.ProgressBar myProgressBar, String color) {
		myProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * The cast throws ClassCastException unless the view is a LinearLayout. The call animates only
	 * the next layout change of that view's children.
	 */
	public void _autoTransitionScroll(final View _v) {
		TransitionManager.beginDelayedTransition((LinearLayout)_v, new AutoTransition());
	}
	
}
