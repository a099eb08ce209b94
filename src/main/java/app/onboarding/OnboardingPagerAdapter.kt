/*
 * A fixed three-page adapter that inflates the onboarding page layout for each position.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wp3.databinding.FragmentOnboardingPageBinding

/**
 * The onboarding pager's three pages, each one R.layout.fragment_onboarding_page; the screen shows
 * the page's title under the pager.
 */
class OnboardingPagerAdapter : RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    class PageHolder(val binding: FragmentOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the view itself and throws if the view
     * already has a parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(FragmentOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Nothing is bound, so all three pages show the layout exactly as inflated; any per-page text
     * is set by the screen.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {}

    /**
     * Constant, so the pager always has exactly three positions, 0 to 2.
     */
    override fun getItemCount(): Int = PAGE_COUNT

    companion object {
        const val PAGE_COUNT = 3
    }
}
