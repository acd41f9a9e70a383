/*
 * Runs a three-page intro pager and then hands over to HomeActivity. customViewPager builds the
 * pages and links the circle indicator to the pager. It also makes Next step forward one page and
 * listens for page changes: on the last page, Skip, Next and the indicator are swapped for Get
 * Started. Skip and Get Started both start HomeActivity and finish this activity, so Back does not
 * return here.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityOnboardingBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>() {

    override fun createBinding(): ActivityOnboardingBinding {
        return ActivityOnboardingBinding.inflate(layoutInflater)

    }

    override fun initControls(savedInstanceState: Bundle?) {
        customViewPager()
        setClickGetStarted()
        setClickSkip()
    }

    private fun setClickSkip() {
        binding.tvSkip.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            // Finishing removes onboarding from the back stack.
            finish()
        }
    }

    private fun setClickGetStarted() {
        binding.tvGetStarted.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    private fun customViewPager(){
        // ViewPagerAdapter matches these type strings: "onboard1" and "onboard2" by name, and
        // "onboard3" through its else branch.
        val list = arrayListOf<OnboardingItem>()
        list.add(OnboardingItem("onboard1"))
        list.add(OnboardingItem("onboard2"))
        list.add(OnboardingItem("onboard3"))

        val adapter = ViewPagerAdapter(list)

        binding.viewPager.adapter = adapter
        binding.circleIndicator.setViewPager(binding.viewPager)

        binding.tvNext.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            // With 3 pages the last index is 2. From page 1 the pager moves to page 2, and on page
            // 2 nothing happens. With no adapter the limit is -1, so the pager never moves.
            if (currentItem < (binding.viewPager.adapter?.count ?: 0) - 1) {
                binding.viewPager.setCurrentItem(currentItem + 1, true)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Hidden controls use INVISIBLE so they keep their layout space. Get Started uses
                // GONE on the other pages, so it takes no space there.
                if (position == (binding.viewPager.adapter?.count ?: 0 ) - 1){
                    binding.tvSkip.visibility = View.INVISIBLE
                    binding.tvNext.visibility = View.INVISIBLE
                    binding.circleIndicator.visibility = View.INVISIBLE
                    binding.tvGetStarted.visibility = View.VISIBLE
                } else {
                    binding.tvSkip.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.VISIBLE
                    binding.circleIndicator.visibility = View.VISIBLE
                    binding.tvGetStarted.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

}
