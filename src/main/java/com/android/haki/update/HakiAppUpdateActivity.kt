/*
 * Hosts the app-update screens: it draws edge to edge, pads its root by the system-bar insets, and
 * shares the first NavHostFragment's controller so its fragments can navigate.
 */
package com.android.haki.update

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import databinding.ActivityHakiAppUpdateBinding

class HakiAppUpdateActivity : AppCompatActivity() {
    private val binding by lazy { ActivityHakiAppUpdateBinding.bind(layoutInflater.inflate(2131558430, null, false)) }
    /**
     * Held as a Lazy and read through .value, so the fragment manager is searched once on first
     * read and that result, null included, is cached.
     */
    val navController = lazy {
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
