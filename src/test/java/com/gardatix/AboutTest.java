/*
 * Robolectric tests of the about screen. One test walks its rows and checks what each click
 * starts, copies or toasts, and three tests run the update check. checkAgainst starts
 * stubs/UpdateServer.java as a separate Java process, passing the versionCode and download address
 * to answer with. It then clicks the update row, drives the main looper until a toast or dialog
 * appears, and stops the process. The expected outcomes imply an installed versionCode of 200: 201
 * offers the download, while 200 reports the newest version.
 */
package com.gardatix;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static AboutActivity open() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** Runs the update check against stubs/UpdateServer.java answering the given versionCode. */
    private static AboutActivity checkAgainst(String versionCode) throws Exception {
        // Launched with the running JVM's own java binary, which runs a single source file
        // directly; stderr is merged into stdout so that one reader sees both.
        Process server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin"
                + File.separator + "java", "stubs/UpdateServer.java", versionCode, "http://download.example/meow.apk")
                .redirectErrorStream(true).start();
        try {
            // Blocks until the server prints its first line, so the click below comes only after
            // the server has produced output.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            AboutActivity about = open();
            about.findViewById(R.id.about_item_3).performClick();
            // The answer arrives on a background thread and is posted to the main looper, which
            // waitFor keeps running.
            Launch.waitFor(() -> ShadowToast.shownToastCount() > 0 || ShadowAlertDialog.getLatestAlertDialog() != null);
            return about;
        } finally {
            // Stopping and reaping the process in finally keeps a failed assertion from leaving
            // the server running into later tests.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void showsVersionAndRowsDoTheirWork() {
        AboutActivity about = open();
        assertEquals("当前版本：2.0.0", ((TextView) about.findViewById(R.id.about_item_detail3)).getText().toString());

        about.findViewById(R.id.about_item_2).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) about.findViewById(R.id.about_item_detail2)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("QQ群号已经复制到手机剪贴板", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.about_item_1).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());

        about.findViewById(R.id.about_item_4).performClick();
        assertEquals("反馈服务不可用", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.about_item_5).performClick();
        // No activity resolves the market intent yet, so the click starts nothing and only the
        // toast is shown.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals("您的手机没有应用市场呀", ShadowToast.getTextOfLatestToast());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gardatix"));
        ResolveInfo marketApp = new ResolveInfo();
        marketApp.activityInfo = new ActivityInfo();
        marketApp.activityInfo.packageName = "market.example";
        marketApp.activityInfo.name = "market.example.Details";
        marketApp.activityInfo.applicationInfo = new ApplicationInfo();
        // Registering a resolver for exactly that intent makes the next click succeed; that start
        // then goes through startActivityForResult.
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(market, marketApp);
        about.findViewById(R.id.about_item_5).performClick();
        assertEquals(market.getData(), shadowOf(about).getNextStartedActivityForResult().intent.getData());

        about.findViewById(R.id.topbar_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        AboutActivity about = checkAgainst("201");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so that the ACTION_VIEW intent for the download address is
        // recorded.
        Launch.idle(0);
        assertEquals("http://download.example/meow.apk", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void sameVersionIsTheNewest() throws Exception {
        checkAgainst("200");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noServerMeansTheCheckFailed() throws Exception {
        // No server is started here, so the connection fails, fetch returns null, and the
        // check-failed toast is shown.
        open().findViewById(R.id.about_item_3).performClick();
        Launch.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
