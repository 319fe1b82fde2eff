/*
 * Holds one link tile's data: an image resource id, a title string resource id and the url that
 * LinkClickListener opens in WebActivity.
 */
package com.gardatix.model;

public class WebItem {
    private int imageRes;
    private int titleRes;
    /**
     * Handed as-is to WebActivity.start; nothing here checks its form.
     */
    private String url;

    /**
     * Argument order is image, title, url. OtherItem takes its file name before the title.
     */
    public WebItem(int imageRes, int title, String url) {
        this.imageRes = imageRes;
        this.titleRes = title;
        this.url = url;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
