/*
 * Keeps the user's profile as a Gson JSON string of LoginInfoModel under the "LoginInfo" key in
 * MMKVUtil. loginSuccess and updateMemberInfo write it, and loginOut deletes it. Each getter
 * re-reads and re-parses it through getUserInfoModel, falling back to a default when that yields
 * null. Device ID, permission and guide flags use their own keys.
 */
package com.jallenia.base.manager

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil

import java.util.UUID

object UserInfoManager {

    /**
     * 用户是否登录
     */
    fun isLogin(): Boolean {
        // Login is judged by the bind flags only, so a stored token with neither flag set to "1"
        // still counts as logged out.
        return isBindWeChat() || isBindMobile()
    }

    /**
     * 是否有token
     */
    fun hasToken(): Boolean{
        return getUserInfoModel() != null && !getUserInfoModel()?.token.isNullOrEmpty()
    }

    /**
     * 设备ID
     */
    fun getDeviceId(): String {
        var deviceID:String = MMKVUtil.get("DEVICES_ID_UUID","").toString()
        // The ID is generated once and persisted, so later calls return the same UUID.
        if(deviceID.isEmpty()){
            deviceID = UUID.randomUUID().toString()
            MMKVUtil.save("DEVICES_ID_UUID",deviceID)
        }
        return deviceID
    }


    /**
     * 登录成功，存储用户信息
     */
    fun loginSuccess(model: LoginInfoModel) {
        val json = CommonManager.GSON.toJson(model)
        MMKVUtil.save("LoginInfo", json)
    }

    /**
     * 登出，删除用户信息
     */
    fun loginOut() {
        MMKVUtil.delete("LoginInfo")
    }

    /**
     * 用户是否绑定微信
     */
    fun isBindWeChat() = 1 == (getUserInfoModel()?.bindWechat?.toIntOrNull() ?: 0)

    /**
     * 用户是否绑定手机号码
     */
    fun isBindMobile() = 1 == (getUserInfoModel()?.bindMobile?.toIntOrNull() ?: 0)

    private fun getUserInfoModel(): LoginInfoModel? {
        var userInfoModel: LoginInfoModel?
        try {
            // Absent or non-String values cast to null, and Gson returns null for null input, so
            // no stored login gives null; malformed JSON throws and is caught below.
            val json = MMKVUtil.get("LoginInfo") as? String
            userInfoModel = CommonManager.GSON.fromJson(json, LoginInfoModel::class.java)
        }catch (e:Exception){
            LogUtil.d("获取用户信息", e.message.toString())
            userInfoModel=null
        }
        return userInfoModel
    }

    /**
     * 获取真实的用户昵称
     */
    fun getNickname():String {
        var nickname : String = getUserInfoModel()?.nickname?:""
        // 判断昵称有无
        if(nickname.isEmpty()){
            // An empty nickname falls back to the masked mobile number.
            val phone: String = getUserInfoModel()?.mobile?:""
            nickname =  this.mobileHide(phone = phone)
        }
        return nickname
    }

    /**
     * 手机号码隐藏
     */
    private fun mobileHide(phone : String): String {
        // Only 11-character numbers are masked, so "13812345678" becomes "138****5678"; other
        // lengths are returned unchanged.
        if (11 != phone.length) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7, 11)
    }

    /**
     * 获取ID
     */
    fun getId(): String {
        // Returns "0", not an empty string, when no user is stored.
        return getUserInfoModel()?.id ?: "0"
    }

    /**
     * 获取IP对应的市
     */
    fun getIpCity(): String {
        return getUserInfoModel()?.ipCity ?: ""
    }

    /**
     * 获取头像
     */
    fun getAvatar(): String {
        return getUserInfoModel()?.headimgurl ?: ""
    }
    fun getToken(): String {
        return getUserInfoModel()?.token ?: ""
    }

    /**
     * 存储权限状态
     */
    fun saveIsApplyPermission(permission: String){
        MMKVUtil.save(permission, true)
    }

    fun isApplyPermission(permission: String) = MMKVUtil.get(permission, false) as? Boolean ?: false

    /**
     * 是否已展示引导触摸弹框
     */
    fun hasShowGuide() = MMKVUtil.getByKey("is_touch_guide_dialog",false)

    fun saveGuideStatus(){
        MMKVUtil.save("is_touch_guide_dialog", true)
    }
    /**
     * 更新会员状态
     */
    fun updateMemberInfo(model: VipInfoBean){
        // Does nothing without a stored login; otherwise it writes the membership fields as
        // strings and saves the model again, which isMember then reads.
        getUserInfoModel()?.also {
            it.isMember = model.isMember.toString()
            it.memberType = model.memberType.toString()
            val json = CommonManager.GSON.toJson(it)
            MMKVUtil.save("LoginInfo", json)
        }
    }

    /**
     * 用户是否为会员
     */
    fun isMember() = 1 == (getUserInfoModel()?.isMember?.toIntOrNull() ?: 0)

}
