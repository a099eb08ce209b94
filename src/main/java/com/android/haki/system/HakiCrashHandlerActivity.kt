/*
 * Shows a crash screen: it picks a fallback theme when needed, inflates the crash layout edge to
 * edge with inset padding, logs two analytics events, and hooks the feedback field, send button
 * and help text to listeners that each receive this activity.
 */
package com.android.haki.system

import android.graphics.Paint
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.android.haki.R
import com.android.haki.databinding.StubActivityCrashBinding
import com.google.firebase.analytics.FirebaseAnalytics
import i5.h_2

class HakiCrashHandlerActivity : AppCompatActivity() {
    val tag: String = "HakiCrashHandlerActivity"
    /**
     * Public and mutable, so listeners handed this activity can reach it.
     */
    var feedbackText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fall back to the app theme when the current theme lacks the attribute
        val a = this.theme.obtainStyledAttributes(
            intArrayOf(R.attr.gestureDetector)
        )
        // Checked before inflation so the fallback theme applies to the inflated views.
        if (!a.hasValue(0)) {
            setTheme(R.style.Theme_FlashPayApp_NoActionBar)
        }
        a.recycle()

        enableEdgeToEdge()
        val binding = StubActivityCrashBinding.bind(
            layoutInflater.inflate(R.layout.stub_activity_crash, null, false)
        )
        val root: ConstraintLayout = binding.root

        setContentView(root)

        ViewCompat.setOnApplyWindowInsetsListener(root, SystemBarsPaddingListener(1))

        h_2.g(this)

        // A custom event with no parameters, followed by a screen_view event.
        FirebaseAnalytics.getInstance(this).logEvent("scCrashHandler", Bundle())
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("screen_name", "scCrashHandler")
        bundle.putString("screen_class", "scCrashHandler")
        analytics.logEvent("screen_view", bundle)

        binding.edtFeedback.addTextChangedListener(FeedbackTextWatcher(this, 1))
        // Same listener class as the help text; the integer argument tells the two apart.
        binding.btnSend.setOnClickListener(CrashScreenClickListener(this, 0))

        val helpTxt = binding.tvHelp
        // OR keeps the existing flags and only adds underlining.
        helpTxt.paintFlags = helpTxt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        helpTxt.setOnClickListener(CrashScreenClickListener(this, 1))
    }
}
