/*
 * Requests a compatibility reading for two zodiac signs from the remote API, then converts the
 * JSON reply into four integer scores and a list of titled text sections. The result is published
 * through the constellation LiveData, which screens observe. A reply that is empty or fails to
 * parse publishes nothing, so observers keep whatever value they last saw.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.PairInfoBean
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingItemModel
import com.google.gson.Gson
import unnamed.LunarRepository
import unnamed.StringUtils

class ConstellationMatchingViewModel: BaseViewModel<LunarRepository>() {

    /**
     * Only doGetConstellation writes this, and only after a reply has parsed; outside code reads
     * it through the read-only constellation property.
     */
    private val mutableConstellation: MutableLiveData<ConstellationMatchingModel> =
        MutableLiveData()
    val constellation: LiveData<ConstellationMatchingModel> = mutableConstellation

    /**
     * Both indices are zero-based, while the request carries one-based numbers, so index 0 is sent
     * as "1". The two sex fields are fixed at "0" and "1".
     */
    fun doGetConstellation(
        horoscope1Index: Int, horoscope2Index: Int
    ){
        launch({
            getApi().doAstroPair(hashMapOf(
                "horoscope1" to (horoscope1Index+1).toString(),
                "horoscope2" to  (horoscope2Index+1).toString(),
                "sex1" to "0",
                "sex2" to "1"
            ))
        },{
            if (it.isNotEmpty()){

                var myObject : PairInfoBean? = null
                try {
                   // A parse exception is swallowed and leaves myObject null, so the branch below
                   // is skipped.
                   myObject =  Gson().fromJson(it, PairInfoBean::class.java)
                } catch (e: Exception) {
                }

                if (myObject!=null){
                    // Missing or unparsable scores count as 0
                    val love = myObject!!.exponent?.love?.let { value -> StringUtils.parseDouble(value) } ?: 0.0
                    val auo = myObject!!.exponent?.auo?.let { value -> StringUtils.parseDouble(value) } ?: 0.0
                    val wed = myObject!!.exponent?.wed?.let { value -> StringUtils.parseDouble(value) } ?: 0.0
                    val kinship = myObject!!.exponent?.kinship?.let { value -> StringUtils.parseDouble(value) } ?: 0.0

                    // Sections are appended in a fixed order, pair_doc entries first and then
                    // secret_way entries, and each null text is skipped.
                    val list: ArrayList<ConstellationMatchingItemModel> = ArrayList()
                    myObject?.pair_doc?.run {
                        this.love?.run { list.add(ConstellationMatchingItemModel("缘分恋爱揭晓",this)) }
                        star?.run { list.add(ConstellationMatchingItemModel("明星范儿",this)) }
                        message?.run { list.add(ConstellationMatchingItemModel("大师甜言柬言",this)) }
                    }

                    myObject?.secret_way?.run {
                        honey?.run { list.add(ConstellationMatchingItemModel("调情蜜语",this)) }
                        fashion?.run { list.add(ConstellationMatchingItemModel("迷情模样",this)) }
                        dress?.run { list.add(ConstellationMatchingItemModel("魅惑装扮",this)) }
                    }

                    // Each score is multiplied by 10 and truncated, so "7.5" becomes 75 and 8.26
                    // becomes 82.
                    mutableConstellation.value = ConstellationMatchingModel(
                        (love*10).toInt(),
                        (auo*10).toInt(),
                        (wed*10).toInt(),
                        (kinship*10).toInt(),
                        list
                    )
                }
            }
        })
    }

}
