/*
 * Hosts the main home pager, whose pages come from HomePagerAdapter and whose tabs a
 * TabLayoutMediator keeps in step with the pager. A single HomePageChangeListener, made once per
 * fragment, is registered in setupViews and unregistered in onDestroyView, so each view gets
 * exactly one registration.
 */
package com.wp3.screens.homepager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.wp3.databinding.FragmentHomePagerBinding
import ui.homepager.HomePageChangeListener
import ui.homepager.HomePagerAdapter
import app.base.BaseViewBindingFragment

class HomePagerFragment : BaseViewBindingFragment<FragmentHomePagerBinding>() {
    companion object{
        const val startPage = 0
    }
    override val screenName: String
        get() = "scMain_VIEW"
    private var pagerAdapter: HomePagerAdapter? = null
    private val pageChangeCallback = HomePageChangeListener(this)

    fun getPlaceholderId() = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHomePagerBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding?.apply {
            // pagerAdapter is nulled in every onDestroyView, so each new view gets a fresh
            // adapter. An existing one is reused only if setupViews runs again on the same view.
            viewPager.adapter = pagerAdapter ?: HomePagerAdapter(this@HomePagerFragment).also {
                pagerAdapter = it
            }
            // The tab configuration lambda is empty, so tabs are created without any title or icon
            // set here.
            TabLayoutMediator(
                tabLayout,
                viewPager) { tab, position ->
            }.apply { attach() }
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    override fun onDestroyView() {
        // Dropping the field, the pager's adapter and the callback together leaves nothing from
        // the old view attached to this fragment.
        pagerAdapter = null
        binding?.viewPager?.adapter = null
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

}
