/*
 * Drives a banner view and an interstitial ad. The banner is requested at construction and again
 * on resume. When a load fails or no network is found, one delayed reloadTask is posted on the
 * handler. It repeats every reloadDelayMs until a request goes out or pause() cancels it. On the
 * interstitial path, loadInterstitial must create the ad before setShowOnLoad requests it;
 * showInterstitial and isInterstitialLoaded then read it. Results go to the optional
 * NavigationListener.
 */
package com.lanlevio.languages.helper;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.lanlevio.languages.voicetyping.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import voice.app.common.listener.NavigationListener;

public class AdManager {
    private AdView bannerView;
    public InterstitialAd interstitial;
    private Context context;
    /**
     * Delay before a banner retry: 15000 ms, which is 15 seconds.
     */
    private int reloadDelayMs = 15000;
    /**
     * Set from network availability when a request is sent, not from onAdLoaded; resume() reads it
     * to decide whether to request again.
     */
    private boolean bannerLoaded = false;
    /**
     * When true, the interstitial's onAdLoaded shows the ad at once.
     */
    private boolean showOnLoad = false;
    /**
     * Set by pause() and cleared by resume(); while it is set, no reload is posted and a pending
     * reloadTask returns early.
     */
    private boolean paused = false;
    private NavigationListener interstitialListener = null;
    /**
     * Handler() binds to the looper of the thread that builds this object, so reloadTask runs on
     * that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Interstitial-only manager: bannerView stays null, so pause() and resume() do nothing and no
     * banner reload is ever scheduled.
     */
    public AdManager(Context context) {
        this.context=context;
    }

    public AdManager(Context context, AdView adView) {
        this.context = context;
        this.bannerView = adView;

        setBannerListener();

        //Devices Testing
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("14F71EC060CA5C7DB2F79A76791996BB");
        builder.addTestDevice("7D1048BF6E1A28C41757624E11130F3E");
        builder.addTestDevice("08CD949604B97781313D734DE39C33C0");
        builder.addTestDevice("6DEAEADC20531EB085D9320C0E9F0598");
        builder.addTestDevice("C666FFD838763A3E2535681F7FF318C9");
        builder.addTestDevice("E4486E23C53A00CB021E7E3F36F6390B");

        // Only this first request carries the registered test devices; later banner requests from
        // loadBanner and resume() use a plain builder.
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        // Records whether the network was reachable when the request went out, not whether the ad
        // loaded.
        bannerLoaded = AppUtils.isNetworkAvailable(context);

    }

    /**
     * Maps a load error code to a log label; any code other than the four listed gives an empty
     * string.
     */
    private String errorName(int errorCode) {
        String errorName = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorName = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorName = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorName = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorName = "No fill";
                break;
        }
        return  errorName;
    }

    private void setBannerListener(){
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d("Ads", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Retry later while not paused
                Log.d("Ads", "onAdFailedToLoad: " + errorName(errorCode));
                bannerLoaded = false;
                // Removing first keeps at most one reload pending, even when failures repeat.
                handler.removeCallbacks(reloadTask);
                if (!paused)
                    handler.postDelayed(reloadTask, reloadDelayMs);
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                Log.d("Ads", "onAdOpened");
            }
        });

    }

    /**
     * Requests a banner only when the network is reachable; otherwise it posts reloadTask again,
     * so with no network it polls every reloadDelayMs until paused.
     */
    private final void loadBanner(){
        if(AppUtils.isNetworkAvailable(context)) {
            bannerLoaded = true;
            handler.removeCallbacks(reloadTask);

            AdRequest adRequest = new AdRequest.Builder().build();
            bannerView.loadAd(adRequest);
        } else {
            bannerLoaded = false;
            handler.removeCallbacks(reloadTask);
            if (!paused)
                handler.postDelayed(reloadTask, reloadDelayMs);
        }
    }

    public void setInterstitialListener(NavigationListener listener){
        this.interstitialListener = listener;
    }

    /**
     * Must run before setShowOnLoad, showInterstitial or isInterstitialLoaded, which all use
     * interstitial; calling it again replaces the ad and its listener.
     */
    public void loadInterstitial(String interstitialAdUnitId){
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(interstitialAdUnitId);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d("interstitial Ad", "Closed");
                if(interstitialListener!=null)
                    interstitialListener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("Ads", "onAdFailedToLoad: " + errorName(errorCode));
                if(interstitialListener!=null)
                    interstitialListener.onAdFailedToLoad();
            }

            @Override
            public void onAdLoaded() {
                Log.v("interstitial Ad", "Loaded");
                if(interstitialListener!=null)
                    interstitialListener.onAdLoaded();
                // With showOnLoad set the ad shows as soon as it loads; showError false maps a
                // miss to onAdClosed.
                if(showOnLoad)
                    showInterstitial(false);
            }
        });
    }

    private Runnable reloadTask = new Runnable() {

        public void run() {
            Log.v("Ads", "Recall");
            if (paused)
                return;
            // Clears any duplicate posting before loadBanner may post a fresh one.
            handler.removeCallbacks(reloadTask);
            loadBanner();
        }
    };

    /**
     * Besides setting the flag, this sends the interstitial load request with the test devices, so
     * the flag applies to the load started here.
     */
    public void setShowOnLoad(boolean show){
        showOnLoad = show;

        //Devices Testing
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("14F71EC060CA5C7DB2F79A76791996BB");
        builder.addTestDevice("7D1048BF6E1A28C41757624E11130F3E");
        builder.addTestDevice("08CD949604B97781313D734DE39C33C0");
        builder.addTestDevice("6DEAEADC20531EB085D9320C0E9F0598");
        builder.addTestDevice("C666FFD838763A3E2535681F7FF318C9");
        builder.addTestDevice("E4486E23C53A00CB021E7E3F36F6390B");
        AdRequest adRequest = builder.build();

        interstitial.loadAd(adRequest);
    }

    public boolean isInterstitialLoaded(){
        return interstitial.isLoaded();
    }

    public void resume(){
        if(bannerView != null){
            Log.e("Ads", "Starts");
            paused = false;
            // Requests again if an earlier request found network or the network is reachable now;
            // otherwise it starts the retry loop.
            if(bannerLoaded || AppUtils.isNetworkAvailable(context)) {
                bannerView.resume();
                AdRequest adRequest = new AdRequest.Builder().build();

                bannerView.loadAd(adRequest);
            }
            else {
                bannerLoaded = false;
                handler.removeCallbacks(reloadTask);
                if (!paused)
                    handler.postDelayed(reloadTask, reloadDelayMs);
            }

        }
    }

    /**
     * With no loaded ad and a listener set, the caller gets exactly one callback: showError true
     * reports onAdFailedToLoad and false reports onAdClosed.
     */
    public void showInterstitial(boolean showError){
        if(interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Log.e("interstitial Ad", "No Ad");
            if(interstitialListener!=null){
                if(showError)
                    interstitialListener.onAdFailedToLoad();
                else
                    interstitialListener.onAdClosed();
            }
        }
    }

    /**
     * Cancelling reloadTask and setting paused stop the retry loop until resume().
     */
    public void pause(){
        if(bannerView != null){
            Log.e("Ads", "Pause");
            paused = true;
            bannerView.pause();
            handler.removeCallbacks(reloadTask);
        }

    }

}
