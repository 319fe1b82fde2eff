/*
 * Checks for a newer app version in three steps: checkUpdate reads the update address on the
 * calling thread, a new background thread runs fetch over HTTP, and the parsed answer goes back
 * through runOnUiThread to showResult, which is the only part that touches the UI. fetch turns
 * every failure into null, so showResult only tells three cases apart: no answer, a newer
 * versionCode, or one that is not newer. The shared instance holds no state, so concurrent checks
 * do not interfere.
 */
package com.gardatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.gardatix.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the update address (the update_url string) for the newest version, off the main thread.
 * Its answer is two lines: the newest versionCode, then the download address.
 */
public class UpdateChecker {

    private static final UpdateChecker instance = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return instance;
    }

    /**
     * Offers the download when a newer version exists; with showLatest, also tells the user
     * when this is the newest version or when the check failed.
     */
    public void checkUpdate(final Activity activity, final boolean showLatest) {
        final String address = activity.getString(R.string.update_url);
        new Thread() {
            @Override
            public void run() {
                // Runs on the background thread, because Android refuses network access on the
                // main thread.
                String[] answer = fetch(address);
                activity.runOnUiThread(() -> showResult(activity, answer, showLatest));
            }
        }.start();
    }

    /** The two lines of the answer, or null when there is none. */
    private static String[] fetch(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // Each timeout is 5000 ms, so an unreachable server ends as null after a bounded wait
            // instead of holding the thread.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                // A missing first line gives null, whose trim throws NullPointerException; that,
                // like the NumberFormatException below, is caught as RuntimeException and ends as
                // null.
                String versionCode = reader.readLine();
                String url = reader.readLine();
                Integer.parseInt(versionCode.trim()); // an answer that is no number counts as none
                return url == null ? null : new String[]{versionCode.trim(), url.trim()};
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void showResult(final Activity activity, final String[] answer, boolean showLatest) {
        // The fetch can outlast the screen; a finishing activity gets no dialog or toast.
        if (activity.isFinishing()) {
            return;
        }
        // answer[0] was already parsed as an int in fetch, so parsing it again cannot fail; e.g.
        // an answer of 201 against an installed versionCode of 200 offers the download, while 200
        // does not.
        if (answer == null) {
            if (showLatest) {
                Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        } else if (Integer.parseInt(answer[0]) > AppUtils.getVersionCode(activity)) {
            new AlertDialog.Builder(activity)
                    .setTitle("发现新版本")
                    .setMessage("是否下载新版本？")
                    .setPositiveButton("下载", (DialogInterface dialog, int which) ->
                            AppUtils.openUrl(activity, answer[1]))
                    .setNegativeButton("取消", null)
                    .show();
        } else if (showLatest) {
            Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
