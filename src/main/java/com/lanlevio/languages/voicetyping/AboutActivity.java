/*
 * Shows the about screen from the activity_about layout. Its only setup is the toolbar, whose back
 * icon calls onBackPressed, and initState keeps no state.
 */
package com.lanlevio.languages.voicetyping;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanlevio.languages.voicetyping.keyboard.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void initState(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When a toolbar is bound, the support action bar's title is cleared and the toolbar then
        // gets the about string as its title, plus a back icon. If mToolbar is null, all of this
        // is skipped.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(R.string.about);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }
}
