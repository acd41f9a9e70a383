/*
 * Shows the two tutorial pages in a ViewPager and closes on the back arrow. BaseActivity sets the
 * binding as content before it calls initControls, so the binding's views are ready here.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.os.Bundle

import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityTutorialBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity

class TutorialActivity : BaseActivity<ActivityTutorialBinding>() {

    override fun createBinding(): ActivityTutorialBinding {
        return ActivityTutorialBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        // "onboard1" is the trace page; any other type is the sketch page.
        val list = arrayListOf(OnboardingItem("onboard1"), OnboardingItem("onboard2"))
        binding.viewPager.adapter = TutorialViewPagerAdapter(list)
        binding.ivBack.setOnClickListener {
            // Back only finishes, so the screen that opened this one shows again.
            finish()
        }
    }
}
