package voice.app.common.listener;

/**
 * Reports how an interstitial ad ended, so a screen can move on after it.
 */
public interface NavigationListener {
    void onAdLoaded();

    void onAdClosed();

    void onAdFailedToLoad();
}
