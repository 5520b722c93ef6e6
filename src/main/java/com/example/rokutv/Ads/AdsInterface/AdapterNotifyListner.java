/*
 * Three no-argument callbacks that an implementer receives to hear that data changed, an item was
 * inserted or an item was removed.
 */
package com.example.rokutv.Ads.AdsInterface;

public interface AdapterNotifyListner {
    void onDataChanged();
    void onItemInserted();
    void onItemRemoved();
}
