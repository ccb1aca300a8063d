package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule as AdapterModule

interface AdapterModuleProvider {
    /**
     * Default binding wraps the given adapter in a new AdapterModule on every call.
     */
    fun bind(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterModule {
        return AdapterModule(baseQuickAdapter)
    }
}
