/*
 * A pager adapter that builds tutorial pages, each from a freshly inflated ItemTutorialBinding.
 * Only the type "onboard1" gets the trace title, trace text and trace images. Every other type
 * gets the sketch version. instantiateItem adds the page's root view to the container and returns
 * that same view as the page key. isViewFromObject matches pages by equality, and destroyItem
 * removes them.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ItemTutorialBinding

import java.util.ArrayList

class TutorialViewPagerAdapter(private var pagerList: ArrayList<OnboardingItem>,
) : PagerAdapter() {
    override fun getCount(): Int {
        return pagerList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTutorialBinding.inflate(LayoutInflater.from(container.context), container, false)
        val item = pagerList[position]
        // For a list of types ["onboard1", "onboard2"], page 0 shows trace and page 1 shows
        // sketch.
        if (item.type == "onboard1"){
            binding.tvTitle.text = container.context.getString(R.string.txt_how_to_use_trace)
            binding.tvContent1.text = container.context.getString(R.string.txt_content_trace_1)
            binding.tvContent2.text = container.context.getString(R.string.txt_content_trace_2)
            binding.ivTrace1.visibility = View.VISIBLE
            binding.ivTrace2.visibility = View.VISIBLE
            // The unused images are INVISIBLE rather than GONE, so both variants keep the same
            // layout.
            binding.ivSketch1.visibility = View.INVISIBLE
            binding.ivSketch2.visibility = View.INVISIBLE
        } else {
            binding.tvTitle.text = container.context.getString(R.string.txt_how_to_use_sketch)
            binding.tvContent1.text = container.context.getString(R.string.txt_content_sketch_1)
            binding.tvContent2.text = container.context.getString(R.string.txt_content_sketch_2)
            binding.ivTrace1.visibility = View.INVISIBLE
            binding.ivTrace2.visibility = View.INVISIBLE
            binding.ivSketch1.visibility = View.VISIBLE
            binding.ivSketch2.visibility = View.VISIBLE
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem always returns the inflated root View.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

}
