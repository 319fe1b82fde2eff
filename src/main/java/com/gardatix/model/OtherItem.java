package com.gardatix.model;

public class OtherItem {
    private int imageRes;
    /**
     * titleRes goes to TextView.setText(int), so it must be a string resource id.
     */
    private int titleRes;
    private String url;

    /**
     * Argument order is image, url, title. MusicItem and WebItem take the title before the url.
     */
    public OtherItem(int imageRes, String url, int title) {
        this.imageRes = imageRes;
        this.url = url;
        this.titleRes = title;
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
