/*
 * Holds process-wide state for the app: on creation it silences the logger, loads the persisted
 * boy-mode flag from default shared preferences, and initialises the feedback and share SDKs. It
 * also owns three in-memory catalogues: sound items, reference-page items and other-animal sound
 * items, each built from fixed resource IDs, file names or URLs. The getters build a list lazily
 * when it is null or empty, while initData rebuilds all three at once; either way callers get the
 * live list by reference. setBoyMode writes through to preferences only on a change, so the flag
 * survives restarts and getBoyMode never touches storage.
 */
package com.gardatix;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.gardatix.model.MusicItem;
import com.gardatix.model.OtherItem;
import com.gardatix.model.WebItem;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class App extends Application {

    /**
     * Thirty entries, each pairing an image resource, a description string resource and an audio
     * file name; null until first built.
     */
    private ArrayList<MusicItem> catList;
    /**
     * Forty-two entries, each pairing an image resource, a description string resource and a web
     * page address.
     */
    private ArrayList<WebItem> wikiList;
    /**
     * Twelve entries; OtherItem takes the file name before the title resource, the reverse of the
     * argument order MusicItem and WebItem use for their string and text.
     */
    private ArrayList<OtherItem> anotherList;

    /**
     * Key the flag is stored under; renaming it would orphan stored values, and every install
     * would fall back to the false default.
     */
    private static final String BOY_MODE_KEY = "PARAM_IS_BOY_MODE";

    /**
     * Assigned in onCreate and dereferenced by setBoyMode, so it is only usable once the
     * application has been created.
     */
    private SharedPreferences prefs;

    /**
     * In-memory copy of the stored flag, read once in onCreate and kept in step with preferences
     * by setBoyMode.
     */
    private boolean isBoyMode;

    @Override
    public void onCreate() {
        super.onCreate();
        // LogLevel.NONE suppresses every Logger call in the process, including the completion log
        // in MusicService.
        Logger.init("Meow").logLevel(LogLevel.NONE);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Falls back to false when the key was never written, as on first launch.
        isBoyMode = prefs.getBoolean(BOY_MODE_KEY, false);

        initFeedback();
        initShareConfig();

    }

    /**
     * 初始化分享配置
     */
    private void initShareConfig() {

        // Registers app credentials for three social platforms in the share SDK's global config
        // before the share API is obtained below.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        // Called only for its side effect of initialising the share API with the application
        // context; the returned instance is discarded.
        UMShareAPI.get(this);
    }

    private void initFeedback() {
        // Runs on every process start because onCreate calls it unconditionally.
        FeedbackAPI.initAnnoy(this, "YOUR_FEEDBACK_APP_KEY");
    }

    public boolean getBoyMode() {
        return isBoyMode;
    }

    /**
     * Writes only when the value changes. For example, with a stored false, setBoyMode(true) sets
     * the field and queues a write of true, and a second setBoyMode(true) does nothing. apply()
     * persists asynchronously, but the field is already updated, so getBoyMode returns the new
     * value at once.
     */
    public void setBoyMode(boolean isBoy) {
        if (isBoyMode != isBoy) {
            isBoyMode = isBoy;
            prefs.edit().putBoolean(BOY_MODE_KEY, isBoyMode).apply();
        }
    }

    /**
     * Rebuilds all three catalogues unconditionally, replacing the fields; callers still holding
     * lists from earlier getter calls keep the old instances.
     */
    public void initData() {
        initCatList();
        initWikiList();
        initAnotherList();
    }

    public ArrayList<MusicItem> getCatList() {
        // Rebuilds when never built or when a caller has emptied the returned mutable list. A list
        // cleared down to, say, 5 items is returned as is, because only size 0 triggers the
        // rebuild.
        if (catList == null || catList.size() == 0) {
            initCatList();
        }
        return catList;
    }

    public ArrayList<WebItem> getWikiList() {
        // Same lazy rule as getCatList: only a null or empty list is rebuilt.
        if (wikiList == null || wikiList.size() == 0) {
            initWikiList();
        }
        return wikiList;
    }

    public ArrayList<OtherItem> getAnotherList() {
        // Same lazy rule: a null or fully emptied list is rebuilt, and a partly emptied one is
        // returned unchanged.
        if (anotherList == null || anotherList.size() == 0) {
            initAnotherList();
        }
        return anotherList;
    }

    private void initAnotherList() {
        // Initial capacity matches the twelve adds below, so no resize happens; list position i
        // holds the entry numbered i+1.
        anotherList = new ArrayList<>(12);
        anotherList.add(new OtherItem(R.mipmap.pic_another_01, "another_01.mp3", R.string.another_title01));
        anotherList.add(new OtherItem(R.mipmap.pic_another_02, "another_02.mp3", R.string.another_title02));
        anotherList.add(new OtherItem(R.mipmap.pic_another_03, "another_03.mp3", R.string.another_title03));
        anotherList.add(new OtherItem(R.mipmap.pic_another_04, "another_04.mp3", R.string.another_title04));
        anotherList.add(new OtherItem(R.mipmap.pic_another_05, "another_05.mp3", R.string.another_title05));
        anotherList.add(new OtherItem(R.mipmap.pic_another_06, "another_06.mp3", R.string.another_title06));
        anotherList.add(new OtherItem(R.mipmap.pic_another_07, "another_07.mp3", R.string.another_title07));
        anotherList.add(new OtherItem(R.mipmap.pic_another_08, "another_08.mp3", R.string.another_title08));
        anotherList.add(new OtherItem(R.mipmap.pic_another_09, "another_09.mp3", R.string.another_title09));
        anotherList.add(new OtherItem(R.mipmap.pic_another_10, "another_10.mp3", R.string.another_title10));
        anotherList.add(new OtherItem(R.mipmap.pic_another_11, "another_11.mp3", R.string.another_title11));
        anotherList.add(new OtherItem(R.mipmap.pic_another_12, "another_12.mp3", R.string.another_title12));
    }

    private void initWikiList() {
        // Capacity 42 matches the adds below; entry n sits at index n-1, and its description
        // resource is wiki_desc followed by n.
        wikiList = new ArrayList<>(42);
        wikiList.add(new WebItem(R.mipmap.cat_01_xlm, R.string.wiki_desc1, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=263480"));
        wikiList.add(new WebItem(R.mipmap.cat_02_bom, R.string.wiki_desc2, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=130518"));
        wikiList.add(new WebItem(R.mipmap.cat_03_sglzem, R.string.wiki_desc3, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=1058557"));
        wikiList.add(new WebItem(R.mipmap.cat_04_ygdmm, R.string.wiki_desc4, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=2966090"));
        wikiList.add(new WebItem(R.mipmap.cat_05_bsm, R.string.wiki_desc5, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=130501"));
        wikiList.add(new WebItem(R.mipmap.cat_06_elslm, R.string.wiki_desc6, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=264497"));
        wikiList.add(new WebItem(R.mipmap.cat_07_mgdmm, R.string.wiki_desc7, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=3183934"));
        wikiList.add(new WebItem(R.mipmap.cat_08_ygdmm, R.string.wiki_desc8, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=17064"));
        wikiList.add(new WebItem(R.mipmap.cat_09_lwslm, R.string.wiki_desc9, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151585"));
        wikiList.add(new WebItem(R.mipmap.cat_10_mmm, R.string.wiki_desc10, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=4138379"));
        wikiList.add(new WebItem(R.mipmap.cat_11_mym, R.string.wiki_desc11, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=2130744"));
        wikiList.add(new WebItem(R.mipmap.cat_12_ajm, R.string.wiki_desc12, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=4657356"));
        wikiList.add(new WebItem(R.mipmap.cat_13_bmm, R.string.wiki_desc13, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151776"));
        wikiList.add(new WebItem(R.mipmap.cat_14_sfksm, R.string.wiki_desc14, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=7847548"));
        wikiList.add(new WebItem(R.mipmap.cat_15_mdm, R.string.wiki_desc15, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=2508967"));
        wikiList.add(new WebItem(R.mipmap.cat_16_abxny, R.string.wiki_desc16, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=106440633"));
        wikiList.add(new WebItem(R.mipmap.cat_17_xjpm, R.string.wiki_desc17, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=3046396"));
        wikiList.add(new WebItem(R.mipmap.cat_18_smlm, R.string.wiki_desc18, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151565"));
        wikiList.add(new WebItem(R.mipmap.cat_19_teqfm, R.string.wiki_desc19, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151535"));
        wikiList.add(new WebItem(R.mipmap.cat_20_zglhm, R.string.wiki_desc20, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=50506205"));
        wikiList.add(new WebItem(R.mipmap.cat_21_mgdwm, R.string.wiki_desc21, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151473"));
        wikiList.add(new WebItem(R.mipmap.cat_22_xblyslm, R.string.wiki_desc22, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=7085510"));
        wikiList.add(new WebItem(R.mipmap.cat_23_rbdwm, R.string.wiki_desc23, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=1126434"));
        wikiList.add(new WebItem(R.mipmap.cat_24_blm, R.string.wiki_desc24, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151790"));
        wikiList.add(new WebItem(R.mipmap.cat_25_teqaglm, R.string.wiki_desc25, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=813037"));
        wikiList.add(new WebItem(R.mipmap.cat_26_llm, R.string.wiki_desc26, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=70892271"));
        wikiList.add(new WebItem(R.mipmap.cat_27_dqnm, R.string.wiki_desc27, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=57966651"));
        wikiList.add(new WebItem(R.mipmap.cat_28_medm, R.string.wiki_desc28, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=202475"));
        wikiList.add(new WebItem(R.mipmap.cat_29_knsjmm, R.string.wiki_desc29, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=146525"));
        wikiList.add(new WebItem(R.mipmap.cat_30_axm, R.string.wiki_desc30, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=10907189"));
        wikiList.add(new WebItem(R.mipmap.cat_31_stem, R.string.wiki_desc31, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=5728861"));
        wikiList.add(new WebItem(R.mipmap.cat_32_dwzmm, R.string.wiki_desc32, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=10838368"));
        wikiList.add(new WebItem(R.mipmap.cat_33_mggmm, R.string.wiki_desc33, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=554085"));
        wikiList.add(new WebItem(R.mipmap.cat_34_hlm, R.string.wiki_desc34, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=10773986"));
        wikiList.add(new WebItem(R.mipmap.cat_35_zdsdmm, R.string.wiki_desc35, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=34022339"));
        wikiList.add(new WebItem(R.mipmap.cat_36_hwlzm, R.string.wiki_desc36, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=7085493"));
        wikiList.add(new WebItem(R.mipmap.cat_37_bmlm, R.string.wiki_desc37, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=39568203"));
        wikiList.add(new WebItem(R.mipmap.cat_38_sekkjmm, R.string.wiki_desc38, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151461"));
        wikiList.add(new WebItem(R.mipmap.cat_39_lbm, R.string.wiki_desc39, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=151601"));
        wikiList.add(new WebItem(R.mipmap.cat_40_mgjmm, R.string.wiki_desc40, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=66778039"));
        wikiList.add(new WebItem(R.mipmap.cat_41_dfm, R.string.wiki_desc41, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=70922135"));
        wikiList.add(new WebItem(R.mipmap.cat_42_ozmdm, R.string.wiki_desc42, "http://baike.m.sogou.com/baike/fullLemma.jsp?lid=68968326"));
    }

    private void initCatList() {
        // Capacity 30 matches the adds below; entry n sits at index n-1, with its image,
        // description and audio file all numbered n.
        catList = new ArrayList<>(30);
        catList.add(new MusicItem(R.mipmap.pic_cat_01, R.string.maomao_desc1, "cat_01.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_02, R.string.maomao_desc2, "cat_02.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_03, R.string.maomao_desc3, "cat_03.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_04, R.string.maomao_desc4, "cat_04.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_05, R.string.maomao_desc5, "cat_05.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_06, R.string.maomao_desc6, "cat_06.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_07, R.string.maomao_desc7, "cat_07.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_08, R.string.maomao_desc8, "cat_08.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_09, R.string.maomao_desc9, "cat_09.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_10, R.string.maomao_desc10, "cat_10.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_11, R.string.maomao_desc11, "cat_11.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_12, R.string.maomao_desc12, "cat_12.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_13, R.string.maomao_desc13, "cat_13.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_14, R.string.maomao_desc14, "cat_14.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_15, R.string.maomao_desc15, "cat_15.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_16, R.string.maomao_desc16, "cat_16.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_17, R.string.maomao_desc17, "cat_17.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_18, R.string.maomao_desc18, "cat_18.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_19, R.string.maomao_desc19, "cat_19.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_20, R.string.maomao_desc20, "cat_20.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_21, R.string.maomao_desc21, "cat_21.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_22, R.string.maomao_desc22, "cat_22.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_23, R.string.maomao_desc23, "cat_23.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_24, R.string.maomao_desc24, "cat_24.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_25, R.string.maomao_desc25, "cat_25.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_26, R.string.maomao_desc26, "cat_26.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_27, R.string.maomao_desc27, "cat_27.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_28, R.string.maomao_desc28, "cat_28.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_29, R.string.maomao_desc29, "cat_29.mp3"));
        catList.add(new MusicItem(R.mipmap.pic_cat_30, R.string.maomao_desc30, "cat_30.mp3"));
    }
}
