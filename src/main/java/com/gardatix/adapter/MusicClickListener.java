/*
 * Starts playback of the tapped tile's file through MusicService, passing its file name and the
 * enclosing MusicAdapter's context.
 */
package com.gardatix.adapter;

import android.view.View;

import com.gardatix.MusicService;
import com.gardatix.model.MusicItem;

class MusicClickListener implements View.OnClickListener {

    final MusicAdapter.MusicHolder holder;
    final MusicItem item;

    MusicClickListener(final MusicAdapter.MusicHolder holder, final MusicItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MusicService.play(holder.getAdapter().context, item.getFileName());
    }
}
