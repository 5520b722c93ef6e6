/*
 * Holds one promotionList entry of AdsResponceModel as six public String fields, each with a
 * getter and a setter. No field is initialized, so each reads null until set, unlike the "0"
 * defaults in AdsResponceModel. Public access also lets code write the fields directly without the
 * setters, with no validation on either path.
 */
package com.example.rokutv.Ads.AdsModel;

public class PromotionAppListModel {
    public String title, subtitle, category, imageUrl, link, iconUrl;

    // Getters and Setters
    public String getCategory() {
        return category;
    }

    public String getImageUrl() {
        return imageUrl;
    }
    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }



    public void setLink(String link) {
        this.link = link;
    }
}
