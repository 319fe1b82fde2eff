/*
 * When a SettingsActivity radio button becomes checked, this stores the girl/boy theme choice and
 * restarts that activity so BaseActivity applies the new theme.
 */
package com.gardatix;

import android.content.Intent;
import android.widget.CompoundButton;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    RadioCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button that loses its check also fires, with false, and skipping it avoids a second
        // restart.
        if(isChecked) {
            if(buttonView == activity.boyRadio) {
                activity.getApp().setBoyMode(true);
            } else {
                activity.getApp().setBoyMode(false);
            }
            // recreate activity with new theme
            activity.finish();
            Intent intent = activity.getIntent();
            // NEW_TASK with CLEAR_TASK relaunches the settings screen in a fresh task, and
            // overridePendingTransition(0, 0) hides the switch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }
}
