/*
 * Plain holder with public fields and getters; the constructor stores both tokens unchanged, and
 * nothing here checks or trims them.
 */
package com.example.rokutv.Ads.AdsModel;

/**
 * One pair of a "key:value" fallback table (SetAdsFailData): the failing ad token and the token
 * to try next ("0" = none).
 */
public class AdsFailDataModel {
    public String key;
    public String value;

    public AdsFailDataModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
