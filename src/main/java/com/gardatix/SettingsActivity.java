/*
 * Settings screen that controls the music-stream volume and the girl/boy theme, and links to
 * feedback, store rating and sharing. The seek bar, the percentage text and the hardware volume
 * keys are kept in step. VolumeSeekListener handles drags, onKeyDown handles keys, and both go
 * through updateVolumePercent. Theme changes are handled by RadioCheckListener, which reads
 * boyRadio and restarts the screen. Back, from the key or the toolbar's up arrow, opens
 * MainActivity before finishing.
 */
package com.gardatix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.gardatix.util.DensityUtil;
import com.gardatix.util.DeviceUtils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener{

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        context.startActivity(starter);
    }
    private AppCompatSeekBar volumeSeekBar;
    private TextView volumeText;
    private int volumePercent;
    /**
     * Package-visible so that VolumeSeekListener can set the stream volume directly.
     */
    AudioManager audioManager;
    private RadioGroup radioGroup;
    private RadioButton girlRadio;
    /**
     * Package-visible because RadioCheckListener compares the toggled button against it.
     */
    RadioButton boyRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initToolbar();
        initViews();
    }

    private void initViews() {
        volumeText = (TextView) findViewById(R.id.vol);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume =  audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC);
        updateVolumePercent(streamVolume, streamMaxVolume);
        volumeSeekBar =(AppCompatSeekBar) (findViewById(R.id.seekBar));
        volumeSeekBar.setPadding(0,0,DensityUtil.dp2px(self,10.0F),0);
        // The bar's range equals the stream's maximum index, so progress is a raw volume index,
        // not a percentage.
        volumeSeekBar.setMax(streamMaxVolume);
        volumeSeekBar.setProgress(streamVolume);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        girlRadio = (RadioButton) findViewById(R.id.rb_girl);
        boyRadio = (RadioButton) findViewById(R.id.rb_boy);

        // The group is checked before the listeners are attached, so restoring the saved mode here
        // does not trigger a restart.
        if(getApp().getBoyMode()) {
            radioGroup.check(R.id.rb_boy);
        }else {
            radioGroup.check(R.id.rb_girl);
        }
        RadioCheckListener listener = new RadioCheckListener(this);
        girlRadio.setOnCheckedChangeListener(listener);
        boyRadio.setOnCheckedChangeListener(listener);
    }

    void updateVolumePercent(int volume, int maxVol) {
        // Float division keeps the fraction before truncation: volume 7 of 15 gives 7/15 = 0.4667,
        // times 100 is 46.67, shown as 46%.
        volumePercent = (int) ((float) volume / maxVol * 100f);
        volumeText.setText(volumePercent+"%");
    }




    /**
     * Volume keys are consumed here to move the stream one step with a feedback sound. The bar and
     * the percentage are then re-read from AudioManager so they show the resulting level; other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume( AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                updateVolumePercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ));
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume( AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                updateVolumePercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("设置");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed to onBackPressed so that both paths reopen MainActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Starting MainActivity explicitly is needed because a theme change relaunches this screen
        // with CLEAR_TASK, which leaves nothing below it in the task.
        MainActivity.start(this);
        finish();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_us:
                FeedbackAPI.openFeedbackActivity(self);
                break;
            case R.id.stimulate:
                try{
                    DeviceUtils.openMarket(self);
                }catch (ActivityNotFoundException e) {
                    Toast.makeText(self, "是不是没安装应用商店类应用？", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share:
                ShareControllerActivity.start(this);
                break;
            default:
                break;
        }
    }


}
