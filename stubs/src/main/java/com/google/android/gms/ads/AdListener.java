/*
 * Stand-in for the ad service's listener (stubs/): the callbacks the app overrides, under the
 * names it uses. The stand-in never calls them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Ad closed. */
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** Ad left the application. */
    public void c() {
    }

    /** Ad loaded. */
    public void d() {
    }

    /** Ad opened. */
    public void e() {
    }
}
