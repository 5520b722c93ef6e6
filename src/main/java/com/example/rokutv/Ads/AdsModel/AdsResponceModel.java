/*
 * Holds a flat record of settings, text and URLs as public mutable fields, each paired with a
 * getter and a setter, plus two lists of GetStartAppListModel and PromotionAppListModel entries.
 * Each String starts as "0" and each Integer as 0, except enabled at 1 and skipSeconds at 5, so a
 * freshly built instance has no null scalar field. No constructor logic, validation or call order
 * applies. Each setter simply overwrites its field, and because the fields are public, code can
 * also write them directly without the setters. The two lists begin empty and are handed out by
 * reference, so callers that mutate them change this object's state.
 */
package com.example.rokutv.Ads.AdsModel;

import java.util.ArrayList;

public class AdsResponceModel {

    /**
     * Every String here starts as "0" rather than null, so a null or isEmpty check does not detect
     * a field that was never set.
     */
    public String title = "0";
    /**
     * These are Integer wrappers rather than int, so any setter accepts null, and unboxing such a
     * field into an int afterwards throws NullPointerException.
     */
    public Integer rank = 0, responseCode = 0;
    public String imageUrl = "0", iconUrl = "0";
    public Integer interval = 0, frequency = 0, limit = 0, timeout = 0, priority = 0;
    public String bannerUrl = "0";
    public String clickUrl = "0", appUrl = "0", packageName = "0";
    public Integer showTimes = 0, maxShows = 0, delay = 0;
    public String videoUrl = "0";
    public String subtitle = "0", message = "0";
    public Integer width = 0, height = 0, duration = 0, retryCount = 0;
    public String label = "0";
    public Integer position = 0;
    public String buttonText = "0", description = "0";
    /**
     * These are the only non-zero defaults in the class: enabled starts at 1 and skipSeconds at 5,
     * while every other Integer starts at 0.
     */
    public Integer enabled = 1, skipSeconds = 5;

    public String trackingUrl = "0";
    public String fallbackUrl = "0";
    public String callbackUrl = "0";
    public String actionUrl = "0";
    public String shareText = "0";

    public String rewardText = "0";

    /**
     * Both lists start empty rather than null, so a fresh instance can be iterated directly; a
     * setter given null replaces that empty default.
     */
    public ArrayList<GetStartAppListModel> startAppList= new ArrayList<>();
    public ArrayList<PromotionAppListModel> promotionList = new ArrayList<>();

    public Integer rewardAmount = 0;
    public String currency = "0", placementId = "0", appId = "0", zoneId = "0", tag = "0", country = "0";
    public Integer sortOrder = 0;
    public String locale = "0", theme = "0";

    /**
     * These counters have getters just below but setters near the end of the class, and neither
     * counter has an increment method.
     */
    public Integer viewCount = 0;
    public Integer clickCount = 0;

    public void setRewardText(String rewardText) {this.rewardText=rewardText;}
    public String getRewardText() { return rewardText; }


    public Integer getViewCount() { return viewCount; }

    public Integer getClickCount() { return clickCount; }

    // Getters and Setters
    public void setTrackingUrl(String trackingUrl) { this.trackingUrl = trackingUrl; }
    public String getTrackingUrl() { return trackingUrl; }

    public void setFallbackUrl(String fallbackUrl) { this.fallbackUrl = fallbackUrl; }
    public String getFallbackUrl() { return fallbackUrl; }

    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
    public String getCallbackUrl() { return callbackUrl; }

    /**
     * This is the getter for appUrl; its setter, setAppUrl, is the last method in the class.
     */
    public String getAppUrl() {
        return appUrl;
    }

    public void setActionUrl(String actionUrl) { this.actionUrl = actionUrl; }
    public String getActionUrl() { return actionUrl; }

    public void setShareText(String shareText) { this.shareText = shareText; }
    public String getShareText() { return shareText; }

    /**
     * showTimes and maxShows are stored independently and nothing here compares them, so showTimes
     * may be set above maxShows, for example 7 against 5.
     */
    public void setShowTimes(Integer showTimes) { this.showTimes = showTimes; }
    public Integer getShowTimes() { return showTimes; }

    public void setMaxShows(Integer maxShows) { this.maxShows = maxShows; }
    public Integer getMaxShows() { return maxShows; }

    /**
     * There is no range check, so a negative or null value replaces the default 5 as given.
     */
    public void setSkipSeconds(Integer skipSeconds) { this.skipSeconds = skipSeconds; }
    public Integer getSkipSeconds() { return skipSeconds; }

    /**
     * The value is stored as an Integer without a range check, so nothing restricts it to 0 or 1;
     * the default is 1.
     */
    public void setEnabled(Integer enabled) { this.enabled = enabled; }
    public Integer getEnabled() { return enabled; }

    public void setPosition(Integer position) { this.position = position; }
    public Integer getPosition() { return position; }

    public void setTag(String tag) { this.tag = tag; }
    public String getTag() { return tag; }

    public void setFrequency(Integer frequency) { this.frequency = frequency; }
    public Integer getFrequency() { return frequency; }

    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getZoneId() { return zoneId; }

    public void setLocale(String locale) { this.locale = locale; }
    public String getLocale() { return locale; }

    public void setRank(Integer rank) { this.rank = rank; }
    public Integer getRank() { return rank; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUrl() { return imageUrl; }

    public void setLabel(String label) { this.label = label; }
    public String getLabel() { return label; }

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }

    public void setCurrency(String currency) { this.currency = currency; }
    public String getCurrency() { return currency; }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes the caller
     * makes to that list show through getPromotionList; null is accepted.
     */
    public void setPromotionList(ArrayList<PromotionAppListModel> promotionList) { this.promotionList = promotionList;   }
    /**
     * The getter returns the live list, so adding to it or clearing it changes this object's
     * state.
     */
    public ArrayList<PromotionAppListModel> getPromotionList() {
        return promotionList;
    }

    // Setters and Getters
    public void setInterval(Integer interval) { this.interval = interval; }
    public Integer getInterval() { return interval; }

    public void setDelay(Integer delay) { this.delay = delay; }
    public Integer getDelay() { return delay; }

    public void setTimeout(Integer timeout) { this.timeout = timeout; }
    public Integer getTimeout() { return timeout; }

    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getClickUrl() { return clickUrl; }

    public void setAppId(String appId) { this.appId = appId; }
    public String getAppId() { return appId; }

    public void setTheme(String theme) { this.theme = theme; }
    public String getTheme() { return theme; }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getSubtitle() { return subtitle; }

    public void setMessage(String message) { this.message = message; }
    public String getMessage() { return message; }

    public void setPriority(Integer priority) { this.priority = priority; }
    public Integer getPriority() { return priority; }

    public void setResponseCode(Integer responseCode) { this.responseCode = responseCode; }
    public Integer getResponseCode() { return responseCode; }

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getIconUrl() { return iconUrl; }

    public void setButtonText(String buttonText) { this.buttonText = buttonText; }
    public String getButtonText() { return buttonText; }

    public void setBannerUrl(String bannerUrl) { this.bannerUrl = bannerUrl; }
    public String getBannerUrl() { return bannerUrl; }

    /**
     * This has the same reference behaviour as setPromotionList: the passed list is kept as is,
     * and null replaces the empty default.
     */
    public void setStartAppList(ArrayList<GetStartAppListModel> startAppList) {
        this.startAppList = startAppList;
    }
    public ArrayList<GetStartAppListModel> getStartAppList() {
        return startAppList;
    }


    public void setWidth(Integer width) { this.width = width; }
    public Integer getWidth() { return width; }

    public void setCountry(String country) { this.country = country; }
    public String getCountry() { return country; }

    public void setHeight(Integer height) { this.height = height; }
    public Integer getHeight() { return height; }

    public void setDuration(Integer duration) { this.duration = duration; }
    public Integer getDuration() { return duration; }

    public void setDescription(String description) { this.description = description; }
    public String getDescription() { return description; }

    /**
     * Like the other setters, this stores the value unchecked, including null or a negative count.
     */
    public void setViewCount(Integer viewCount) { this.viewCount = viewCount; }



    public void setRetryCount(Integer retryCount) { this.retryCount = retryCount; }
    public Integer getRetryCount() { return retryCount; }

    public void setSortOrder(Integer sortOrder) { this.sortOrder = sortOrder; }
    public Integer getSortOrder() { return sortOrder; }

    public void setLimit(Integer limit) { this.limit = limit; }
    public Integer getLimit() { return limit; }

    public void setRewardAmount(Integer rewardAmount) { this.rewardAmount = rewardAmount; }
    public Integer getRewardAmount() { return rewardAmount; }

    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getVideoUrl() { return videoUrl; }

    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getPackageName() { return packageName; }


    /**
     * With no increment method, raising the count takes a get and then a set; for example,
     * getClickCount() returns 4 and setClickCount(5) stores the new total.
     */
    public void setClickCount(Integer clickCount) { this.clickCount = clickCount; }
    /**
     * This overwrites the "0" default that getAppUrl otherwise reads back.
     */
    public void setAppUrl(String appUrl) { this.appUrl = appUrl; }



}
