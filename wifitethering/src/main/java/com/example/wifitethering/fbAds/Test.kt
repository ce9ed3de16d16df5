/*
 * Same six nullable, mutable ad identifier fields as AdIds, each defaulting to null.
 */
package com.example.wifitethering.fbAds

class Test(
    var appId: String? = null,
    var splashIntId: String? = null,
    var otherIntId: String? = null,
    var natId: String? = null,
    var banId: String? = null,
    var openId: String? = null
)
