/*
 * Lets the user make a bundled mp3 the phone's ringtone, notification or alarm sound. A tap on one
 * of three buttons shows a progress dialog and starts RingtoneProcessThread, which copies the
 * asset off the UI thread and sends the resulting file path back through the handler.
 * handleMessage then checks the file, and applyRingtone registers it in the media store and sets
 * it as the system default for that type. The message's what field carries the RingtoneManager
 * type from button to handler.
 */
package com.gardatix;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class SetRingtoneActivity extends AppCompatActivity implements Handler.Callback, View.OnClickListener{

    private String mp3Path;

    /**
     * Callers must supply the asset path, because onCreate throws when the mp3 extra is absent.
     */
    public static void start(Context context, String path) {
        Intent starter = new Intent(context, SetRingtoneActivity.class);
        starter.putExtra("mp3", path);
        context.startActivity(starter);
    }

    /**
     * Created in onCreate with this activity as callback, so messages from the worker thread run
     * handleMessage on the main thread.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ringtone_activity);
        bindClickListeners();
        mp3Path = getIntent().getStringExtra("mp3");
        if(mp3Path == null) {
            throw new IllegalArgumentException();
        }
        handler = new Handler(this);
    }

    private void bindClickListeners() {
        findViewById(R.id.ring_phone).setOnClickListener(this);
        findViewById(R.id.ring_notification).setOnClickListener(this);
        findViewById(R.id.ring_alarm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ring_phone:
                startProcessing(mp3Path, RingtoneManager.TYPE_RINGTONE);
                break;
            case R.id.ring_notification:
                startProcessing(mp3Path, RingtoneManager.TYPE_NOTIFICATION);
                break;
            case R.id.ring_alarm:
                startProcessing(mp3Path, RingtoneManager.TYPE_ALARM);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is indeterminate and cancelable, but cancelling it does not stop the thread,
     * which still posts its result.
     */
    public void startProcessing(String path, int what) {
        ProgressDialog dialog = ProgressDialog.show(this, null, "正在处理，请稍候...",
                true, true);
        new RingtoneProcessThread(this, path, what, dialog).start();
    }

    /**
     * Maps the type to one media-store flag and a toast text. TYPE_ALL sets IS_MUSIC, and an
     * unknown type leaves every flag false and the message empty. handleMessage only ever passes
     * the three single types.
     */
    protected void applyRingtone(int type, File f) {
        boolean isRingtone = false;
        boolean isNotification = false;
        boolean isAlarm = false;
        boolean isMusic = false;
        String message = "";

        switch (type) {
            case RingtoneManager.TYPE_RINGTONE:
                isRingtone = true;
                message="设置来电铃声成功！";
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                isNotification = true;
                message="设置通知铃声成功！";
                break;
            case RingtoneManager.TYPE_ALARM:
                isAlarm = true;
                message="设置闹钟铃声成功！";
                break;
            case RingtoneManager.TYPE_ALL:
                isMusic = true;
                message="设置全部铃声成功！";
                break;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, f.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
        values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, isMusic);

        //插入新的内容
        Uri mUri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
        // Deleting any row with the same DATA path first stops repeated applications of one file
        // from piling up duplicate media entries.
        this.getContentResolver().delete(mUri, MediaStore.MediaColumns.DATA + "=?",
                new String[]{f.getAbsolutePath()});

        // The URI of the newly inserted row becomes the system default for this type, and the
        // activity then shows a toast and closes.
        Uri newUri = this.getContentResolver().insert(mUri, values);
        RingtoneManager.setActualDefaultRingtoneUri(this,
                type, newUri);

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is the absolute path string set by RingtoneProcessThread; a missing file or a
        // directory is dropped without feedback.
        File f = new File((String) msg.obj);
        if(!f.exists() || !f.isFile()) {
            return true;
        }

        switch (msg.what) {
            case RingtoneManager.TYPE_RINGTONE:
                applyRingtone(RingtoneManager.TYPE_RINGTONE, f);
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                applyRingtone(RingtoneManager.TYPE_NOTIFICATION, f);
                break;
            case RingtoneManager.TYPE_ALARM:
                applyRingtone(RingtoneManager.TYPE_ALARM, f);
                break;
        }
        return true;
    }


}
