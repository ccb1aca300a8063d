/*
 * Parses assets/project_config.json once, on first property access, through Utils.getApp, so
 * Utils.init must run before. A missing or broken file gives an empty object, and every property
 * then reads as an empty string.
 */
package com.jallenia.ad.util

import org.json.JSONObject

/**
 * The project's settings shipped in assets/project_config.json: filing number and the web pages of the
 * agreements.
 */
object ProjectJsonConfig {

    private const val CONFIG_FILE = "project_config.json"

    private val json: JSONObject by lazy {
        try {
            Utils.getApp().assets.open(CONFIG_FILE).bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: Exception) {
            LogUtil.e("project config not read: ${e.message}")
            JSONObject()
        }
    }

    /** ICP备案号 */
    val appIcpRecordNumber: String
        get() = json.optString("appIcpRecordNumber")

    /** 用户协议 */
    val serviceLink: String
        get() = json.optString("serviceLink")

    /** 隐私政策 */
    val policyLink: String
        get() = json.optString("policyLink")

    /** 备案查询 */
    val filingLink: String
        get() = json.optString("filingLink")

    /** 会员协议 */
    val memberLink: String
        get() = json.optString("memberLink")
}
