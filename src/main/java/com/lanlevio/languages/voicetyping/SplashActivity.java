/*
 * Full-screen launch screen that tries to show an interstitial before moving on to MainActivity,
 * passing along any alarm_id extra it was started with. Each resume posts splashTimer after
 * waitTime ms. The timer shows a loaded ad, keeps polling each second while online, and goes
 * straight on when offline. Closing the ad leads to MainActivity, and back presses are ignored.
 * Pausing removes the timer, and resuming posts it again with the waitTime grown so far.
 */
package com.lanlevio.languages.voicetyping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.lanlevio.languages.helper.AdManager;
import com.lanlevio.languages.voicetyping.keyboard.R;

import voice.app.common.listener.NavigationListener;

public class SplashActivity extends BaseActivity implements NavigationListener {

    private int alarmId;
    private long waitTime = 2000; // 2 Second
    private int retryCount = 0;
    private boolean adLoaded = false;
    private boolean paused = false;
    private final Handler handler = new Handler();
    private Runnable splashTimer = new Runnable() {
        public void run() {
            if (adLoaded && waitTime >= 2000) {
                adManager.showInterstitial(true);
            } else if (AppUtils.isNetworkAvailable(context)) {
                // Polling stops after three load failures or when waitTime reaches 10000. Example:
                // first run at 2000 ms, then one run per second raising it to 3000, 4000 … 10000,
                // where MainActivity opens, about 10 s after start.
                if (retryCount < 3 && waitTime < 10000) {
                    waitTime += 1000;
                    handler.postDelayed(this, 1000);
                } else {
                    openMainActivity();
                }
            } else {
                openMainActivity();
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        // Runs from BaseActivity.onCreate just before setContentView, which is where
        // requestWindowFeature must be called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    private void openMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("alarm_id", alarmId);
        openActivity(MainActivity.class, bundle);
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        context = this;
        Intent intent = getIntent();
        alarmId = intent.getIntExtra("alarm_id", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Interstitial Ad
        adManager = new AdManager(context);
        adManager.loadInterstitial(getString(R.string.admob_interstitial_id));
        adManager.setInterstitialListener(this);
    }

    // Show according to ad loaded
    @Override
    public void onAdLoaded() {
        adLoaded = true;
    }

    @Override
    public void onAdClosed() {
        openMainActivity();
    }

    @Override
    public void onAdFailedToLoad() {
        if (!paused) {
            // Each failure while visible counts toward the three-failure limit checked in
            // splashTimer.
            ++retryCount;
            adManager.setShowOnLoad(true);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        paused = true;
        handler.removeCallbacks(splashTimer);
        super.onPause();
    }

    @Override
    protected void onResume() {
        paused = false;
        // Removing before posting keeps a single pending timer even if onResume runs twice without
        // a pause.
        handler.removeCallbacks(splashTimer);
        handler.postDelayed(splashTimer, waitTime);
        if (!adManager.isInterstitialLoaded()) {
            adManager.setShowOnLoad(false);
        }
        super.onResume();
    }
}
