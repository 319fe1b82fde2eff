/*
 * Share screen for the app. Four buttons send the same title, text, link and image through a
 * ShareAction to different platforms, and ShareResultListener reports the outcome. One button
 * copies the link to the clipboard, and one hands the text plus link to ShareUtil. The share
 * strings are public static fields, so any change to them affects every later share.
 */
package com.gardatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.gardatix.util.ShareUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c;
import com.umeng.socialize.media.h;

public class ShareControllerActivity extends AppCompatActivity implements View.OnClickListener{
    public static String shareTitle = "猫猫叫，有趣的猫叫声模拟器";
    public static String shareText = "猫猫叫能模仿猫咪在30多种状态下的叫声，看看你家喵星人听到后会有什么反应。";
    public static String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.gardatix" ;
    h shareImage = new h(this, R.drawable.share_img);
    /**
     * One listener instance serves all four platform shares, so its toasts name the platform to
     * tell the results apart.
     */
    private  UMShareListener shareListener = new ShareResultListener(this);
    public static void start(Context context) {
        Intent starter = new Intent(context, ShareControllerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_controller);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_qq:
                // The four platform cases differ only in the constant passed to setPlatform.
                new ShareAction(this).setPlatform(c.QQ).withTitle(shareTitle)
                        .withText(shareText)
                        .setCallback(shareListener).withTargetUrl(shareUrl).withMedia(shareImage).share();
                break;
            case R.id.share_wechat:
                new ShareAction(this).setPlatform(c.WEIXIN).withTitle(shareTitle)
                        .withText(shareText)
                        .setCallback(shareListener).withTargetUrl(shareUrl).withMedia(shareImage).share();
                break;
            case R.id.share_moments:
                new ShareAction(this).setPlatform(c.WEIXIN_CIRCLE).withTitle(shareTitle)
                        .withText(shareText)
                        .setCallback(shareListener).withTargetUrl(shareUrl).withMedia(shareImage).share();
                break;
            case R.id.share_weibo:
                new ShareAction(this).setPlatform(c.SINA).withTitle(shareTitle)
                        .withText(shareText)
                        .setCallback(shareListener).withTargetUrl(shareUrl).withMedia(shareImage).share();
                break;
            case R.id.share_url:
                copyToClipboard(shareUrl);
                break;
            case R.id.share_other:
                // The text and the link are joined with two spaces into one string for ShareUtil.
                ShareUtil.share(this,shareText + "  " + shareUrl);
                break;
            default:break;
        }

    }

    public  void copyToClipboard(String msg) {
        // The cast works because the clipboard service's class extends
        // android.text.ClipboardManager, whose setText stores the link as plain text.
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(msg);
        Toast.makeText( this,"链接已复制到粘贴板", Toast.LENGTH_SHORT).show();
    }

}
