/*
 * Runs once at process start: forces the light theme for the whole app, then starts the OneSignal
 * SDK with this context and gives it an app id stored as an encoded string.
 */
package com.rs.khelosobai;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.onesignal.OneSignal;

import zalberia.StringDecoder;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        OneSignal.initWithContext(this);
		OneSignal.setAppId(StringDecoder.decode("396c6b6e6f686b3e773e6b6e63776e686e6c77383c6c6a776969623c39696f3b623b6e38"));
    }
}
