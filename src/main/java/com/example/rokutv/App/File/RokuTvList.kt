package com.example.rokutv.App.File

class RokuTvList {
    /**
     * Starts empty, never null, and does not prevent duplicate TVs.
     */
    var tvs:ArrayList<RokuTv> = ArrayList()
}
