/*
 * Queries details for only the first enabled plan in the order monthly, yearly, lifetime, where a
 * product id of "0" means disabled; for example, monthly "0" with yearly set queries yearly alone.
 */
package com.example.rokutv.Premium.File

import android.app.Activity
import com.example.rokutv.Ads.AdsOther.FetchApiData

fun Activity.getProductData() {
    if (FetchApiData.getInstance().getMonthlyProductId() != "0") {
        MonthlyPlanData.queryMonthlyPlan(this)
    } else if (FetchApiData.getInstance().getYearlyProductId() != "0") {
        YearlyPlanData.queryYearlyPlan(this)
    } else if (FetchApiData.getInstance().getLifetimeProductId() != "0") {
        LifeTimePlanData.queryLifetimePlan(this)
    }
}
