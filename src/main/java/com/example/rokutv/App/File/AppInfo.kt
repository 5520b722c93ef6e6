/*
 * Immutable record holding an app's numeric id, type, version and name.
 */
package com.example.rokutv.App.File

import androidx.annotation.Keep

@Keep
data class AppInfo(
    val id: Int,
    val type: String,
    val version: String,
    val name: String,
)
