/*
 * A single process-wide instance copies one asset at a time into the app's external ringtones
 * directory and remembers the path of the last copy that succeeded. Callers read that path through
 * getFilePath after a true return; it stays null until the first success.
 */
package com.gardatix.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a bundled asset to the app's external ringtones folder, which the app may write without
 * asking for a permission.
 */
public class AssetCopier {

    private static AssetCopier instance;

    private final Context context;
    private String filePath;

    private AssetCopier(Context context) {
        // Only the application context is kept, so the shared instance keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized AssetCopier getInstance(Context context) {
        if (instance == null) {
            instance = new AssetCopier(context);
        }
        return instance;
    }

    /**
     * Returns false, and leaves getFilePath as it was, when the asset or the folder can't be had.
     */
    public boolean copyAsset(String assetName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        // getExternalFilesDir returns null when external storage is unavailable; after that,
        // either an existing directory or a successful mkdirs is required.
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return false;
        }
        // The asset name becomes the file name, and an existing file of that name is overwritten;
        // a name with subfolders fails unless those folders already exist.
        File file = new File(dir, assetName);
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Removes the partly written file so that no truncated copy remains.
            file.delete();
            return false;
        }
        filePath = file.getAbsolutePath();
        return true;
    }

    public String getFilePath() {
        return filePath;
    }
}
