/*
 * Builds and edits the rows of a profile-editing list for a UI to observe. doGetItemList fills the
 * shared profileModels list on an IO thread, then publishes it through items and a sync-status
 * text through syncStatus. The four setters later swap one row, found by its type, and republish
 * the same list. Setters look rows up with indexOfType, so they only take effect after
 * doGetItemList has filled the list; before that they silently do nothing. items,
 * profileModelsList and the list handed to observers are all the same backing object, so a row
 * swap shows through each of them.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.my.adapter.EditProfileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditProfileViewModel: BaseViewModel<BaseRepository<*>>() {

    /**
     * Each assignment stores the backing list object itself, not a copy of it.
     */
    private val mutableItems = MutableLiveData<List<EditProfileModel>>()
    val items:LiveData<List<EditProfileModel>> = mutableItems

    private val mutableSyncStatus = MutableLiveData<String>()
    val syncStatus:LiveData<String> = mutableSyncStatus

    /**
     * The single source of rows, shared by the loader and the setters; its order is the display
     * order, and indexes taken from it hold only until the next reload.
     */
    private val profileModels = mutableListOf<EditProfileModel>()

    /**
     * A read-only view over profileModels with no copying, so a caller reading it after a setter
     * sees the replaced row.
     */
    val profileModelsList:List<EditProfileModel>
        get() = profileModels

    /**
     * Linear scan that returns the position of the first row whose type matches, or -1 when no row
     * has it, as for every type while the list is still empty.
     */
    private fun indexOfType(type:Int):Int {
        var index = 0
        for (item in profileModels) {
            if (type == item.type){
                return index
            }
            index++
        }
        return -1
    }

    fun setSex(sex:String) {
        val index = indexOfType(EditProfileModel.TYPE_SEX)
        if (index > -1){
            // The row is replaced rather than edited; its title and all-zero margins repeat what
            // doGetItemList gives the sex row, so the two places must change together.
            val item = EditProfileModel(
                title = "性别",
                type = EditProfileModel.TYPE_SEX,
                desc = sex,
                margins = floatArrayOf(0f, 0f, 0f, 0f)
            )
            profileModels[index] = item
            // Reassigns the same list instance; LiveData still notifies active observers on every
            // set, even with the reference unchanged, and setting value must happen on the main
            // thread.
            mutableItems.value = profileModels
        }
    }

    fun setBirthday(date:String) {
        val index = indexOfType(EditProfileModel.TYPE_BIRTHDAY)
        if (index > -1){
            // Same replacement as setSex; the title and margins mirror the birthday row built in
            // doGetItemList.
            val item = EditProfileModel(
                title = "生日",
                type = EditProfileModel.TYPE_BIRTHDAY,
                desc = date,
                margins = floatArrayOf(0f, 0f, 0f, 0f)
            )
            profileModels[index] = item
            mutableItems.value = profileModels
        }
    }

    fun setResidence(place:Place) {
        val index = indexOfType(EditProfileModel.TYPE_PLACE_OF_RESIDENCE)
        if (index > -1){
            // Only the place's name is kept in the row; the Place object itself is not stored.
            val item = EditProfileModel(
                title = "居住地",
                type = EditProfileModel.TYPE_PLACE_OF_RESIDENCE,
                desc = place.name,
                margins = floatArrayOf(0f, 0f, 0f, 0f)
            )
            profileModels[index] = item
            mutableItems.value = profileModels
        }
    }

    fun setBirthplace(place:Place) {
        val index = indexOfType(EditProfileModel.TYPE_PLACE_OF_BIRTH)
        if (index > -1){
            // Same pattern as setResidence; the title and margins mirror the birthplace row built
            // in doGetItemList.
            val item = EditProfileModel(
                title = "出生地",
                type = EditProfileModel.TYPE_PLACE_OF_BIRTH,
                desc = place.name,
                margins = floatArrayOf(0f, 0f, 0f, 0f)
            )
            profileModels[index] = item
            mutableItems.value = profileModels
        }
    }

    /**
     * Every call clears the list and then adds the ten rows again, so each type appears once.
     */
    fun doGetItemList(context:Context) {
        // The list is rebuilt on Dispatchers.IO, and await resumes on the scope's main dispatcher,
        // so both LiveData assignments below run on the main thread as setValue requires.
        viewModelScope.launch {
            mutableItems.value = async(Dispatchers.IO) {
                // Margins follow a pattern: the first row of each run has its leading pair at 11
                // and the last row its trailing pair at 11. That gives runs from nickname to
                // signature and from phone to the TYPE_WX row, with the password row standing
                // alone at 11 on all four.
                profileModels.clear()
                // 昵称 0
                profileModels.add(EditProfileModel(
                    title = "昵称",
                    type = EditProfileModel.TYPE_NICKNAME,
                    desc = "",
                    margins = floatArrayOf(11f, 11f, 0f, 0f)
                ))
                // 姓名 1
                profileModels.add(
                    EditProfileModel(
                        title = "真实姓名",
                        type = EditProfileModel.TYPE_REALNAME,
                        desc = "张三",
                        margins = floatArrayOf(0f, 0f, 0f, 0f)
                    )
                )
                // 生日 2
                profileModels.add(EditProfileModel(
                    title = "生日",
                    type = EditProfileModel.TYPE_BIRTHDAY,
                    desc = "请选择",
                    margins = floatArrayOf(0f, 0f, 0f, 0f)
                ))
                // 性别 3
                profileModels.add(EditProfileModel(
                    title = "性别",
                    type = EditProfileModel.TYPE_SEX,
                    desc = "男",
                    margins = floatArrayOf(0f, 0f, 0f, 0f)
                ))
                // 居住地 4
                profileModels.add(EditProfileModel(
                    title = "居住地",
                    type = EditProfileModel.TYPE_PLACE_OF_RESIDENCE,
                    desc = "请选择",
                    margins = floatArrayOf(0f, 0f, 0f, 0f)
                ))
                // 出生地 5
                profileModels.add(
                    EditProfileModel(
                        title = "出生地",
                        type = EditProfileModel.TYPE_PLACE_OF_BIRTH,
                        desc = "请选择",
                        margins = floatArrayOf(0f, 0f, 0f, 0f)
                    )
                )

                // 个性签名 6
                profileModels.add(EditProfileModel(
                    title = "个性签名",
                    type = EditProfileModel.TYPE_INDIVIDUALITY,
                    desc = "请选择",
                    margins = floatArrayOf(0f, 0f, 11f, 11f)
                ))

                //手机号 7
                profileModels.add(EditProfileModel(
                    title = "手机号",
                    type = EditProfileModel.TYPE_PHONE_NUMBER,
                    desc = "18088888888",
                    margins = floatArrayOf(11f, 11f, 0f, 0f)
                ))

                //微信绑定 8
                profileModels.add(EditProfileModel(
                    title = "认证微信",
                    type = EditProfileModel.TYPE_WX,
                    desc = "未绑定",
                    margins = floatArrayOf(0f, 0f, 11f, 11f)
                ))

                //密码 9
                profileModels.add(EditProfileModel(
                    title = "设置登录密码",
                    type = EditProfileModel.TYPE_PASSWORD,
                    desc = "去设置",
                    margins = floatArrayOf(11f, 11f, 11f, 11f)
                ))
                // The async block returns the very list it filled, so items ends up holding
                // profileModels itself.
                profileModels
            }.await()

            // 同步状态
            mutableSyncStatus.value = "上次02-09 15:43同步"
        }
    }
}
