package com.android.haki.system

import O.K_2
import P2.c_2
import P2.n_2
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Q0_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.haki.R
import com.google.firebase.analytics.FirebaseAnalytics
import d.u_2
import i5.h_2
import l5.a_2

class HakiCrashHandlerActivity : AppCompatActivity() {
    val tag: String = "HakiCrashHandlerActivity"
    var feedbackText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fall back to the app theme when the current theme lacks the attribute
        val a = this.theme.obtainStyledAttributes(
            intArrayOf(R.attr.gestureDetector)
        )
        // The theme must be switched before the layout is inflated, or the views pick up the old
        // theme's attributes.
        if (!a.hasValue(0)) {
            setTheme(R.style.Theme_FlashPayApp_NoActionBar)
        }
        // Recycle the typed array once the attribute is checked, since it is not reused.
        a.recycle()

        u_2.a(this)
        val binding = I2.c_2.bind(
            layoutInflater.inflate(R.layout.stub_activity_crash, null, false)
        )
        val root: ConstraintLayout = binding.a

        setContentView(root)

        K_2.n(root, c_2(1))

        h_2.g(this)

        a_2.a().logEvent("scCrashHandler", Bundle())
        val analytics: FirebaseAnalytics = a_2.a()
        val bundle = Bundle()
        // These keys and the "screen_view" event follow the standard Firebase Analytics
        // screen-tracking parameters.
        bundle.putString("screen_name", "scCrashHandler")
        bundle.putString("screen_class", "scCrashHandler")
        analytics.logEvent("screen_view", bundle)

        binding.c.addTextChangedListener(Q0_2(this, 1))
        binding.b.setOnClickListener(n_2(this, 0))

        val helpTxt = binding.d
        // OR-ing keeps the existing paint flags and only adds the underline.
        helpTxt.paintFlags = helpTxt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        helpTxt.setOnClickListener(n_2(this, 1))
    }
}
