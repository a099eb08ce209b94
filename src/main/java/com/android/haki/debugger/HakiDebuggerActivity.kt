/*
 * Builds the debugger screen at runtime from DebugCardRegistry. Every registered factory is called
 * with this activity, and each resulting card becomes a MaterialCardView holding a vertical layout
 * with the card's title followed by its rendered items. Cards appear in the order of the factory
 * list, and items in the order of each card's items. Nothing is cached, so each onCreate,
 * including one after a configuration change, calls the factories again and builds new cards.
 */
package com.android.haki.debugger

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import databinding.ActivityHakiDebuggerBinding

import debugtools.DebugCard
import debugtools.DebugCardRegistry

import theme.ThemeColors

class HakiDebuggerActivity : AppCompatActivity() {
    lateinit var binding: ActivityHakiDebuggerBinding

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityHakiDebuggerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val container = binding.debugCardsContainer
        // Cleared first so the generated cards are the only children, whatever the layout inflated
        // into the container.
        container.removeAllViews()

        val cards = DebugCardRegistry.factories.map { it(this) }
        
        cards.forEach { card ->
            val cardView = com.google.android.material.card.MaterialCardView(this).apply {
                // Full width with height fitted to content, and the same margin above and below,
                // so two adjacent cards are separated by both margins.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        DebugCard.dpToPx(this@HakiDebuggerActivity, 8),
                        0,
                        DebugCard.dpToPx(this@HakiDebuggerActivity, 8)
                    )
                }
                radius = DebugCard.dpToPx(this@HakiDebuggerActivity, 12).toFloat()
                cardElevation = DebugCard.dpToPx(this@HakiDebuggerActivity, 2).toFloat()
                setCardBackgroundColor(ThemeColors.resolveColor(com.google.android.material.R.attr.colorSurface, this))
            }

            val innerLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(
                    DebugCard.dpToPx(this@HakiDebuggerActivity, 16),
                    DebugCard.dpToPx(this@HakiDebuggerActivity, 16),
                    DebugCard.dpToPx(this@HakiDebuggerActivity, 16),
                    DebugCard.dpToPx(this@HakiDebuggerActivity, 16)
                )
            }

            val title = android.widget.TextView(this).apply {
                text = card.title
                textSize = 20f
                setTextColor(ThemeColors.resolveColor(com.google.android.material.R.attr.colorOnSurface, this))
                setTypeface(android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL))
                setPadding(0, 0, 0, DebugCard.dpToPx(this@HakiDebuggerActivity, 12))
            }
            innerLayout.addView(title)

            // Here this is the activity again, and innerLayout is passed as the parent; each
            // rendered view is appended below the title in list order.
            card.items.forEach { item ->
                innerLayout.addView(item.render(this, innerLayout))
            }

            cardView.addView(innerLayout)
            container.addView(cardView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow finishes the activity, and true marks the item as handled.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
