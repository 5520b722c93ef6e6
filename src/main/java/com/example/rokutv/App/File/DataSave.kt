/*
 * Saves the app's settings and lists from static fields on activities and a fragment into
 * SharedPreferences, and restores them from there. Each value has its own preferences file holding
 * a single key. Every save function reads a static field and writes it with the asynchronous
 * apply(). Every load function writes the stored value back into the same field, or a default when
 * the key is absent. The TV list and the two string lists are stored as Gson JSON. loadAll then
 * rebuilds the active TV from the restored list and the restored session address.
 */
package com.example.rokutv.App.File

import android.content.Context

import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity
import com.example.rokutv.App.Activitys.Starting.FeaturescreenActivity
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.example.rokutv.App.Fragment.Setting
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Pairs with loadSoundPosition, which reads the same file and key and falls back to 0.
 */
fun saveSoundPosition(context: Context) {
    context.getSharedPreferences("Soundposition", Context.MODE_PRIVATE).edit().apply {
        putInt("soundposition", ClickSoundActivity.selectedIndex)
    }.apply()
}

/**
 * When currentSessionName is null, SharedPreferences treats putString(null) as removing the key,
 * so a later load gets null back.
 */
fun saveWidgetIpAddress(context: Context){
    context.getSharedPreferences("Widget_IpAddress", Context.MODE_PRIVATE).edit().apply {
        putString("widget_IpAddress", MainActivity.currentSessionName)
    }.apply()
}

/**
 * Only the last step depends on earlier loads: it needs the rokuTvList and the currentSessionName
 * restored above it.
 */
fun loadAll(context: Context) {
    loadSelectLanguage(context)
    loadLanguageBoolean(context)
    loadRokuTvList(context)
    loadSound(context)
    loadVibrate(context)
    loadTorch(context)
    loadSoundPosition(context)
    loadSongUriList(context)
    loadDownloadSongList(context)
    loadFastTime(context)
    loadWidgetIpAddress(context)
    loadFeaturescreenBoolean(context)
    loadShowAnimation(context)
    // The paired TV comes back as the saved list's entry for the saved session address.
    MainActivity.activeRokuTvs.clear()
    // take(1) keeps at most one match. If two saved TVs share the session address, only the first
    // one in list order becomes active, and with no match the list stays empty.
    MainActivity.activeRokuTvs.addAll(MainActivity.rokuTvList.items.filter { it.ip == MainActivity.currentSessionName }.take(1))
}
fun loadRokuTvList(context: Context) {
    // Resetting before the read means a missing key leaves an empty list rather than whatever the
    // field held before.
    MainActivity.rokuTvList = RokuTvList()
    val json = context.getSharedPreferences("RokuTv", Context.MODE_PRIVATE).getString("rokuTv", null)
    json?.let {
        val gson = GsonBuilder().create()
        MainActivity.rokuTvList = gson.fromJson(it, RokuTvList::class.java)
    }
}

fun loadDownloadSongList(context: Context) {
    ClickSoundActivity.localSoundPaths = ArrayList()  // Ensure initialization
    context.getSharedPreferences("Downloadsonglist", Context.MODE_PRIVATE)
        .getString("downloadsonglist", null)?.let { json ->
            val gson = GsonBuilder().create()
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // ArrayList<String> instead of a raw list of untyped values.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            ClickSoundActivity.localSoundPaths = gson.fromJson(json, type)
        }
}

fun loadFastTime(context: Context) {
    val launchedBeforePref = context.getSharedPreferences("Is_fast_time", Context.MODE_PRIVATE)
    // On a fresh install the file is missing, so this reads false.
    MainActivity.launchedBefore = launchedBeforePref.getBoolean("is_fast_time", false)
}

fun loadLanguageBoolean(context: Context) {
    val languageBoolean = context.getSharedPreferences("LanguageBoolean", Context.MODE_PRIVATE)
    LanguageActivity.isLanguageChosen = languageBoolean.getBoolean("languageBoolean", false)
}
fun loadTorch(context: Context) {
    val istorch = context.getSharedPreferences("Istorch", Context.MODE_PRIVATE)
    Setting.flashlightEnabled = istorch.getBoolean("istorch",false)
}

fun loadShowAnimation(context: Context) {
    val isshowAnimation = context.getSharedPreferences("isShowAnimation", Context.MODE_PRIVATE)
    FeaturescreenActivity.hintDismissed = isshowAnimation.getBoolean("isshowAnimation",false)
}
fun loadFeaturescreenBoolean(context: Context) {
    val featurescreenBoolean = context.getSharedPreferences("featurescreenBoolean",Context.MODE_PRIVATE)
    // This boolean and hintDismissed default to false, so both start unset until something saves
    // true.
    FeaturescreenActivity.finished = featurescreenBoolean.getBoolean("featurescreenBoolean",false)
}

fun loadSound(context: Context) {
    val issound = context.getSharedPreferences("Issound", Context.MODE_PRIVATE)
    // Click sound and vibration default to true, so both are on until the user turns them off. The
    // torch defaults to false.
    Setting.clickSoundEnabled = issound.getBoolean("issound",true)
}

fun loadVibrate(context: Context) {
    val isvibrate = context.getSharedPreferences("Isvibrate", Context.MODE_PRIVATE)
    Setting.vibrationEnabled = isvibrate.getBoolean("isvibrate",true)
}
fun loadSelectLanguage(context: Context) {
    val language = context.getSharedPreferences("Selectlanguage", Context.MODE_PRIVATE)
    // -1 marks that no language has been stored yet.
    LanguageActivity.savedLanguage = language.getInt("selectlanguage",-1)
}

fun loadSongUriList(context: Context) {
    ClickSoundActivity.downloadedMp3Urls = ArrayList<String>()
    val json = context.getSharedPreferences("Songurilist", Context.MODE_PRIVATE).getString("songurilist", null)
    json?.let {
        val gson = GsonBuilder().create()
        val type = object : com.google.gson.reflect.TypeToken<ArrayList<String>>() {}.type
        val loadedList: ArrayList<String> = gson.fromJson(it, type)
        ClickSoundActivity.downloadedMp3Urls = loadedList
    }
}
fun loadSoundPosition(context: Context) {
    val soundposition = context.getSharedPreferences("Soundposition", Context.MODE_PRIVATE)
    ClickSoundActivity.selectedIndex = soundposition.getInt("soundposition",0)
}
fun loadWidgetIpAddress(context: Context){
    val shared= context.getSharedPreferences("Widget_IpAddress", Context.MODE_PRIVATE)
    // Null when no address was ever saved or it was removed. This null then flows into the
    // active-TV match in loadAll.
    MainActivity.currentSessionName  = shared.getString("widget_IpAddress",null)
}

/**
 * Each save pairs with the load of the same file name and key. Renaming either side alone makes
 * the load silently fall back to its default. The order here does not matter because every value
 * lives in a separate file.
 */
fun saveAll(context: Context) {
    saveSelectLanguage(context)
    saveLanguageBoolean(context)
    saveRokuTvList(context)
    saveSound(context)
    saveVibrate(context)
    saveTorch(context)
    saveSoundPosition(context)
    saveSongUriList(context)
    saveDownloadSongList(context)
    saveFastTime(context)
    saveWidgetIpAddress(context)
    saveFeaturescreenBoolean(context)
    saveShowAnimation(context)

}

fun saveRokuTvList(context: Context) {
    context.getSharedPreferences("RokuTv", Context.MODE_PRIVATE).edit().apply {
        val gson = GsonBuilder().create()
        // Gson serializes the RokuTvList fields by reflection. Renaming or retyping those fields
        // changes the JSON that loadRokuTvList parses back.
        putString("rokuTv", gson.toJson(MainActivity.rokuTvList))
    }.apply()
}


fun saveDownloadSongList(context: Context) {
    context.getSharedPreferences("Downloadsonglist", Context.MODE_PRIVATE).edit().apply {
        val gson = GsonBuilder().create()
        // Stores localSoundPaths. Note that loadDownloadSongList restores it, while
        // loadSongUriList handles downloadedMp3Urls.
        putString("downloadsonglist", gson.toJson(ClickSoundActivity.localSoundPaths))
    }.apply()
}

fun saveFastTime(context: Context) {
    context.getSharedPreferences("Is_fast_time", Context.MODE_PRIVATE).edit().apply {
        // Stored as true once set, this makes loadFastTime report a prior launch on later starts.
        putBoolean("is_fast_time", MainActivity.launchedBefore)
    }.apply()
}
fun saveLanguageBoolean(context: Context) {
    context.getSharedPreferences("LanguageBoolean", Context.MODE_PRIVATE).edit().apply {
        putBoolean("languageBoolean", LanguageActivity.isLanguageChosen)
    }.apply()
}

fun saveTorch(context: Context) {
    context.getSharedPreferences("Istorch", Context.MODE_PRIVATE).edit().apply {
        putBoolean("istorch", Setting.flashlightEnabled)
    }.apply()
}

fun saveShowAnimation(context: Context) {
    context.getSharedPreferences("isShowAnimation", Context.MODE_PRIVATE).edit().apply {
        putBoolean("isshowAnimation",FeaturescreenActivity.hintDismissed)
    }.apply()
}
fun saveFeaturescreenBoolean(context: Context) {
    context.getSharedPreferences("featurescreenBoolean",Context.MODE_PRIVATE).edit().apply {
        putBoolean("featurescreenBoolean", FeaturescreenActivity.finished)
    }.apply()
}
fun saveSound(context: Context) {
    context.getSharedPreferences("Issound", Context.MODE_PRIVATE).edit().apply {
        putBoolean("issound", Setting.clickSoundEnabled)
    }.apply()
}

fun saveVibrate(context: Context) {
    context.getSharedPreferences("Isvibrate", Context.MODE_PRIVATE).edit().apply {
        putBoolean("isvibrate",Setting.vibrationEnabled)
    }.apply()
}

fun saveSelectLanguage(context: Context) {
    context.getSharedPreferences("Selectlanguage", Context.MODE_PRIVATE).edit().apply {
        // Writes -1 when no language is selected, which round-trips to the same sentinel on load.
        putInt("selectlanguage",LanguageActivity.savedLanguage)
    }.apply()
}

fun saveSongUriList(context: Context) {
    context.getSharedPreferences("Songurilist", Context.MODE_PRIVATE).edit().apply {
        val gson = GsonBuilder().create()
        // Uses the same ArrayList<String> shape that loadSongUriList reads with its TypeToken.
        putString("songurilist", gson.toJson(ClickSoundActivity.downloadedMp3Urls))
    }.apply()
}
