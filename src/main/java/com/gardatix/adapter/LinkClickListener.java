/*
 * Opens the tapped tile's url in WebActivity, using the context held by the holder's enclosing
 * LinkAdapter.
 */
package com.gardatix.adapter;

import android.view.View;

import com.gardatix.WebActivity;
import com.gardatix.model.WebItem;

class LinkClickListener implements View.OnClickListener {

    final LinkAdapter.LinkHolder holder;
    final WebItem item;

    LinkClickListener(final LinkAdapter.LinkHolder holder, final WebItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        WebActivity.start(holder.getAdapter().context, item.getUrl());
    }
}
