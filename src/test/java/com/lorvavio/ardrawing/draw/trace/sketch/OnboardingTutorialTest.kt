/*
 * Checks the onboarding pager's controls, the ways out of onboarding, and the tutorial pages
 * opened from Home and from the drawing screen. Onboarding's Skip, Next, indicator and Get Started
 * visibility follow the page being shown, so the test moves the pager both by Next clicks and by
 * setting currentItem directly. Each way out must start HomeActivity and finish onboarding.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HomeActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.OnboardingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTutorialTest {

    @Test
    fun nextWalksThePagesAndTheLastOneShowsGetStarted() {
        val onboarding = start(OnboardingActivity::class.java)
        val binding = onboarding.binding
        // There are three pages, so two Next clicks reach the last index, 2.
        assertEquals(3, binding.viewPager.adapter!!.count)
        binding.tvNext.performClick()
        binding.tvNext.performClick()
        assertEquals(2, binding.viewPager.currentItem)
        // On the last page Skip, Next and the indicator are INVISIBLE, which keeps their space,
        // while Get Started is VISIBLE.
        assertEquals(View.INVISIBLE, binding.tvSkip.visibility)
        assertEquals(View.INVISIBLE, binding.tvNext.visibility)
        assertEquals(View.INVISIBLE, binding.circleIndicator.visibility)
        assertEquals(View.VISIBLE, binding.tvGetStarted.visibility)

        binding.tvNext.performClick()
        // Next on the last page does nothing: the index stays at 2.
        assertEquals(2, binding.viewPager.currentItem)

        // Setting the page directly still updates the controls, so visibility follows the current
        // page and not the clicks.
        binding.viewPager.currentItem = 1
        assertEquals(View.VISIBLE, binding.tvSkip.visibility)
        assertEquals(View.VISIBLE, binding.circleIndicator.visibility)
        assertEquals(View.GONE, binding.tvGetStarted.visibility)
    }

    @Test
    fun skipAndGetStartedOpenHome() {
        val skipped = start(OnboardingActivity::class.java)
        skipped.binding.tvSkip.performClick()
        // Skip and Get Started both open Home and finish onboarding.
        startNext(skipped, HomeActivity::class.java)
        assertTrue(skipped.isFinishing)

        val started = start(OnboardingActivity::class.java)
        started.binding.tvGetStarted.performClick()
        startNext(started, HomeActivity::class.java)
        assertTrue(started.isFinishing)
    }

    @Test
    fun tutorialShowsTraceThenSketchFromHomeAndDrawing() {
        // Permissions are granted so Home does not stop at a permission request.
        grantPermissions()
        val home = start(HomeActivity::class.java)
        home.binding.csDrawTutorial.performClick()
        val tutorial = startNext(home, TutorialActivity::class.java)

        val pager = tutorial.binding.viewPager
        // Page 0 is the trace tutorial and page 1 the sketch tutorial. Each shows its own image
        // and hides the other's as INVISIBLE.
        val trace = pager.getChildAt(0)
        val sketch = pager.getChildAt(1)
        assertEquals("How to use Trace", trace.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(View.VISIBLE, trace.findViewById<View>(R.id.ivTrace1).visibility)
        assertEquals(View.INVISIBLE, trace.findViewById<View>(R.id.ivSketch1).visibility)
        assertEquals("How to use Sketch", sketch.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(View.VISIBLE, sketch.findViewById<View>(R.id.ivSketch2).visibility)
        assertEquals(View.INVISIBLE, sketch.findViewById<View>(R.id.ivTrace2).visibility)
        tutorial.binding.ivBack.performClick()
        assertTrue(tutorial.isFinishing)

        val drawing = start(DrawingActivity::class.java,
            Intent(app, DrawingActivity::class.java).putExtra("image_path", "Animals/1.png"))
        // The drawing screen's tutorial button opens the same TutorialActivity.
        drawing.binding.ivDrawTutorial.performClick()
        startNext(drawing, TutorialActivity::class.java)
    }
}
