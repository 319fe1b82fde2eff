/*
 * Lists related apps. onCreate sets the activity field, inflates the layout, sets the top bar
 * title, and attaches one shared listener to three product views and the back button. The listener
 * maps each product view's id to a URL string resource and opens it through AppUtils.openUrl; the
 * back button finishes the activity.
 */
package com.gardatix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardatix.util.AppUtils;

public class ProductsActivity extends Activity {
	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate. The listener reads it only on clicks, which arrive after
		// onCreate has returned.
		activity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_products);
		ProductsClickListener listener = new ProductsClickListener();
		findViewById(R.id.product_gougou).setOnClickListener(listener);
		findViewById(R.id.product_maomao).setOnClickListener(listener);
		findViewById(R.id.product_doubi).setOnClickListener(listener);
		findViewById(R.id.topbar_back).setOnClickListener(listener);
		((TextView) findViewById(R.id.topbar_text)).setText(getString(R.string.ours_app));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	class ProductsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.product_maomao:
				AppUtils.openUrl(activity, activity.getString(R.string.maomao_url));
				break;
			case R.id.product_gougou:
				AppUtils.openUrl(activity, activity.getString(R.string.gougou_url));
				break;
			case R.id.product_doubi:
				AppUtils.openUrl(activity, activity.getString(R.string.doubi_url));
				break;
			case R.id.topbar_back:
				activity.finish();
				break;
			default:
				break;
			}
		}
	}
	

}
