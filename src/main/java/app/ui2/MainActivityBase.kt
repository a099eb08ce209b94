/*
 * An activity base that sets up lock-screen behaviour, edge-to-edge drawing and the main layout in
 * onCreate. It then connects the bottom bar to navigation, sets the toolbar click listeners and
 * starts several coroutine collectors on the activity's lifecycleScope. The code casts itself to
 * MainActivity, so it works only when that is the concrete class.
 */
package app.ui2

import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiCallback
import app.core.AnalyticsHelper
import app.fetch.CallbackHub
import app.main.ToolbarClickListener
import main.mainResumeCollector
import main.mainStateCollector
import main.primaryCollectorLauncher
import main.secondaryCollectorLauncher
import com.wp3.MainActivity
import com.wp3.databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.KeyguardHelper

abstract class MainActivityBase : AppCompatActivity(), AnalyticsHelper {

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }

    /**
     * Declared as ViewBinding, so each use below casts it to ActivityMainBinding.
     */
    lateinit var binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sdkInt = Build.VERSION.SDK_INT

        // On API 27 and above the activity shows over the lock screen and turns the screen on;
        // older versions fall back to window flags.
        if (sdkInt >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManagerSystem =
                getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
            if (keyguardManagerSystem != null) {
                KeyguardHelper.configure(keyguardManagerSystem, this)
            }
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        // This cast has no null check, unlike the one above, and on API 27 and above configure
        // runs a second time here.
        val keyguardManagerSystemKt =
            getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (sdkInt >= 26) {
            KeyguardHelper.configure(keyguardManagerSystemKt, this)
        }

        enableEdgeToEdge()

        // Throws ClassCastException for any subclass other than MainActivity.
        val activity = this as MainActivity

        binding = ActivityMainBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)


        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackHub(10))

        (binding as ActivityMainBinding).bottomBar.setupWithNavController(activity.getNavController())
        // launchWhenResumed suspends the block whenever the lifecycle drops below RESUMED and
        // cancels it when the lifecycle is destroyed.
        activity.lifecycleScope.launchWhenResumed { mainResumeCollector(activity) }


        (binding as ActivityMainBinding).flMenu.setOnClickListener(ToolbarClickListener(activity, 0))
        (binding as ActivityMainBinding).flSearch.setOnClickListener(ToolbarClickListener(activity, 1))
        (binding as ActivityMainBinding).flFilter.setOnClickListener(ToolbarClickListener(activity, 2))

        activity.lifecycleScope.launchWhenResumed { mainStateCollector(activity) }

        // Runs on Dispatchers.Main rather than the scope's default Main.immediate, so it starts
        // after the current frame of work.
        activity.lifecycleScope.launch(Dispatchers.Main) { primaryCollectorLauncher(activity) }
        (binding as ActivityMainBinding).bottomBar.setOnItemSelectedListener(MultiCallback(activity, 19))
        activity.lifecycleScope.launch { secondaryCollectorLauncher(activity) }
    }
}
