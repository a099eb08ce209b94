/*
 * Shows the configured placements in a searchable list that can also be narrowed by ad type.
 * onCreate builds one checkable chip per ad type, sets up the list, then loads the placements from
 * ConfigStore and calls applyFilters. applyFilters is the one place that rebuilds the shown list
 * from placements, query and selectedTypes. Each chip toggle edits selectedTypes and reruns
 * applyFilters, so the adapter must exist before any chip is added.
 */
package com.android.haki.debugger

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import callbacks.ActivityCallback

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.config.PlacementConfig
import com.google.android.material.chip.Chip

import databinding.ActivityDebugPlacementBinding

import debugtools.PlacementAdapter
import debugtools.PlacementQueryListener

import store.ConfigStore

import java.util.LinkedHashSet

class DebugPlacementActivity : AppCompatActivity() {
    lateinit var binding: ActivityDebugPlacementBinding
    /**
     * Full, unfiltered list; applyFilters never changes it and only derives a filtered list from
     * it.
     */
    var placements: List<PlacementConfig> = emptyList()
    lateinit var adapter: PlacementAdapter
    /**
     * Types of the checked chips; being a set, a type is held at most once.
     */
    val selectedTypes = LinkedHashSet<AdType>()
    /**
     * Search text read by applyFilters; this class never assigns it itself, and an empty value
     * turns the text filter off.
     */
    var query: String = ""

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        
        binding = ActivityDebugPlacementBinding.inflate(layoutInflater)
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
            setDisplayShowTitleEnabled(true)
        }

        // Created before the chips below, because a chip's listener calls applyFilters, which
        // submits to this adapter.
        adapter = PlacementAdapter(ActivityCallback(this, 1))
        binding.rvPlacements.layoutManager = LinearLayoutManager(this)
        binding.rvPlacements.adapter = adapter

        val listener = PlacementQueryListener(this)
        binding.svSearch.setOnQueryTextListener(listener)

        // One chip per distinct ad type, sorted by name. Placements with a null adType are grouped
        // under UNDEFINED, so they still get a chip and can be filtered.
        ConfigStore.getData().placements.map { it.adType ?: AdType.UNDEFINED }.distinct().sortedBy { it.name }.forEach { type ->
            val chip = Chip(this).apply {
                text = type.name
                isCheckable = true
            }
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedTypes.add(type)
                } else {
                    selectedTypes.remove(type)
                }
                applyFilters()
            }
            binding.cgFilters.addView(chip)
        }

        placements = ConfigStore.getData().placements
        applyFilters()
    }

    fun applyFilters() {
        var filtered = placements

        // A placement is kept if the query occurs, ignoring case, in its id, its type name or its
        // network name. A null type is matched as UNDEFINED, so the query "und" keeps untyped
        // placements, while a null network becomes an empty name that no non-empty query matches.
        if (query.isNotEmpty()) {
            filtered = filtered.filter {
                it.id.contains(query, ignoreCase = true) ||
                        (it.adType ?: AdType.UNDEFINED).name.contains(query, ignoreCase = true) ||
                        (it.network()?.name ?: "").contains(query, ignoreCase = true)
            }
        }

        // No selected types means every type is shown, not none. A null adType counts as UNDEFINED
        // here too, matching the chip for it.
        if (selectedTypes.isNotEmpty()) {
            // Chips combine with OR and with the text filter by AND: with two types checked and
            // query "x", a placement needs one of the two types and must also match "x".
            filtered = filtered.filter { selectedTypes.contains(it.adType ?: AdType.UNDEFINED) }
        }

        adapter.submitList(filtered)
        binding.tvResultCount.text = "Total: ${filtered.size} placements"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow closes this screen, and returning true marks the item as
                // handled.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
