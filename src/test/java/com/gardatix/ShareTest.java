/*
 * Opens the share screen through the main menu and settings, then presses every share button. Each
 * of the four platform buttons must end in a toast that starts with the platform's name and gives
 * the failure text. The copy button must put shareUrl on the clipboard and confirm it. The last
 * button must start a system chooser around a plain-text send whose text is shareText, two spaces,
 * then shareUrl.
 */
package com.gardatix;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void platformsCopyLinkAndSystemShare() {
        shadowOf(Launch.main()).clickMenuItem(R.id.settings);
        Launch.follow(SettingsActivity.class).findViewById(R.id.share).performClick();
        ShareControllerActivity share = Launch.follow(ShareControllerActivity.class);

        // No platform client exists here: each share reaches the stand-in and its error is told.
        int[] buttons = {R.id.share_qq, R.id.share_wechat, R.id.share_moments, R.id.share_weibo};
        // The names are the platform enum's constant names, index-aligned with the buttons,
        // because each toast starts with the platform it was for.
        String[] platforms = {"QQ", "WEIXIN", "WEIXIN_CIRCLE", "SINA"};
        for (int i = 0; i < 4; i++) {
            share.findViewById(buttons[i]).performClick();
            assertEquals(platforms[i] + " 分享失败啦", ShadowToast.getTextOfLatestToast());
        }

        share.findViewById(R.id.share_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The primary clip's first item must hold exactly the link.
        assertEquals(ShareControllerActivity.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so that inner intent is the one
        // checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(ShareControllerActivity.shareText + "  " + ShareControllerActivity.shareUrl,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
