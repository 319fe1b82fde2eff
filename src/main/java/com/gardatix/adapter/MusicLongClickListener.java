/*
 * On a long press, hands the tile's file name to SetRingtoneActivity.start along with the context
 * of the enclosing MusicAdapter.
 */
package com.gardatix.adapter;

import android.view.View;

import com.gardatix.SetRingtoneActivity;
import com.gardatix.model.MusicItem;

class MusicLongClickListener implements View.OnLongClickListener {

    final MusicAdapter.MusicHolder holder;
    final MusicItem item;

    MusicLongClickListener(final MusicAdapter.MusicHolder holder, final MusicItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        SetRingtoneActivity.start(holder.getAdapter().context, item.getFileName());
        // Returning true marks the long press as consumed, so no ordinary click, and so no
        // playback, follows it.
        return true;
    }
}
