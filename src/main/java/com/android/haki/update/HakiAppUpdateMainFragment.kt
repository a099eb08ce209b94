/*
 * Shows the update screen: it logs the screen view, fills the view with the app's own icon and the
 * configured subtitle, and its button navigates up through the host activity's controller.
 */
package com.android.haki.update

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import config.AppConfig
import databinding.FragmentHakiAppUpdateMainBinding

/**
 * Fragment for scAppUpdate - shows the app icon, an update message and an update button.
 */
class HakiAppUpdateMainFragment : Fragment() {
    var binding: FragmentHakiAppUpdateMainBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHakiAppUpdateMainBinding.bind(inflater.inflate(2131558495, container, false))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("scAppUpdate")

        // Returns before any view is filled when the fragment has no host activity.
        val activity = activity ?: return

        val appIcon = activity.packageManager.getApplicationIcon(activity.packageName)

        binding!!.iconImage.setImageDrawable(appIcon)

        binding!!.messageText.text = AppConfig.appUpdateSubtitle

        // Does nothing if the host is not a HakiAppUpdateActivity or no NavHostFragment was found,
        // because each step is a ?. call.
        binding!!.updateButton.setOnClickListener {
            (activity as? HakiAppUpdateActivity)?.navController?.value?.navigateUp()
        }
    }
}
