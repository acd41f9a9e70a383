package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivitySplashBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private val handler = Handler(Looper.getMainLooper())

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        setFullScreen()
        navigateToOnboarding()
    }


    /**
     * After 4000 ms on the main looper, opens onboarding and finishes, so Back never returns to
     * the splash. Leaving the splash sooner (Back, rotation) drops the hand-over.
     */
    private fun navigateToOnboarding() {
        handler.postDelayed({
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        }, 4000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Lets the window lay out beyond the screen decorations, under the system bars.
     */
    private fun setFullScreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
