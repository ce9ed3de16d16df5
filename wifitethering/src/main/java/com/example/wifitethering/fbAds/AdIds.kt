/*
 * Holds six nullable, mutable ad identifier strings, all null by default.
 */
package com.example.wifitethering.fbAds

class AdIds(
    var appId: String? = null,
    var splashIntId: String? = null,
    var otherIntId: String? = null,
    var natId: String? = null,
    var banId: String? = null,
    var openId: String? = null
)
