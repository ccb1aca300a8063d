/*
 * Builds the detail view of one drawn lot and publishes it through two LiveData values. doGetSign
 * loads the stored entity by id, then reads the first matching sign from the repository and turns
 * its fields into an ordered list of labelled sections, on the IO dispatcher. The paid sections
 * are added only when the computed reward flag is true. doStartRewardVideoADOver calls
 * showRewardVideoAd and then reloads the same id with isVip set to true.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChineseNumber
import unnamed.LunarCalendar
import unnamed.LunarRepository
import unnamed.RewardVideoManager

class SmartLotDetailsViewModel : BaseViewModel<LunarRepository>() {

    //是否展示全部签文内容
    private val rewardState = MutableLiveData<Boolean>()
    /**
     * Read-only view for observers; true means the last published details include the paid
     * sections.
     */
    val rewardStateLiveData: LiveData<Boolean> = rewardState

    /**
     * Replaced with a new model on each successful doGetSign; left unchanged when the entity
     * lookup fails.
     */
    private val detailsData = MutableLiveData<SmartLotDetailsModel>()
    val detailsLiveData: LiveData<SmartLotDetailsModel> = detailsData

    /**
     * 获取签详情
     */
    fun doGetSign(id: Long, isVip:Boolean) {
        viewModelScope.launch {
            val realArrowRestLocalDataEntity =
                withContext(Dispatchers.IO) { RewardVideoManager.getSmartLotEntity(id) }
            // When no entity is found, only the toast is shown and neither LiveData is updated.
            if (realArrowRestLocalDataEntity == null) {
                //没有根据id查询到记录
                ToastUtil.showShort("未找到该记录")
                return@launch
            }
            // The stored entity's flag is checked only when the config marks a non-member, e.g.
            // isVip=true, isNotMember=true, entity.isVip=false gives false.
            val isVipResult =
                isVip && if (ProjectConfig.config.isNotMember) realArrowRestLocalDataEntity.isVip else true
            val smartLotDetailsModel = withContext(Dispatchers.IO) {
                val zhouGongSignBean =
                    mRepository.getSigns(realArrowRestLocalDataEntity.id).firstOrNull()
                val lunarCalendar = LunarCalendar()
                val xinData = lunarCalendar.lunarInfo()
                val currentDate =
                    "${xinData.year()}年${xinData.month()}月${xinData.day()}日 农历${lunarCalendar.lunarMonth()}月${lunarCalendar.lunarDay()}"

                val smartLotContentList = mutableListOf<SmartLotContentModel>()
                smartLotContentList.add(
                    SmartLotContentModel(
                        "签题",
                        zhouGongSignBean?.biaoti ?: ""
                    )
                )
                // Gson returns null for an empty string, so a missing poem becomes an empty list.
                val qianShiList = Gson().fromJson<List<String>>(
                    zhouGongSignBean?.qianshi ?: "",
                    object : TypeToken<List<String>>() {}.type
                ) ?: emptyList()

                //签诗每行2句
                var stringBuilder = StringBuilder()
                // Even indexes get a spacer and odd indexes a newline except the last, so
                // [a,b,c,d] gives "a     b\nc     d".
                qianShiList.forEachIndexed { index, item ->
                    stringBuilder.append(item)

                    if (index != 0 && index % 2 != 0) {
                        if (index != qianShiList.size - 1) {
                            stringBuilder.append("\n")
                        }
                    } else {
                        //同一行两句之间增加间距
                        stringBuilder.append("     ")
                    }
                }
                val qianShi = stringBuilder.toString()
                smartLotContentList.add(SmartLotContentModel("签诗", qianShi))
                smartLotContentList.add(
                    SmartLotContentModel(
                        "解签诗",
                        zhouGongSignBean?.jieqianshi ?: ""
                    )
                )

                // The sections from here to the allusion entry are appended only for a true reward
                // result, after the three free ones.
                if (isVipResult) {
                    smartLotContentList.add(
                        SmartLotContentModel(
                            "仙机",
                            zhouGongSignBean?.xianji ?: ""
                        )
                    )
                    val shiYiLIst = Gson().fromJson<List<String>>(
                        zhouGongSignBean?.shiyi ?: "",
                        object : TypeToken<List<String>>() {}.type
                    ) ?: emptyList()
                    // Entries without the full-width colon are skipped, and text after a second
                    // colon is dropped by taking only parts 0 and 1.
                    shiYiLIst.forEach { item ->
                        if (item.contains("：")) {
                            val splitResult = item.split("：")
                            smartLotContentList.add(
                                SmartLotContentModel(
                                    splitResult.getOrElse(0) { "" },
                                    splitResult.getOrElse(1) { "" }
                                )
                            )
                        }
                    }

                    smartLotContentList.add(
                        SmartLotContentModel(
                            "签题典故",
                            zhouGongSignBean?.jieshuo ?: ""
                        )
                    )
                }

                val title = "【第${ChineseNumber.format(zhouGongSignBean?.id ?: 0)}签】"

                SmartLotDetailsModel(
                    zhouGongSignBean?.jixiong ?: "",
                    title,
                    currentDate,
                    smartLotContentList
                    )
            }

            // The reward flag is set before the details, so an observer of the details can already
            // read the matching flag.
            rewardState.value = isVipResult
            detailsData.value = smartLotDetailsModel
        }
    }

    /**
     * After showRewardVideoAd returns, the lot is reloaded with isVip true, which unlocks all
     * sections unless the non-member check rejects the stored entity.
     */
    fun doStartRewardVideoADOver(id: Long) {
        viewModelScope.launch {
            RewardVideoManager.showRewardVideoAd(id, true)
            doGetSign(id,true)

        }
    }
}
