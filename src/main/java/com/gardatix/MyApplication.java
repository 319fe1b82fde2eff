/*
 * Holds app-wide state: two public lists of sound entries, each rebuilt from fixed resources by
 * its load method. It also has a version check that compares the running version code with the one
 * last saved in preferences. onCreate loads nothing, so voiceItems and anotherItems stay null
 * until loadVoiceItems or loadAnotherItems is called. Any reader must call the matching loader
 * first or cope with null. Each loader assigns a fresh list rather than appending, so calling it
 * twice gives the same entries, not duplicates.
 */
package com.gardatix;

import android.app.Application;

import com.gardatix.entity.AnotherItem;
import com.gardatix.entity.VoiceItem;
import com.gardatix.util.AppUtils;
import com.gardatix.util.PrefsUtils;

import java.util.ArrayList;

public class MyApplication extends Application {

	/**
	 * Null until loadVoiceItems runs; then it holds thirty cat entries.
	 */
	public ArrayList<VoiceItem> voiceItems;
	/**
	 * Null until loadAnotherItems runs; then it holds twelve entries.
	 */
	public ArrayList<AnotherItem> anotherItems;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	// 当前版本号比记录的新时记录并返回true，否则返回false
	public boolean checkVersionUpdated() {
		boolean res = false;
		int newVersionCode = AppUtils.getVersionCode(getApplicationContext());
		// The comparison is strict, so an equal or lower code returns false and writes nothing,
		// and the stored value never decreases. For example, stored 5 and running 6 saves 6 and
		// returns true; a second call then tests 6 > 6 and returns false.
		if (newVersionCode > PrefsUtils.getInt(getApplicationContext(),
				"VersionCode")) {
			res = true;
			// The new code is written only in the true branch, so each new version is reported as
			// updated just once.
			PrefsUtils.putInt(getApplicationContext(), "VersionCode",
					Integer.valueOf(newVersionCode));
		}
		return res;
	}

	public void loadAnotherItems() {
		// One variable is reused for every entry. Each add stores a separate new object, so the
		// reuse does not make entries share state.
		AnotherItem mItem;
		anotherItems = new ArrayList<AnotherItem>();
		// Entries come in four groups of three, and each group shares one background selector:
		// first, second, third, fourth. Picture, mp3 name and title advance together from 01 to
		// 12, and the last argument is 3 for every entry. When adding an entry, keep those three
		// numbered resources in step.
		mItem = new AnotherItem(R.drawable.another_first_background_selector,
				R.drawable.pic_another_01, "another_01.mp3",
				R.string.another_title01, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_first_background_selector,
				R.drawable.pic_another_02, "another_02.mp3",
				R.string.another_title02, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_first_background_selector,
				R.drawable.pic_another_03, "another_03.mp3",
				R.string.another_title03, 3);
		anotherItems.add(mItem);

		// Second group, entries 04 to 06, switch to the second background selector.
		mItem = new AnotherItem(R.drawable.another_second_background_selector,
				R.drawable.pic_another_04, "another_04.mp3",
				R.string.another_title04, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_second_background_selector,
				R.drawable.pic_another_05, "another_05.mp3",
				R.string.another_title05, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_second_background_selector,
				R.drawable.pic_another_06, "another_06.mp3",
				R.string.another_title06, 3);
		anotherItems.add(mItem);

		// Third group, entries 07 to 09, switch to the third background selector.
		mItem = new AnotherItem(R.drawable.another_third_background_selector,
				R.drawable.pic_another_07, "another_07.mp3",
				R.string.another_title07, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_third_background_selector,
				R.drawable.pic_another_08, "another_08.mp3",
				R.string.another_title08, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_third_background_selector,
				R.drawable.pic_another_09, "another_09.mp3",
				R.string.another_title09, 3);
		anotherItems.add(mItem);

		// Fourth group, entries 10 to 12. After this the list holds twelve entries, indices 0 to
		// 11.
		mItem = new AnotherItem(R.drawable.another_fourth_background_selector,
				R.drawable.pic_another_10, "another_10.mp3",
				R.string.another_title10, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_fourth_background_selector,
				R.drawable.pic_another_11, "another_11.mp3",
				R.string.another_title11, 3);
		anotherItems.add(mItem);
		mItem = new AnotherItem(R.drawable.another_fourth_background_selector,
				R.drawable.pic_another_12, "another_12.mp3",
				R.string.another_title12, 3);
		anotherItems.add(mItem);
	}

	public void loadVoiceItems() {
		VoiceItem mItem;
		voiceItems = new ArrayList<VoiceItem>();
		// Passed as the third constructor argument of every cat entry, so all thirty share the
		// same value.
		int maximumPicSize = 3;
		// Picture, description string and mp3 name share one number from 01 to 30 in list order,
		// so index i holds the entry numbered i+1. For example, voiceItems.get(0) uses pic_cat_01,
		// maomao_desc1 and cat_01.mp3. The sound is given only as a bare file name; where it is
		// read from is decided by the code that reads VoiceItem.
		mItem = new VoiceItem(R.drawable.pic_cat_01, R.string.maomao_desc1,
				maximumPicSize, "cat_01.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_02, R.string.maomao_desc2,
				maximumPicSize, "cat_02.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_03, R.string.maomao_desc3,
				maximumPicSize, "cat_03.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_04, R.string.maomao_desc4,
				maximumPicSize, "cat_04.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_05, R.string.maomao_desc5,
				maximumPicSize, "cat_05.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_06, R.string.maomao_desc6,
				maximumPicSize, "cat_06.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_07, R.string.maomao_desc7,
				maximumPicSize, "cat_07.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_08, R.string.maomao_desc8,
				maximumPicSize, "cat_08.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_09, R.string.maomao_desc9,
				maximumPicSize, "cat_09.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_10, R.string.maomao_desc10,
				maximumPicSize, "cat_10.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_11, R.string.maomao_desc11,
				maximumPicSize, "cat_11.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_12, R.string.maomao_desc12,
				maximumPicSize, "cat_12.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_13, R.string.maomao_desc13,
				maximumPicSize, "cat_13.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_14, R.string.maomao_desc14,
				maximumPicSize, "cat_14.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_15, R.string.maomao_desc15,
				maximumPicSize, "cat_15.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_16, R.string.maomao_desc16,
				maximumPicSize, "cat_16.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_17, R.string.maomao_desc17,
				maximumPicSize, "cat_17.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_18, R.string.maomao_desc18,
				maximumPicSize, "cat_18.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_19, R.string.maomao_desc19,
				maximumPicSize, "cat_19.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_20, R.string.maomao_desc20,
				maximumPicSize, "cat_20.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_21, R.string.maomao_desc21,
				maximumPicSize, "cat_21.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_22, R.string.maomao_desc22,
				maximumPicSize, "cat_22.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_23, R.string.maomao_desc23,
				maximumPicSize, "cat_23.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_24, R.string.maomao_desc24,
				maximumPicSize, "cat_24.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_25, R.string.maomao_desc25,
				maximumPicSize, "cat_25.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_26, R.string.maomao_desc26,
				maximumPicSize, "cat_26.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_27, R.string.maomao_desc27,
				maximumPicSize, "cat_27.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_28, R.string.maomao_desc28,
				maximumPicSize, "cat_28.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_29, R.string.maomao_desc29,
				maximumPicSize, "cat_29.mp3");
		voiceItems.add(mItem);
		mItem = new VoiceItem(R.drawable.pic_cat_30, R.string.maomao_desc30,
				maximumPicSize, "cat_30.mp3");
		// The list ends with entry 30, so voiceItems.size() is 30 after this method.
		voiceItems.add(mItem);
	}

}
