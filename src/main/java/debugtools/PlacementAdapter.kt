/*
 * Shows placement configs as plain text rows in a RecyclerView; ListAdapter diffs each submitted
 * list off the main thread and rebinds only the rows that changed.
 */
package debugtools

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.norletor.haki.config.PlacementConfig

/** The placement browser's rows: id, then type, network and unit id; a click hands the placement on. */
class PlacementAdapter(private val onClick: (PlacementConfig) -> Unit) :
    ListAdapter<PlacementConfig, PlacementAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            // 12 dp of padding on every side, converted to pixels each time a holder is created.
            val pad = DebugCard.dpToPx(parent.context, 12)
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val placement = getItem(position)
        // A null unitId shows as a dash, so every row has the same three parts on its second line.
        holder.text.text = "${placement.id}\n${placement.adType.name} · ${placement.network().name} · ${placement.unitId ?: "-"}"
        // The click listener is replaced on each bind, so a recycled row reports the placement it
        // shows now.
        holder.text.setOnClickListener { onClick(placement) }
    }

    private object Diff : DiffUtil.ItemCallback<PlacementConfig>() {
        /**
         * Rows match by id, so a changed config with the same id is updated in place instead of
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PlacementConfig, newItem: PlacementConfig) = oldItem.id == newItem.id
        /**
         * A row is rebound only when equals reports a difference between the old and the new
         * config.
         */
        override fun areContentsTheSame(oldItem: PlacementConfig, newItem: PlacementConfig) = oldItem == newItem
    }
}
