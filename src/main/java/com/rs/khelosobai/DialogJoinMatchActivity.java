/*
 * Shows the dialog_join_match layout as an activity, then calls setupDialog and setupListeners in
 * that order. Both run on each creation, including a recreation after a configuration change.
 */
package com.rs.khelosobai;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DialogJoinMatchActivity extends AppCompatActivity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_join_match);
		setupDialog(savedInstanceState);
		setupListeners();
	}

	private void setupDialog(Bundle savedInstanceState) {

	}

	private void setupListeners() {

	}
	
}
