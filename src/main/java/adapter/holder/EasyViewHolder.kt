/*
 * Holds one RecyclerView row and caches its child views by id in a SparseArray, so repeated
 * lookups skip findViewById. setText returns the holder, so calls can be chained.
 */
package adapter.holder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class EasyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    val views: SparseArray<View> = SparseArray()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var view: View? = views[id]
        if (view == null) {
            view = rootView.findViewById(id)
            views.put(id, view)
        }

        return view as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> optView(id: Int): T? {
        var view: View? = views[id]
        if (view == null) {
            view = rootView.findViewById<View?>(id)
            // A missing id is stored as null, so every later call searches the root view again.
            views.put(id, view)
        }

        // Returns null instead of throwing when the view is missing or is not a T.
        return view as? T
    }

    fun setText(id: Int, text: CharSequence): EasyViewHolder {
        val tv = getView<TextView>(id)
        tv.text = text

        return this
    }
}
