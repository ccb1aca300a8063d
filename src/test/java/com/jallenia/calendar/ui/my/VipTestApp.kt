/*
 * Supplies the application used by the member and sign-in tests. It is built on HomeTestApp, with
 * the service, privacy and filing links taken from ProjectJsonConfig and payment switched on. It
 * reports a non-member unless UserInfoManager or VipManager says otherwise. loginByMobile signs in
 * over the network API in the same steps as the SMS page, so a test can start signed in without
 * driving any screen.
 */
package com.jallenia.calendar.ui.my

import apiserver.ApiServer
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.data.net.api
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.home.HomeTestApp
import kotlinx.coroutines.runBlocking
import unnamed.VipManager

/** Stands in for App (the start's issue) with App's own links and member rule; ads not set up. */
class VipTestApp : HomeTestApp() {
    override fun onCreate() {
        super.onCreate()
        // Initialised after HomeTestApp's own setup and before any page starts.
        com.jallenia.ad.util.Utils.init(this)
        // the key-value store outlives one test's application: each test starts signed out
        UserInfoManager.loginOut()
    }

    override fun serviceLink() = ProjectJsonConfig.serviceLink
    override fun privacyLink() = ProjectJsonConfig.policyLink
    override fun filingLink() = ProjectJsonConfig.filingLink
    override fun isOpenPay() = true
    /**
     * Membership from either source is enough to make this false.
     */
    override fun isNotMember() = !UserInfoManager.isMember() && !VipManager.isVip()
}

/** Signs in with an SMS code as the login screen does and keeps the login as the app does. */
fun loginByMobile(server: ApiServer, mobile: String) = runBlocking {
    // A code must be sent first so the server has one for lastCode to return; the !! below fails
    // if it has none.
    api.sendMobileCode(hashMapOf("mobile" to mobile))
    val model = api.doMobileLogin(hashMapOf("mobile" to mobile, "verifyCode" to server.lastCode(mobile)!!)).data
    // Keeps the returned model as the app's session, so pages opened afterwards see a signed-in
    // user.
    UserInfoManager.loginSuccess(model)
}
