/*
 * Builds an animated developer-profile screen. onCreate inflates the layout, then initViews binds
 * the views and wires the back and link handlers, then startAnimations styles the views with
 * drawables built in code and plays staggered entrance animations. The three link handlers share
 * one actionIntent field and reset its action and data before each launch. The back arrow and the
 * system back key both close the screen without a transition. startAnimations must follow
 * initViews, because it reads the bound view fields.
 */
package com.rs.khelosobai;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import zalberia.StringDecoder;

public class DevrscaptainDeveloperActivity extends AppCompatActivity {
	
	public android.content.Intent intent = new android.content.Intent();
	
	public LinearLayout headerBg;
	public LinearLayout card;
	public LinearLayout bottomLayout;
	public LinearLayout infoLayout;
	public LinearLayout avatarCard;
	public ImageView backButton;
	public TextView titleText;
	public ImageView profileImage;
	public TextView roleText;
	public View divider;
	public TextView mainDesc;
	public TextView webLink;
	public TextView devName;
	public LinearLayout whatsappButton;
	public LinearLayout portfolioButton;
	public TextView subtitleText;
	public TextView footerText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.devrscaptain_developer);
		// Must run before startAnimations, which dereferences the view fields this method
		// assigns.
		initViews(savedInstanceState);
		startAnimations();
	}

	/**
	 * Binds each view field from the inflated layout and registers the click listeners.
	 * findViewById returns null for an id missing from devrscaptain_developer, and the first
	 * setOnClickListener call on that view would then throw NullPointerException.
	 */
	public final void initViews(Bundle savedInstanceState) {
		headerBg = findViewById(R.id.HeaderBG);
		card = findViewById(R.id.linear8);
		bottomLayout = findViewById(R.id.linear10);
		infoLayout = findViewById(R.id.linear6);
		avatarCard = findViewById(R.id.linear7);
		backButton = findViewById(R.id.btn_back);
		titleText = findViewById(R.id.textview5);
		profileImage = findViewById(R.id.profile_img);
		roleText = findViewById(R.id.textview6);
		divider = findViewById(R.id.view9);
		mainDesc = findViewById(R.id.main_desc);
		webLink = findViewById(R.id.web_link);
		devName = findViewById(R.id.dev_name);
		whatsappButton = findViewById(R.id.btn_whatsapp);
		portfolioButton = findViewById(R.id.btn_portfolio);
		subtitleText = findViewById(R.id.textview7);
		footerText = findViewById(R.id.textview8);
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// Passing 0 for both the enter and exit animations makes the close instant;
				// onBackPressed does the same, so both ways out look alike.
				overridePendingTransition(0, 0);
			}
		});
		
		webLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				actionIntent.setAction(Intent.ACTION_VIEW);
				// ACTION_VIEW with an https URI goes to whatever app claims it; if no app can
				// handle it, startActivity throws ActivityNotFoundException.
				actionIntent.setData(Uri.parse("https://t.me/unknown_439"));
				startActivity(actionIntent);
			}
		});
		
		whatsappButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				actionIntent.setAction(Intent.ACTION_VIEW);
				actionIntent.setData(Uri.parse("https://wa.me/+15550100123"));
				startActivity(actionIntent);
			}
		});
		
		portfolioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				actionIntent.setAction(Intent.ACTION_VIEW);
				// Opens the same address as the web link above, so both views lead to one place.
				actionIntent.setData(Uri.parse("https://t.me/unknown_439"));
				startActivity(actionIntent);
			}
		});
	}
	/**
	 * It is declared below initViews, but as a field initializer it is set before onCreate runs,
	 * so the listeners never see null. Each click overwrites its action and data.
	 */
	public android.content.Intent actionIntent = new android.content.Intent();
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
	
	/**
	 * Puts each animated view in a start state (transparent, shifted or shrunk) and lets animate()
	 * bring it back to normal. The start delays stagger the views: the header runs from 0 to 800
	 * ms, the avatar from 400 to 1100 ms, the card from 600 to 1500 ms and the bottom bar from 900
	 * to 1700 ms.
	 */
	public final void startAnimations() {
		headerBg.setAlpha(0f);
		// Translation is in pixels, so the header starts 100 px above its place and slides down
		// while it fades in.
		headerBg.setTranslationY(-100f);
		headerBg.animate()
		.alpha(1f)
		.translationY(0f)
		.setDuration(800)
		.setInterpolator(new DecelerateInterpolator())
		.start();
		
		avatarCard.setAlpha(0f);
		avatarCard.setScaleX(0.5f);
		avatarCard.setScaleY(0.5f);
		// OvershootInterpolator lets the scale pass 1 before it settles, so the avatar grows from
		// half size with a small bounce.
		avatarCard.animate()
		.alpha(1f)
		.scaleX(1f)
		.scaleY(1f)
		.setDuration(700)
		.setStartDelay(400)
		.setInterpolator(new OvershootInterpolator())
		.start();
		
		card.setAlpha(0f);
		card.setTranslationY(200f);
		card.animate()
		.alpha(1f)
		.translationY(0f)
		.setDuration(900)
		.setStartDelay(600)
		.setInterpolator(new DecelerateInterpolator())
		.start();
		
		bottomLayout.setAlpha(0f);
		bottomLayout.setTranslationY(100f);
		bottomLayout.animate()
		.alpha(1f)
		.translationY(0f)
		.setDuration(800)
		.setStartDelay(900)
		.setInterpolator(new DecelerateInterpolator())
		.start();
		
		// With clipping on, the view is cut to its outline, which by default comes from its
		// background, so the oval drawable set below makes the photo round.
		profileImage.setClipToOutline(true);
		android.graphics.drawable.GradientDrawable profileDrawable = new android.graphics.drawable.GradientDrawable();
		profileDrawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
		profileDrawable.setColor(0xFFFFFFFF);
		profileImage.setBackground(profileDrawable);
		profileImage.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
			int borderWidth = 3;
			// Stroke width is in pixels, not dp, so the 3 px ring looks thinner on denser screens.
			profileDrawable.setStroke(borderWidth, 0xFF5E35B1);
		
		android.graphics.drawable.GradientDrawable headerDrawable = new android.graphics.drawable.GradientDrawable();
		// The 0xCC alpha makes the header about 80% opaque. The radii below come as x,y pairs in
		// the order top-left, top-right, bottom-right, bottom-left.
		headerDrawable.setColor(0xCC5E35B1);
			// only the bottom corners are rounded
			headerDrawable.setCornerRadii(new float[]{
				0f, 0f,
				0f, 0f,
				100f, 100f,
				100f, 100f
			});
		headerBg.setBackground(headerDrawable);
		
		android.graphics.drawable.GradientDrawable avatarDrawable = new android.graphics.drawable.GradientDrawable();
		avatarDrawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
		avatarDrawable.setColor(0x33FFFFFF);
			int avatarBorderWidth = 4;
			avatarDrawable.setStroke(avatarBorderWidth, 0xFFFFFFFF);
		avatarCard.setBackground(avatarDrawable);
			// The elevation shadow follows the oval background's outline, which lifts the avatar
			// above the header.
			avatarCard.setElevation(12f);
		
		android.graphics.drawable.GradientDrawable cardDrawable = new android.graphics.drawable.GradientDrawable();
		cardDrawable.setColor(0xFFFFFFFF);
			cardDrawable.setCornerRadius(50f);
		card.setBackground(cardDrawable);
			card.setElevation(15f);
		
		// One listener shared by four views: a press shrinks the view to 95% over 100 ms, and a
		// release or cancel restores it.
		android.view.View.OnTouchListener pressEffect = new android.view.View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, android.view.MotionEvent event) {
				switch (event.getAction()) {
					case android.view.MotionEvent.ACTION_DOWN:
						v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
						break;
					case android.view.MotionEvent.ACTION_UP:
					case android.view.MotionEvent.ACTION_CANCEL:
						v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
						break;
				}
				// Returning false leaves the event unconsumed, so the view's own click handling
				// still runs. Returning true would stop finish() and the link launches from
				// firing.
				return false;
			}
		};
		
		whatsappButton.setOnTouchListener(pressEffect);
		portfolioButton.setOnTouchListener(pressEffect);
		profileImage.setOnTouchListener(pressEffect);
		backButton.setOnTouchListener(pressEffect);
		
		android.graphics.drawable.GradientDrawable linkBg = new android.graphics.drawable.GradientDrawable();
		linkBg.setColor(0xFFF4F7FA);
			linkBg.setCornerRadius(25f);
		webLink.setBackground(linkBg);
		
		getWindow().setStatusBarColor(0xFF5E35B1);
			// font asset path is stored encoded
			titleText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
			// createFromAsset throws a RuntimeException if the decoded path names no asset, and
			// this would abort onCreate.
			devName.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
			roleText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
			mainDesc.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
			webLink.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
			subtitleText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);
			footerText.setTypeface(android.graphics.Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), android.graphics.Typeface.NORMAL);

		// transparent status bar with dark icons, content drawn behind it
		Window w = getWindow();
		// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
		// setStatusBarColor take effect. This call runs after the earlier setStatusBarColor, so
		// transparent is the color that stays.
		w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.TRANSPARENT);
		w.getDecorView().setSystemUiVisibility(
		    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 
		    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// setDefaultNightMode applies to the whole app, not only this screen, and can recreate
		// running activities so that they switch to the light theme.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
	}
}
