/*
 * Holds one music tile's data: an image resource id, a title string resource id and the file name
 * that a tap plays and a long press offers to SetRingtoneActivity.
 */
package com.gardatix.model;

public class MusicItem {
    private int imageRes;
    private int titleRes;
    /**
     * Passed unchanged to MusicService.play and SetRingtoneActivity.start by the adapter's
     * listeners.
     */
    private String fileName;

    /**
     * Argument order is image, title, file name. OtherItem takes the file name before the title.
     */
    public MusicItem(int imageRes, int title, String fileName) {
        this.imageRes = imageRes;
        this.titleRes = title;
        this.fileName = fileName;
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
