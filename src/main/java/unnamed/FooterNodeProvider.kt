package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 提供底部节点的接口。
 */
interface FooterNodeProvider {
    /**
     * 获取底部节点。
     */
    fun getFooterNode(): BaseNode
}
