/*
 * Wraps a mutable list of RokuTv entries that starts empty.
 */
package com.example.rokutv.App.File

class RokuTvList {
    var items:ArrayList<RokuTv> = ArrayList()
}
