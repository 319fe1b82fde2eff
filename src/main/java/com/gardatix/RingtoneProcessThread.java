/*
 * Background worker for SetRingtoneActivity. It copies the chosen asset to a file through
 * AssetCopier and, after a fixed two-second pause, posts the file path to the activity's handler.
 * The requested ringtone type goes in as the message code, and then the progress dialog is closed.
 */
package com.gardatix;

import android.app.ProgressDialog;
import android.os.Message;

import com.gardatix.util.AssetCopier;

class RingtoneProcessThread extends Thread {

    final SetRingtoneActivity activity;
    final String ringtonePath;
    final ProgressDialog progressDialog;
    final int messageWhat;

    RingtoneProcessThread(SetRingtoneActivity activity, String path, int what, ProgressDialog dialog) {
        this.activity = activity;
        this.ringtonePath = path;
        this.messageWhat = what;
        this.progressDialog = dialog;
    }

    @Override
    public void run() {
        AssetCopier assetCopier = AssetCopier.getInstance(activity);
        // If the copy fails, nothing is posted and this thread never dismisses the dialog.
        if(assetCopier.copyAsset(ringtonePath)) {
            final  String filePath= assetCopier.getFilePath();
            Message message = Message.obtain();
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            message.what = messageWhat;
            message.obj = filePath;
            activity.handler.sendMessage(message);
            progressDialog.dismiss();
        }
    }
}
