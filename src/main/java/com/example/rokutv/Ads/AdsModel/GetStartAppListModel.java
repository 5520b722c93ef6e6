/*
 * Holds one startAppList entry of AdsResponceModel as four public String fields, each with a
 * getter and a setter. Unlike AdsResponceModel's "0" defaults, none of these fields is
 * initialized, so each reads null until set.
 */
package com.example.rokutv.Ads.AdsModel;

public class GetStartAppListModel {
    public String iconUrl;
    public String clickUrl;
    public String name;
    public String packageName;

    // Getters and Setters
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
