package com.jallenia.calendar.ui.auspicious

import com.jallenia.calendar.databinding.FragmentChooseAuspiciousDayBinding
import com.hkcalendar.fytime.R

/**
 * 选中"忌"列表中已勾选的项，并清除"宜"的选择
 */
internal class AvoidSelectionAction(
    private val fragment: ChooseAuspiciousDayFragment,
    private val binding: FragmentChooseAuspiciousDayBinding
) : () -> Unit {

    /**
     * Only the first selected item in avoidItems is taken; the break stops later selected items
     * from replacing it. The avoid icon is set to selected even when nothing in the list is
     * selected.
     */
    override fun invoke() {
        for (bean in fragment.avoidItems) {
            if (!bean.isSelect) {
                continue
            }
            fragment.selectedAvoidItem = bean
            binding.tvAvoid.text = bean.showName
            // Clearing isSelect on the previous auspicious item as well as the reference keeps the
            // two lists exclusive, so at most one of selectedSuitableItem and selectedAvoidItem is non-null.
            fragment.selectedSuitableItem?.isSelect = false
            fragment.selectedSuitableItem = null
            binding.imgSuitableSelected.setImageResource(R.drawable.icon_choose_auspicious_unselected)
            binding.tvSuitable.text = ""
            break
        }
        binding.imgAvoidSelected.setImageResource(R.drawable.icon_choose_auspicious_selected)
    }
}
