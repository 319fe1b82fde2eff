/*
 * Applies seek-bar drags in SettingsActivity to the music-stream volume and the percentage label.
 */
package com.gardatix;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final SettingsActivity activity;

    VolumeSeekListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags act here. The setProgress calls from onKeyDown arrive with fromUser
        // false, so they don't write the volume back. Flag 0 shows no system volume UI.
        if(fromUser) {
            activity.updateVolumePercent(progress, seekBar.getMax());
            activity.audioManager.setStreamVolume( AudioManager.STREAM_MUSIC,progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
