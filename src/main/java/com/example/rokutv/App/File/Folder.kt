/*
 * Holds one folder name; two Folders are equal when names match.
 */
package com.example.rokutv.App.File

data class Folder(
    val folderName: String
)
