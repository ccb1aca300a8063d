/*
 * Renders the almanac content list with a multi-provider adapter that has four template providers.
 * Each row's layout and binding come from whichever provider matches the model's type value.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.calendar.ui.almanac.adapter.provider.Template0Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template1Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template2Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template3Provider
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel

class AlmanacContentAdapter : BaseProviderMultiAdapter<AlmanacMultiContentModel>() {

    companion object {}

    /**
     * The providers are registered once, at construction, so they are ready before the first row
     * is laid out. A type value that matches no registered provider has nothing to render it.
     */
    init {
        addItemProvider(Template0Provider())
        addItemProvider(Template1Provider())
        addItemProvider(Template2Provider())
        addItemProvider(Template3Provider())
    }

    /**
     * The type comes straight from the model, so the code that builds the list decides which
     * template each row uses.
     */
    override fun getItemType(data: List<AlmanacMultiContentModel>, position: Int): Int {
        return data[position].type
    }
}
