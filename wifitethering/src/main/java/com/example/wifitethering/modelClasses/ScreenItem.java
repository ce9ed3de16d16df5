/*
 * Mutable holder for a title, a description and an int image value, all set together in the
 * constructor and changeable later through setters.
 */
package com.example.wifitethering.modelClasses;

public class ScreenItem {

    /**
     * Package-private, so code in the same package can read or change these fields without the
     * accessors.
     */
    String Title,Description;
    int ScreenImg;

    public ScreenItem(String title, String description, int screenImg) {
        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }
}
