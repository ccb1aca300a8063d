package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

interface AdapterModuleProvider {
    /**
     * Default binding wraps the given adapter in a new BaseDraggableModule on every call.
     */
    fun bind(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
