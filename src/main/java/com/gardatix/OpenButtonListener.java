/*
 * On a click, starts MainActivity from the guide activity it holds, then finishes that guide
 * activity so it leaves the back stack.
 */
package com.gardatix;

import android.view.View;

/**
 * The guide's open button: goes to the main screen and ends the guide.
 */
class OpenButtonListener implements View.OnClickListener {

    final GuidActivity activity;

    OpenButtonListener(GuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.start(activity);
        activity.finish();
    }
}
