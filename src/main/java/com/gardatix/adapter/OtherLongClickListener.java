/*
 * On a long press, passes the tile's file name and the enclosing OtherAdapter's context to
 * SetRingtoneActivity.start.
 */
package com.gardatix.adapter;

import android.view.View;

import com.gardatix.SetRingtoneActivity;
import com.gardatix.model.OtherItem;

class OtherLongClickListener implements View.OnLongClickListener {

    final OtherAdapter.OtherHolder holder;
    final OtherItem item;

    OtherLongClickListener(final OtherAdapter.OtherHolder holder, final OtherItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        SetRingtoneActivity.start(holder.getAdapter().context, item.getFileName());
        // Returning true consumes the long press, so the click listener does not also start
        // playback.
        return true;
    }
}
