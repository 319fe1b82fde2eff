/*
 * Base for the app's activities: it picks the boy or default theme from the App's stored mode,
 * registers each instance with ActivityTracker while it lives, and reports resume and pause to the
 * analytics agent.
 */
package com.gardatix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity {

    protected BaseActivity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate so that the views created afterwards use the
        // chosen theme.
        if(getApp().getBoyMode()) {
            setTheme(R.style.BoyAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        self = this;
        ActivityTracker.register(this);
    }

    protected App getApp() {
        return (App) getApplication();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(self);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(self);
    }
}
