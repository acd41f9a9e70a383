/*
 * Previews one image and hands it on to the drawing screen. getDataIntent loads "image_path" as a
 * path inside the app's assets through Glide and reads "from_gallery". The continue button
 * forwards both values unchanged to DrawingActivity and closes this screen. initClick runs before
 * getDataIntent, but the listeners read imagePath and fromGallery only when tapped, after both are
 * set.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityHelpBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    private var imagePath: String = ""
    /**
     * Time of the last accepted continue tap in elapsedRealtime milliseconds; starting at 0 lets
     * the first tap through.
     */
    private var mLastClickTime: Long = 0
    private var fromGallery: Boolean = false
    override fun createBinding(): ActivityHelpBinding {
        return ActivityHelpBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        initClick()
        getDataIntent()
    }

    private fun getDataIntent() {
        imagePath = intent.getStringExtra("image_path") ?: ""
        val requestOptions = RequestOptions()
        Glide.with(this)
            .load("file:///android_asset/$imagePath")
            .apply(
                requestOptions.transform(CenterInside(), RoundedCorners(16))
                    .placeholder(R.drawable.ic_img_loader)
                    .error(R.drawable.ic_img_loader)
            )
            .into(getBinding().imgPreview)
        fromGallery = intent.getBooleanExtra("from_gallery", false)

    }

    private fun initClick() {
        setClickBack()
        setClickContinue()
    }

    private fun setClickContinue() {
        getBinding().tvContinue.setOnClickListener {
            // Taps within 1000 ms of the last accepted one are dropped, so taps at 5000 and 5600
            // start only one DrawingActivity.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(this@HelpActivity, DrawingActivity::class.java)
            intent.putExtra("image_path", imagePath)
            intent.putExtra("from_gallery", fromGallery)
            startActivity(intent)
            // Closing the preview means going back from the drawing screen returns to the list.
            finish()
        }
    }

    private fun setClickBack() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }
    }
}
