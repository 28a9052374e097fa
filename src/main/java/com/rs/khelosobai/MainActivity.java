/*
 * Inflates the main layout, opens the Auth and Api preference files, then calls setup. A Timer
 * lives as long as the activity. onDestroy cancels it, which stops its thread, and after that any
 * schedule call on it throws IllegalStateException.
 */
package com.rs.khelosobai;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

public class MainActivity extends AppCompatActivity {
	
	public Timer timer = new Timer();
	
	public Intent intent = new Intent();
	public SharedPreferences authPrefs;
	public SharedPreferences apiPrefs;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initPrefs(savedInstanceState);
		setup();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}
	

	/**
	 * Both files use MODE_PRIVATE, and the referral screen opens the same names, so the two
	 * screens read one shared store.
	 */
	private void initPrefs(Bundle savedInstanceState) {
		authPrefs = getSharedPreferences("Auth", Context.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Context.MODE_PRIVATE);
	}
	
	private void setup() {
		
	}
	
}
