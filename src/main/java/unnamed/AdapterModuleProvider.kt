package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterModuleProvider {
    /**
     * Default binding wraps the given adapter in a new AdapterModule on every call.
     */
    fun bind(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterModule {
        return AdapterModule(baseQuickAdapter)
    }
}
