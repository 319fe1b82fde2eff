/*
 * Main screen: sets up a logo-only toolbar and a three-page pager whose tabs come from the shared
 * titles array, then starts the music service, fetches the audio manager and inserts a banner ad.
 * The service lifetime is tied to this activity: it is started in onCreate and stopped in
 * onDestroy with the same intent. Volume keys always act on the music stream, and the settings
 * menu item opens SettingsActivity.
 */
package com.gardatix;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.gardatix.adapter.TabPagerAdapter;

public class MainActivity extends BaseActivity {

    private ViewPager viewPager;

    private TabLayout tabLayout;

    private AudioManager audioManager;

    /**
     * Tab titles shared by the pager adapter and initTabs; initTabs reads indexes 0 to 2, so the
     * array needs at least three entries.
     */
    private String titles[] = {"猫猫叫声", "猫猫大全","其他动物"};

    //加载主界面
    public static void start(Context ctx){
        ctx.startActivity(new Intent(ctx, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initToolbar();

        // The pager must have its adapter before initTabs links the tab bar to it.
        initViewPager();

        initTabs();

        startMusicService();

        initAudio();

        initAd();
    }

    private void initAudio() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    private Intent musicIntent;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the intent created in startMusicService, which runs in onCreate, so it is non-null
        // here.
        stopService(musicIntent);
    }

    private void startMusicService() {
        musicIntent = new Intent(this, MusicService.class);
        startService(musicIntent);
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles));
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    private void initTabs() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[2]));

        // With an adapter set, this clears the tabs and rebuilds them from the adapter's page
        // titles, replacing the three tabs added above.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // An empty title leaves only the logo showing in the action bar.
            ab.setTitle("");
            ab.setLogo(R.mipmap.logo);
            ab.setDisplayUseLogoEnabled(true);
        }
    }

    private void initAd(){
        AdView adView = new AdView(this, "YOUR_BAIDU_AD_PLACE_ID");
        RelativeLayout rootView = (RelativeLayout)findViewById(R.id.ad_banner);
        // The ad_banner view in activity_main must be a RelativeLayout, or this cast throws.
        rootView.addView(adView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys move STREAM_MUSIC one step, play the feedback sound and consume the event,
        // whatever stream the system would otherwise choose; other keys get default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens settings but still falls through, returning the superclass result.
        if (item.getItemId() == R.id.settings) {
            SettingsActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
