package com.rs.khelosobai;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

// The scrolling container of the Details and Leaderboard layouts.
public class SmoothNestedScrollView extends NestedScrollView {

	public SmoothNestedScrollView(Context context) {
		super(context);
	}

	public SmoothNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
