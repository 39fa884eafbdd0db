/*
 * Opens SplashActivity when the tracker reports a pending alarm activity, passing the alarm id
 * along, and closes itself in every case without showing content.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.lanlevio.languages.helper.ActivityTracker;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A missing extra gives id 0, which is still forwarded unchanged.
        final int id = getIntent().getIntExtra("alarm_id", 0);

        if (ActivityTracker.isAlarmActivityPending(this)) {
            Intent intent = new Intent(AlarmNotification.this, SplashActivity.class);
            intent.putExtra("alarm_id", id);
            startActivity(intent);
        }
        // finish runs whether or not SplashActivity was started.
        finish();
    }
}
