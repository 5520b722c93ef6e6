/*
 * Activity extensions: checkInAppPurchases starts the INAPP purchase query in INPP, and
 * startPurchaseWithSource sets ConstantClass.inAppPurchased to true, saves it and closes the
 * loading dialog, using source only in the log line.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import com.example.rokutv.Premium.Objects.ConstantClass

fun Activity.checkInAppPurchases() {
    INPP.queryInAppPurchases(this)
}

fun Activity.startPurchaseWithSource(source: String) {
    ConstantClass.logMessage(ConstantClass.logTag, "$source : buy in app purchases ")
    ConstantClass.inAppPurchased = true
    ConstantClass.saveInAppPurchaseState(this)
    ConstantClass.dismissLoadingDialog()
}

fun Activity.startPurchase(source: String) {
    startPurchaseWithSource(source)
}
