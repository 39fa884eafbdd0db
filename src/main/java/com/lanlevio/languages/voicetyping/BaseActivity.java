/*
 * Base for the app's screens. onCreate inflates the layout from getLayoutResId, binds annotated
 * views with ButterKnife, then calls initState and initViews in that order, so bound views are
 * ready in initViews. onPause and onResume forward to adManager only once a subclass has created
 * one.
 */
package com.lanlevio.languages.voicetyping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanlevio.languages.helper.AdManager;

public abstract class BaseActivity extends AppCompatActivity {

    protected AdManager adManager;
    /**
     * Set to the application context in onCreate before initState. The shown subclasses replace it
     * there with the activity itself.
     */
    protected Context context;

    protected abstract int getLayoutResId();

    protected abstract void initState(Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    /*
     *  Open Activity
     * */
    protected void openActivity(Class activityClass) {
        openActivity(activityClass, null);
    }

    /**
     * Starts activityClass, copying the bundle's extras when one is given. Any exception from the
     * launch is printed and swallowed, so a failed start leaves the user on the current screen.
     */
    protected void openActivity(Class activityClass, Bundle bundle) {
        try {
            Intent myIntent = new Intent(this, activityClass);
            if (bundle != null) {
                myIntent.putExtras(bundle);
            }
            startActivity(myIntent);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /*
     *  Activity Life Cycle
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Must follow setContentView, so the views to bind already exist.
        ButterKnife.bind(this);
        context = getApplicationContext();
        initState(savedInstanceState);
        initViews(savedInstanceState);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (adManager != null) {
            adManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.resume();
        }
    }
}
