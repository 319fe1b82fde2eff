package com.gardatix.model;

public class OtherItem {
    private int imageRes;
    /**
     * titleRes goes to TextView.setText(int), so it must be a string resource id.
     */
    private int titleRes;
    private String fileName;

    /**
     * Argument order is image, file name, title. MusicItem and WebItem take the title before the
     * file name or url.
     */
    public OtherItem(int imageRes, String fileName, int title) {
        this.imageRes = imageRes;
        this.fileName = fileName;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
