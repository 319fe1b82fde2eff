package com.gardatix.adapter;

import android.view.View;

import com.gardatix.MusicService;
import com.gardatix.model.OtherItem;

/**
 * Plays the tapped tile's file through MusicService, using the context of the holder's enclosing
 * OtherAdapter.
 */
class OtherClickListener implements View.OnClickListener {

    final OtherAdapter.OtherHolder holder;
    final OtherItem item;

    OtherClickListener(final OtherAdapter.OtherHolder holder, final OtherItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MusicService.play(holder.getAdapter().context, item.getFileName());
    }
}
