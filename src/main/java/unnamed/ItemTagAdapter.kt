/*
 * Feeds strings to a list-style layout as centred TextViews; setItems replaces the whole list and
 * asks the layout to redraw.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * 宜忌标签：每项一个文字标签，供 FlowTagLayout 排列
 */
class ItemTagAdapter(private val context: Context) : BaseAdapter() {
    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list don't
     * show until setItems is called again.
     */
    private val items = arrayListOf<String>()

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        // Tells registered observers, such as the layout, to rebuild from the new items.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * An out-of-range position throws, as any list index does.
     */
    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused only when it is a TextView; otherwise a new one is styled once
        // here.
        val view = convertView as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // 6dp in pixels: at density 3.0 the sides get 18px and the top and bottom 9px.
            val padding = (6 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        // Text is set on every call, so a reused view shows this position's item.
        view.text = items[position]
        return view
    }
}
