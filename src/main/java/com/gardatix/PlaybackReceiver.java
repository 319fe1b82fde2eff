package com.gardatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/**
 * Plays an asset mp3 named in the "mp3" extra on the service's player.
 */
class PlaybackReceiver extends BroadcastReceiver {

    final MusicService service;

    PlaybackReceiver(MusicService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without the extra are ignored.
        String assetName = intent.getStringExtra("mp3");
        if(assetName != null) {
            // openFd fails with an IOException for compressed assets, which is caught below. The
            // player keeps its own copy of the descriptor, so this one is closed after playing.
            try (AssetFileDescriptor assetFileDescriptor = service.assets.openFd(assetName)) {
                playDescriptor(assetFileDescriptor);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void playDescriptor(AssetFileDescriptor afd) {
        // reset returns the player to idle. setDataSource is only allowed there, even if a sound
        // is still playing.
        service.player.reset();
        try {
            // The offset and length are needed because the descriptor spans the whole package
            // file, not just this asset.
            service.player.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),afd.getLength());
            // prepare is synchronous and runs on the receiver's thread.
            service.player.prepare();
            service.player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
