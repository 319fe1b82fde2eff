/*
 * Background service that takes play requests as broadcasts. play() sends an ACTION_PLAY broadcast
 * carrying the file name in the "mp3" extra, and a receiver built with this service and registered
 * in onCreate picks it up. onDestroy unregisters the receiver, then stops and releases the player.
 */
package com.gardatix;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.orhanobut.logger.Logger;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * Used both when sending in play() and when filtering in onCreate, so the two always match.
     */
    public static final String ACTION_PLAY = "com.gardatix.musicService";

    MediaPlayer player;

    AssetManager assets;

    BroadcastReceiver receiver = new PlaybackReceiver(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }

    /**
     * 发送播放请求
     */
    public static void play(Context ctx, String mp3) {
        Intent intent = new Intent(ACTION_PLAY);
        intent.putExtra("mp3", mp3);
        // Has an effect only while the service is running, since the receiver is registered in
        // onCreate and removed in onDestroy.
        ctx.sendBroadcast(intent);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        Logger.d("播放完毕");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();

        registerReceiver(receiver, new IntentFilter(ACTION_PLAY));

        player.setOnCompletionListener(this);

        assets = getAssets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        releasePlayer();
    }

    private void releasePlayer() {
        // Guards against a player that was never created.
        if (player != null) {
            player.stop();
            player.release();
        }
    }
}
