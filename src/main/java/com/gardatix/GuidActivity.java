/*
 * Shows a swipeable intro whose pages are views built in code. onCreate turns each drawable in
 * guideImages into a centred ImageView page, then gives the page list to a ViewListAdapter on the
 * ViewPager. After that it appends one more page that stacks a last image and an open button. The
 * activity and the adapter share that one list, so the extra page is added to the list and the
 * adapter is notified; no new adapter is created. The activity registers itself for page-change
 * events, and the button's taps go to an OpenButtonListener built with this activity.
 */
package com.gardatix;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gardatix.adapter.ViewListAdapter;
import com.gardatix.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends Activity   implements Handler.Callback ,ViewPager.OnPageChangeListener{

	// 3个导航图片
	private static final int[] guideImages = new int[] { 
		R.drawable.whatsnew1,R.drawable.whatsnew2, R.drawable.whatsnew3

	};

	private ViewPager viewPager;				//滚动scrollView
	private ViewListAdapter adapter;			
	Activity hostActivity;
	private List<View> pageViews;				//导航页面列表
	private ImageView indicator;
	private ImageView[] dots;
	private int currentPage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guid);
		hostActivity=this;
		// 将导航图片加载到容器中
		pageViews = new ArrayList<View>();
		// A single LayoutParams object is shared by every image view, including the last page's
		// image, so changing it affects all of them.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// With three drawables this loop fills pages 0 to 2. The button page then becomes page 3,
		// for four pages in total.
		for (int i = 0; i < guideImages.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			imageView.setImageResource(guideImages[i]);
			pageViews.add(imageView);
		}
		// 初始化导航页面
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// The adapter is given the list itself, and the last page is appended to that same list
		// below, after setAdapter, with notifyDataSetChanged so that the pager takes the new count.
		adapter = new ViewListAdapter(pageViews);
		viewPager.setAdapter(adapter);
		// The activity itself receives the pager's scroll and selection callbacks.
		viewPager.setOnPageChangeListener(this);
		
		
		//最后一个页面，带打开按钮
		RelativeLayout lastLayout=new RelativeLayout(hostActivity);
		ImageView lastView=new ImageView(this);
		lastView.setLayoutParams(params);
		lastView.setImageResource(R.drawable.whatsnew4);
		lastLayout.addView(lastView);
		
		
		ImageButton openButton=new ImageButton(this);
		
		openButton.setImageResource(R.drawable.guid_button_open_selector);
		// 透明背景
		openButton.setBackgroundColor(0x00FFFFFF);
		RelativeLayout.LayoutParams btnLp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The button is anchored to the bottom of the last page and centred horizontally, then
		// lifted by a bottom margin.
		btnLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		btnLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		DisplayMetrics dm=getResources().getDisplayMetrics();
		// The 85 dp gap is converted to pixels by DimenUtils.dpToPx using the display density, so
		// the gap follows the screen density rather than a fixed pixel count.
		btnLp.bottomMargin=DimenUtils.dpToPx(85.0F, dm.density);
		lastLayout.addView(openButton,btnLp);
		pageViews.add(lastLayout);
		adapter.notifyDataSetChanged();
		
		// OpenButtonListener receives this activity; what a tap does is decided inside that
		// listener.
		openButton.setOnClickListener(new OpenButtonListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.guid, menu);
		return true;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false tells the Handler that this callback did not handle the message.
		return false;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	
	
}
