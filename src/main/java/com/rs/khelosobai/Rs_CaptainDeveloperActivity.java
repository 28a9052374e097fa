/*
 * Shows the zalberia_developer layout. initialize binds views by the ids in Ids and wires their
 * clicks, then applyStyle sets fonts and window appearance; that order matters because applyStyle
 * uses the fields initialize fills. The back image and the back button both close the screen with
 * no transition. Two underlined text views each open an encoded URI with ACTION_VIEW through a
 * shared intent.
 */
package com.rs.khelosobai;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import zalberia.StringDecoder;
import zalberia.Ids;

public class Rs_CaptainDeveloperActivity extends AppCompatActivity {
	
	public Intent intent = new Intent();
	
	public LinearLayout linearLayout1;
	public LinearLayout topBar;
	public LinearLayout linearLayout2;
	public TextView tv4;
	public LinearLayout bg;
	public TextView tv1;
	public TextView textView1;
	public TextView tv6;
	public LinearLayout bg2;
	public ImageView img1;
	public TextView tv3;
	public TextView tv5;
	public LinearLayout linear1;
	/**
	 * Both link handlers reuse this one intent, and each click overwrites its action and data
	 * before starting it.
	 */
	public Intent viewIntent = new Intent();
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.zalberia_developer);
		initialize(_savedInstanceState);
		applyStyle();
	}
	
	private void applyStyle() {
        // Every text view gets a typeface from the same asset font, whose path is stored encoded.
        tv1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
        tv3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
        tv4.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
        tv5.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
        textView1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);
        tv6.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975223f283522742e2e3c")), Typeface.NORMAL);

        {
            // Makes the status bar transparent and lays content out behind it, with dark status
            // icons to suit the light theme forced on the next line.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // OR-ing in the underline flag keeps the paint flags already set; the two underlined views
        // are the clickable links.
        tv6.setPaintFlags(tv6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView1.setPaintFlags(textView1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		// The one-argument setTextSize uses scaled pixels, so 14 here means 14sp.
		tv3.setTextSize(14);
		tv4.setTextSize(14);
    }
	
	private void initialize(Bundle _savedInstanceState) {
		bg = findViewById(Ids.BG);
		topBar = findViewById(Ids.TopBar);
		bg2 = findViewById(Ids.Bg2);
		linearLayout2 = findViewById(Ids.linear2);
		linearLayout1 = findViewById(Ids.Bg3);
		img1 = findViewById(Ids.Img1);
		tv1 = findViewById(Ids.Tv1);
		linear1 = findViewById(Ids.linear1);
		tv3 = findViewById(Ids.Tv3);
		textView1 = findViewById(Ids.textview1);
		tv4 = findViewById(Ids.Tv4);
		tv5 = findViewById(Ids.Tv5);
		tv6 = findViewById(Ids.Tv6);
		
		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// Passing 0, 0 removes the closing animation; onBackPressed does the same, so both
				// exits look alike.
				overridePendingTransition(0, 0);
			}
		});
		
		textView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				viewIntent.setAction(Intent.ACTION_VIEW);
				viewIntent.setData(Uri.parse(StringDecoder.decode("322e2e2a296075753e3f2c2829393b2a2e3b333474222320753935342e3b392e75")));
				startActivity(viewIntent);
			}
		});
		
		tv6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				viewIntent.setAction(Intent.ACTION_VIEW);
				viewIntent.setData(Uri.parse(StringDecoder.decode("322e2e2a296075752d3b74373f757162626a6b696a686a6e6e636e6b")));
				startActivity(viewIntent);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
}
