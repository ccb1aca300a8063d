package unnamed

import com.jallenia.base.data.model.Place

interface ChooseCityListener {
    fun onPlaceSelected(place: Place)
}
