/*
 * Lists the debugger hub's card factories. The one card reads ConfigStore data when its factory
 * runs and shows the mediation name and placement count, with a button that opens the placement
 * browser.
 */
package debugtools

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.android.haki.debugger.DebugPlacementActivity
import store.ConfigStore

/** The debugger hub's cards, in the order it shows them; each factory builds its card anew. */
object DebugCardRegistry {
    /**
     * The factory ignores its context argument; each row uses the context passed to its render
     * call.
     */
    val factories: List<(android.content.Context) -> DebugCard> = listOf(
        { _ ->
            val config = ConfigStore.getData()
            // The config is captured when the card is built, so its text does not change while the
            // card is shown.
            DebugCard(
                "Ads",
                listOf(
                    DebugCard.Item { context, _ ->
                        TextView(context).apply { text = "Mediation: ${config.mediation.name} · ${config.placements.size} placements" }
                    },
                    DebugCard.Item { context, _ ->
                        Button(context).apply {
                            text = "Placements"
                            setOnClickListener { context.startActivity(Intent(context, DebugPlacementActivity::class.java)) }
                        }
                    },
                ),
            )
        },
    )
}
