/*
 * Builds the about screen. onCreate saves the activity in a field, inflates the layout, and fills
 * in the views, then appends a banner ad view to the ad container. One listener handles every
 * tappable row and the back button, and picks its action from the clicked view's id. The actions
 * are: open a web page, copy a group number to the clipboard, run the update check, construct `l`
 * and call `f()`, open the store page, or finish the screen. setupViews must run after
 * setContentView, because every lookup goes through findViewById on the inflated layout.
 */
package com.gardatix;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.gardatix.util.AppUtils;
import com.umeng.fb.l;

public class AboutActivity extends Activity {
	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored so the inner listener and the helper methods can reach this activity through a
		// plain field.
		activity=this;
		setContentView(R.layout.activity_about);
		setupViews();
		addAdView();
	}

	@SuppressLint("NewApi")
	private void addAdView() {
		// The ad is added in code, so a container with id adLayout_about must exist in
		// activity_about. Otherwise findViewById returns null and addView throws.
		LinearLayout lLayout = (LinearLayout) findViewById(R.id.adLayout_about);
		AdView adView = new AdView(this);		
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
		adView.setLayoutParams(lp);
		lLayout.addView(adView);
	}

	private void setupViews() {
		// One listener instance serves all six views, and onClick tells them apart by view id.
		AboutClickListener listener = new AboutClickListener();
		activity.findViewById(R.id.topbar_back).setOnClickListener(listener);
		activity.findViewById(R.id.about_item_1).setOnClickListener(listener);
		activity.findViewById(R.id.about_item_2).setOnClickListener(listener);
		activity.findViewById(R.id.about_item_3).setOnClickListener(listener);
		activity.findViewById(R.id.about_item_4).setOnClickListener(listener);
		activity.findViewById(R.id.about_item_5).setOnClickListener(listener);
		((TextView) activity.findViewById(R.id.topbar_text)).setText("关于猫猫叫");
		((TextView) activity.findViewById(R.id.about_item_detail3)).setText("当前版本："
				+ AppUtils.getVersionName(activity));
	}

	class AboutClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.about_item_1:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://www.soundboard.example"));
				startActivity(intent);
				break;
			case R.id.about_item_2:
				// Copies whatever text about_item_detail2 currently shows, so changing that text
				// in the layout changes what is copied.
				copyToClipboard(((TextView) activity.findViewById(R.id.about_item_detail2))
						.getText().toString());
				showToast("QQ群号已经复制到手机剪贴板");
				break;
			case R.id.about_item_3:
				UpdateChecker.getInstance().checkUpdate(activity, true);
				break;
			case R.id.about_item_4:
				new l(activity).f();
				break;
			case R.id.about_item_5:
				openMarket();
				break;
			case R.id.topbar_back:
				activity.finish();
				break;
			// Any id not listed above is ignored.
			default:
				break;
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.about, menu);
		return true;
	}

	void openMarket() {
		// The market URI is built from this app's own package name, so the store opens the page of
		// whichever package is running this code.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent openMarket = new Intent(Intent.ACTION_VIEW, uri);
		openMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// resolveActivity returns null when no installed app handles the market URI. Checking
		// first avoids the ActivityNotFoundException that startActivity would throw; a long toast
		// is shown instead.
		if (openMarket.resolveActivity(getPackageManager()) != null) {
			startActivityForResult(openMarket, 0);
		} else {
			Toast.makeText(activity, "您的手机没有应用市场呀", Toast.LENGTH_LONG).show();
		}
	}

	public void copyToClipboard(String string) {
		// Uses android.text.ClipboardManager, whose setText replaces the clipboard contents with
		// the given plain text.
		ClipboardManager clipboardManager = (ClipboardManager) activity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager.setText(string);
	}

	public void showToast(String string) {
		Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
	}

}
