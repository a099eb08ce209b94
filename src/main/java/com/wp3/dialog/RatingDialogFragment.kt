/*
 * Shows a star-rating dialog whose star row reports taps to onStarSelected, which publishes the
 * chosen count in selectedCount. observeRating collects that flow and the feedback flow to relabel
 * and enable the submit button and to echo typed feedback. A five-star tap rates, opens the store
 * page and closes at once. Lower ratings wait for a submit click, which logs analytics, writes
 * non-blank feedback to the database and opens an email chooser carrying device details. If no
 * star is chosen when the view binds, startAnimation runs a timed sequence that ends as a
 * five-star rating.
 */
package com.wp3.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.ui2.BaseBindingFragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.database.FirebaseDatabase
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.MainActivity
import com.wp3.databinding.DialogRatingBinding
import logging.CustomEventBuilder
import logging.CustomEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.AppPreferences
import app.wp3.ui.StarRatingAdapter
import timber.log.Timber
import views.dp

/**
 * onRate defaults to a no-op and receives the star count and the feedback text.
 */
class RatingDialogFragment(var onRate: (stars: Int, feedback: String) -> Unit = { _, _ -> }) : BaseBindingFragment<DialogRatingBinding>() {
    override val layoutWidth: Int? get() = 300f.dp.toInt()
    override val layoutHeight: Int? get() = ViewGroup.LayoutParams.WRAP_CONTENT
    // A value of -1 means no star has been chosen yet. A tap only ever stores 1 to 4, because a
    // five-star tap closes the dialog before storing. Companion callers can also store 0.
    val selectedCount = MutableStateFlow(-1)
    val feedback = MutableStateFlow("")
    // Holds the delayed job from startAnimation so that a star tap below five can cancel the
    // automatic sequence.
    var _animator: Job? = null
    var adapter: StarRatingAdapter? = null
    override fun getScreenView(): String = "scDialogRating_VIEW"

    // Sets the preference flag, then opens the store listing for this app's own package name. The
    // store page is skipped when there is no context, and the alert only shows when the host is a
    // MainActivity.
    fun onFiveStar() {
        Analytics.logEvent("scDialogRating_5")
        AppPreferences.pref_showLogicRating = true
        context?.apply {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        (activity as? MainActivity)?.alertDialog(R.string.would_you_like_to_give_us_5_stars_rating_to_support_us_we_are_very_grateful_for_this)
    }

    override fun provideViewBinding(inflater: LayoutInflater): DialogRatingBinding {
        return DialogRatingBinding.inflate(inflater)
    }

    // The base class hands over a plain ViewBinding, so the cast relies on provideViewBinding
    // always returning a DialogRatingBinding.
    override fun ViewBinding.bind() = (this as DialogRatingBinding).bindRating()

    override fun ViewBinding.observe() = (this as DialogRatingBinding).observeRating()

    private fun DialogRatingBinding.bindRating() {
        trackAndScreenView(getScreenView())
        // The adapter is kept across view recreation, so a rebuilt view reuses the same instance
        // and its callback.
        if (adapter == null) {
            adapter = StarRatingAdapter(::onStarSelected)
        }
        rvStars.adapter = adapter
        // A zero change duration makes star highlight updates redraw at once, without a crossfade.
        rvStars.itemAnimator?.changeDuration = 0L
        etFeedback.doAfterTextChanged { feedback.value = it.toString() }
        tvSubmit.setOnClickListener { onSubmitClick(this@bindRating) }
        // Only starts the automatic sequence when no rating exists yet, so recreating the view
        // after a choice does not restart it.
        if (selectedCount.value < 1) startAnimation()
    }

    private fun DialogRatingBinding.observeRating() {
        lifecycleScope.launch {
            launch {
                selectedCount.collect {
                    // For example, -1 or 0 gives a disabled button labelled later, while 3 gives
                    // an enabled button labelled submit.
                    tvSubmit.isEnabled = it > 0
                    if (it >= 1) {
                        tvSubmit.setText(R.string.submit)
                    } else {
                        tvSubmit.setText(R.string.later)
                    }
                }
            }
            launch {
                feedback.collect {
                    // Typed feedback is mirrored into tvStar only while 1 to 4 stars are selected,
                    // so typing before choosing a star leaves it unchanged.
                    if (selectedCount.value in 1..4) {
                        tvStar.text = it
                    }
                }
            }
        }
    }

    // A count of 5 reports, opens the store and dismisses without touching selectedCount, so
    // observers never see a 5 from a tap. Any other count first cancels the pending animation,
    // then publishes.
    private fun onStarSelected(cnt: Int) {
        if (cnt == 5) {
            onRate.invoke(cnt, feedback.value)
            onFiveStar()
            dismissAllowingStateLoss()
            return
        }
        _animator?.cancel()
        selectedCount.value = cnt
    }

    private fun onSubmitClick(binding: DialogRatingBinding) {
        // Reads the editor directly. doAfterTextChanged keeps the feedback flow holding the same
        // text.
        onRate.invoke(selectedCount.value, binding.etFeedback.text.toString())
        Analytics.logCustomEvent("scDialogRating_Submit") { logRatingCustomEvent(this@RatingDialogFragment, binding, this) }
        insertFeedbackToDb()

        Analytics.logEvent("scDialogRating_${selectedCount.value}")
        trackAndScreenView("scHomeMenu_RateUs_CLICK")
        // A count of 5 reuses the store flow. Every other count goes to the email chooser.
        if (selectedCount.value == 5) {
            onFiveStar()
        } else {
            context?.apply {
                val text = feedback.value
                val i = Intent(Intent.ACTION_SENDTO)
                i.data = Uri.parse("mailto:")
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                i.putExtra(Intent.EXTRA_SUBJECT, "Feedback to ${getString(R.string.app_name)}")
                // The body lists model, screen pixels, density and memory, then a separator line,
                // then the user's text.
                val extras = StringBuffer("Extra Info:\n")
                extras.append("Model: " + android.os.Build.MODEL + "\n")
                extras.append("Screen size: " + Resources.getSystem().displayMetrics.widthPixels + "x" + Resources.getSystem().displayMetrics.heightPixels + "\n")
                extras.append("Screen density: " + Resources.getSystem().displayMetrics.density + "\n")
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val mi = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(mi)
                // Bytes are divided by 2^30. For example, 4294967296 bytes prints as 4.00GB.
                // String.format uses the default locale, so the decimal separator may be a comma.
                extras.append("Total MEM: ${String.format("%.2f", mi.totalMem / 1073741824.0)}GB\n")
                extras.append("Free MEM: ${String.format("%.2f", mi.availMem / 1073741824.0)}GB\n")
                extras.append("====================================\n")
                extras.append(text)
                i.putExtra(Intent.EXTRA_TEXT, extras.toString())
                startActivity(Intent.createChooser(i, "Send feedback"))
            }
            // The flag is set and the dialog closed even when there is no context to send mail
            // from.
            AppPreferences.pref_showLogicRating = true
            dismissAllowingStateLoss()
        }
    }

    // After a delay, animates the dialog into a thank-you state and opens the store page.
    fun startAnimation() {
        // The coroutine starts on IO only for the 15-second wait and switches to Main for all view
        // work. Cancelling the stored job during either delay stops the sequence before it sets
        // the rating.
        _animator = lifecycleScope.launch(Dispatchers.IO) {
            delay(15000L)
            withContext(Dispatchers.Main) {
                // Detaches the submit listener so that a click cannot submit while the sequence
                // runs.
                binding.tvSubmit.setOnClickListener(null)

                var layoutParams: ViewGroup.LayoutParams? = binding.tvSubmit.layoutParams
                var startSize = binding.tvSubmit.width

                // Widens tvSubmit from its current width to clRoot's width over one second.
                val btnWidthAnimator = ValueAnimator.ofInt(binding.tvSubmit.width, binding.clRoot.width).apply {
                    addUpdateListener { widthAnimation ->
                        val value = widthAnimation.animatedValue as Int
                        layoutParams?.width = value
                        binding.tvSubmit.layoutParams = layoutParams
                        // Once full width is reached, the stars are hidden and the shared
                        // layoutParams variable is switched to llStar's params. llStar's height is
                        // then grown to 363dp over one second.
                        if (value >= binding.clRoot.width) {
                            binding.rvStars.visibility = View.GONE
                            layoutParams = binding.llStar.layoutParams
                            startSize = binding.llStar.height
                            ValueAnimator.ofInt(binding.llStar.height, 363f.dp.toInt()).apply {
                                addUpdateListener { heightAnimation ->
                                    val height = heightAnimation.animatedValue as Int
                                    layoutParams?.height = height
                                    binding.llStar.layoutParams = layoutParams
                                    // llStar becomes visible once its params' width exceeds its
                                    // starting height by more than 165dp.
                                    if ((layoutParams?.width ?: 0) - startSize > 165f.dp.toInt()) {
                                        binding.llStar.visibility = View.VISIBLE
                                    }
                                }
                                duration = 1000L
                            }.start()
                        }
                    }
                    duration = 1000L
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // On the end of the width animation, the views are restyled into the
                            // final card. llStar gets new params with a 124dp top margin, and
                            // clRoot gets 24dp padding and a transparent background.
                            val finalLayoutParams = ViewGroup.MarginLayoutParams(830, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                            finalLayoutParams.setMargins(0, 124f.dp.toInt(), 0, 0)
                            binding.clRoot.setPadding(24f.dp.toInt())
                            binding.clRoot.setBackgroundResource(R.color.transparent)
                            binding.llStar.setBackgroundResource(R.drawable.bg_animation)
                            binding.tvSubmit.setBackgroundResource(0)
                            binding.llStar.layoutParams = finalLayoutParams
                            binding.tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary))
                            binding.tvSubmit.text = "Wallpapers 4K"
                            binding.tvSubmit.maxWidth = 550f.dp.toInt()

                            binding.tvSubmit.setTypeface(binding.tvSubmit.typeface, Typeface.BOLD)
                            binding.tvStar.text = "Cảm ơn bạn đã sử dụng"
                            binding.tvStar.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary))
                            binding.icon.animate().alpha(0f).setDuration(500L).start()
                            // Applies opposite 124dp vertical offsets, moving tvSubmit down and
                            // clRoot up.
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.tvSubmit.translationY = 124f.dp
                                binding.clRoot.translationY = -124f.dp
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                btnWidthAnimator.start()
                // start() returns immediately, so this three-second wait counts from the beginning
                // of the width animation. After it, a five-star rating is stored and the store
                // flow runs, without calling onRate.
                delay(3000L)
                selectedCount.value = 5
                onFiveStar()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /** A failed feedback write, reported to the analytics sink. */
        @JvmStatic
        fun logFeedbackError(e: Exception) = Analytics.recordException(e)

        /** A star tapped: the same as a tap in the dialog's own star row. */
        @JvmStatic
        fun onRatingSelected(dialog: RatingDialogFragment, rating: Int?): Any {
            // A null rating becomes 0. That stores 0, which leaves submit disabled and cancels the
            // pending animation.
            dialog.onStarSelected(rating ?: 0)
            return Unit
        }

        @JvmStatic
        fun logRatingCustomEvent(fragment: RatingDialogFragment, binding: DialogRatingBinding, builder: CustomEventBuilder) {
            // Records the selected count and at most the first 100 characters of the feedback.
            builder.put(CustomEventType.CUSTOM_VALUE_01, fragment.selectedCount.value.toString())
            builder.put(CustomEventType.CUSTOM_VALUE_02, binding.etFeedback.text.toString().take(100))
        }

        /** The feedback write's success listener, as Java callers name it (they return its Unit). */
        @JvmStatic
        fun logFeedbackSuccess(unused: Void?): Any {
            // Returns Unit typed as Any, so Java callers receive a value.
            Timber.d("Feedback added successfully!")
            return Unit
        }
    }

    private fun insertFeedbackToDb() {
        val feedbacksRef = FirebaseDatabase.getInstance().reference.child("feedbacks")
        // Feedback that is blank after trimming, such as three spaces, is never written. push()
        // creates a fresh child key under feedbacks, so entries do not overwrite each other.
        if (binding.etFeedback.text.toString().trim().isEmpty()) return
        feedbacksRef.push().setValue(mapOf("message" to binding.etFeedback.text.toString(), "timestamp" to System.currentTimeMillis()))
            .addOnSuccessListener {
                Timber.d("Feedback added successfully!")
            }.addOnFailureListener { e ->
                Timber.d("Error adding feedback: ${e.message}")
            }.addOnCompleteListener { task ->
                Timber.d("Feedback added successfully!")
            }
    }
}
