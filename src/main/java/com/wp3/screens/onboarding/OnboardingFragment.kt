/*
 * Runs the onboarding pager and then hands off to the launch screen. initViews loads a native ad,
 * attaches OnboardingPagerAdapter and the indicator to vpOnboarding, and hooks the skip and next
 * buttons. pageChangeCallback keeps the next button's label and the page title in step with the
 * selected page. Both the callback and the next button read pageTitles, whose size sets which page
 * counts as last. Skip and the final next both navigate to the launch screen. The callback is
 * unregistered in onDestroyView.
 */
package com.wp3.screens.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.FragmentOnboardingBinding
import app.ads.inline.NativeAdLayout
import views.bindViewAction
import app.core.AnalyticsHelper
import app.onboarding.OnboardingPagerAdapter
import app.base.BaseViewBindingFragment

class OnboardingFragment : BaseViewBindingFragment<FragmentOnboardingBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * With three entries the last index is 2. Both tvNext and onPageSelected compare against that
     * index. If the adapter had more pages, tapping next on page 2 would already leave onboarding.
     */
    private val pageTitles = listOf(R.string.onboarding_1, R.string.onboarding_2, R.string.onboarding_3)

    override val screenName: String = "scOnboarding_VIEW"

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        binding?.apply {
            AnalyticsHelper.showNativeAd(
                this@OnboardingFragment,
                "scOnboarding_Inline_Bottom",
                adsContainer,
                NativeAdLayout.smallLayout001.apply(defaultNativeBlock())
            )
            tvSkip.bindViewAction(listener = {
                findNavController().navigate(R.id.action_onboardingFragment_to_launchFragment)
            })
            vpOnboarding.run {
                // Keeps one page on each side of the current one laid out ahead of a swipe.
                offscreenPageLimit = 1
                adapter = OnboardingPagerAdapter()
                indicator.setViewPager2(vpOnboarding)

                registerOnPageChangeCallback(pageChangeCallback)
            }
            tvNext.setOnClickListener {
                // On page 2, next leaves onboarding. On any earlier page it advances by one, and
                // that change triggers onPageSelected, which updates the label and title.
                if (vpOnboarding.currentItem == pageTitles.size - 1) {
                    findNavController().navigate(R.id.action_onboardingFragment_to_launchFragment)
                } else {
                    vpOnboarding.currentItem += 1
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding?.apply {
                // The last page shows the finish label and every other page shows next, so swiping
                // back from the end restores next.
                if (position == pageTitles.size - 1) {
                    tvNext.text = getString(R.string.finish)
                } else {
                    tvNext.text = getString(R.string.next)
                }
                // Position indexes pageTitles directly, so a page at or past its size would throw
                // IndexOutOfBoundsException.
                tvPageTitle.setText(pageTitles[position])
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered while the binding is still reachable, before super tears the view down.
        binding?.vpOnboarding?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
