/*
 * Robolectric tests for the About and privacy screens: the About toolbar title and back arrow, and
 * the privacy page's URL, progress bar and ads area.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.lanlevio.languages.voicetyping.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutPrivacyTest {

    @Before
    public void setUp() throws Exception {
        // Clears static app state so adsHidden and the singletons start fresh.
        AppState.reset();
    }

    @Test
    public void aboutShowsTitleAndBackArrowLeaves() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        assertEquals("About", toolbar.getTitle().toString());
        // The navigation arrow is the toolbar's ImageButton child; clicking every such child
        // presses it without knowing its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        }
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyLoadsPolicyAndHidesProgressAtHundred() {
        privacyActivity privacy = Robolectric.buildActivity(privacyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.web_view);
        View progress = privacy.findViewById(R.id.progress_bar);
        assertEquals(AppUtils.privacyPolicyUrl, shadowOf(web).getLastLoadedUrl());
        // The ads area shows while adsHidden is false, as reset leaves it.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ads_layout).getVisibility());

        // Progress below 100 keeps the bar visible; 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // Set before building a new instance, since the flag takes effect when the screen is set
        // up.
        AppUtils.adsHidden = true;
        privacy = Robolectric.buildActivity(privacyActivity.class).setup().get();
        assertEquals(View.GONE, privacy.findViewById(R.id.ads_layout).getVisibility());
    }
}
