package com.jallenia.calendar.ui.auspicious

import com.jallenia.calendar.databinding.FragmentChooseAuspiciousDayBinding
import com.hkcalendar.fytime.R

/**
 * 选中"宜"列表中已勾选的项，并清除"忌"的选择
 */
internal class AuspiciousSelectionAction(
    private val fragment: ChooseAuspiciousDayFragment,
    private val binding: FragmentChooseAuspiciousDayBinding
) : () -> Unit {

    /**
     * Mirror of AvoidSelectionAction: the first selected item in suitableItems wins, and the
     * auspicious icon is shown selected even if no item was found.
     */
    override fun invoke() {
        for (bean in fragment.suitableItems) {
            if (!bean.isSelect) {
                continue
            }
            fragment.selectedSuitableItem = bean
            binding.tvSuitable.text = bean.showName
            // The avoid item loses isSelect and its reference, so only one side keeps a selection.
            fragment.selectedAvoidItem?.isSelect = false
            fragment.selectedAvoidItem = null
            binding.imgAvoidSelected.setImageResource(R.drawable.icon_choose_auspicious_unselected)
            binding.tvAvoid.text = ""
            break
        }
        binding.imgSuitableSelected.setImageResource(R.drawable.icon_choose_auspicious_selected)
    }
}
