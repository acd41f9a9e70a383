/*
 * A pager adapter for the onboarding pages. It chooses an image, a title and body text from each
 * item's type. "onboard1" and "onboard2" are matched by name. Any other string, including
 * "onboard3", gets the third image and title with the body hidden. As in the tutorial adapter, the
 * inflated root view is added to the container and returned as the page key. isViewFromObject
 * compares it by equality and destroyItem removes it.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.PagerAdapter

import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ItemOnboardingBinding

import java.util.ArrayList

class ViewPagerAdapter(private var pagerList: ArrayList<OnboardingItem>,
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return pagerList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each call inflates a new binding, so a change made for one page, such as hiding the
            // body, never carries over to another page.
            val binding = ItemOnboardingBinding.inflate(LayoutInflater.from(container.context), container, false)
            val item = pagerList[position]
            when (item.type) {
                "onboard1" -> {
                    binding.ivOnboarding.setImageDrawable(
                        AppCompatResources.getDrawable(container.context, R.drawable.ic_onboarding_1))
                    binding.title.text = container.context.getString(R.string.txt_title_onboard_1)
                    binding.content.text = container.context.getString(R.string.txt_content_onboard_1)
                }
                "onboard2" -> {
                    binding.ivOnboarding.setImageDrawable(
                        AppCompatResources.getDrawable(container.context, R.drawable.ic_onboarding_2))
                    binding.title.text = container.context.getString(R.string.txt_title_onboard_2)
                    binding.content.text = container.context.getString(R.string.txt_content_onboard_2)
                }
                else -> {
                    binding.ivOnboarding.setImageDrawable(
                        AppCompatResources.getDrawable(container.context, R.drawable.ic_onboarding_3))
                    binding.title.text = container.context.getString(R.string.txt_title_onboard_3)
                    // On the last page the body is GONE, so it takes no space below the title.
                    binding.content.visibility = View.GONE
                }
            }

            // The page must be added to the container here. The returned view is only the key that
            // the pager later hands back.
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast holds because instantiateItem always returns the inflated root View.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

}
