/*
 * Checks the cold start path. The launch intent is resolved from the manifest, an alarm id is
 * attached, and the splash screen's delay is run off on the main looper. The test then confirms
 * that the forwarded intent keeps the id and that the main screen shows its mic button.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as the launcher does: the manifest's launcher intent opens SplashActivity, which
 * after its wait opens MainActivity with the alarm id it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenMainActivityWithAlarmId() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry rather than being built by
        // hand, so the test also checks which activity the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch.putExtra("alarm_id", 7)).setup().get();
        // This advances the main looper's clock by ten seconds, so the splash's delayed start of
        // MainActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 differs from 7, so this fails if the extra is dropped.
        assertEquals(7, next.getIntExtra("alarm_id", 0));
        assertTrue(splash.isFinishing());

        // MainActivity is built from the splash's forwarded intent, so it starts with the same
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.mic_btn).isShown());
    }
}
