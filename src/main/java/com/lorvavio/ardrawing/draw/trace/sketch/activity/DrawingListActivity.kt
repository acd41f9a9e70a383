/*
 * Shows a two-column grid of the images in one assets folder and opens the preview screen for the
 * tapped image. getDataIntent picks the folder from the intent, sets the title, lists the folder
 * into paths and builds the adapter, and only then initRecycleView attaches it. drawingList is
 * filled before the adapter is made, and onDrawingClick indexes that same list, so grid positions
 * and click positions match.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvavio.ardrawing.draw.trace.sketch.adapter.DrawingListAdapter
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityDrawingListBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SpacesItemDecoration
import java.io.File
import java.io.IOException

class DrawingListActivity : BaseActivity<ActivityDrawingListBinding>(),
    DrawingListAdapter.DrawingListClickListener {

    /**
     * Holds asset-relative paths such as "Animals/cat.png", in the order the assets listing
     * returned them.
     */
    private lateinit var drawingList: ArrayList<String>
    private var categoryName: String = ""
    private lateinit var adapter: DrawingListAdapter
    override fun createBinding(): ActivityDrawingListBinding {
        return ActivityDrawingListBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        drawingList = ArrayList()
        getDataIntent()
        initClick()
    }

    private fun getDataIntent() {
        // A missing or empty extra both fall back to "Animals", so the folder read below is never
        // blank.
        categoryName = if (!intent.getStringExtra("category_name").isNullOrEmpty()) {
            intent.getStringExtra("category_name")!!
        } else {
            "Animals"
        }
        getBinding().label.text = categoryName
        // This extra changes only the shown title; the folder listed below is still categoryName.
        if (intent.getStringExtra("Dif_Lan_Name") != null) {
            getBinding().label.text = intent.getStringExtra("Dif_Lan_Name")
        }
        drawingList = addAssetsImages(categoryName)
        adapter = DrawingListAdapter(this, drawingList, this)
        initRecycleView()
    }

    private fun initRecycleView() {
        getBinding().rvListDrawing.hasFixedSize()
        getBinding().rvListDrawing.setHasFixedSize(true)
        getBinding().rvListDrawing.layoutManager = GridLayoutManager(this, 2)
        getBinding().rvListDrawing.addItemDecoration(SpacesItemDecoration(-8))
        getBinding().rvListDrawing.adapter = adapter
    }


    /**
     * Joins folder and entry name, so "Animals" with "cat.png" gives "Animals/cat.png"; on
     * IOException whatever was added so far is returned, possibly an empty list.
     */
    private fun addAssetsImages(folderPath: String): ArrayList<String> {
        val imageTitles = ArrayList<String>()
        try {
            val pngItems = assets.list(folderPath)
            for (png in pngItems!!) {
                val imagePath = folderPath + File.separator + png
                imageTitles.add(imagePath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageTitles
    }

    private fun initClick() {
        setClickBack()
    }

    private fun setClickBack() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Sends the asset-relative path, which HelpActivity prefixes with the asset URI to load the
     * image.
     */
    override fun onDrawingClick(position: Int) {
        val intent = Intent(this, HelpActivity::class.java)
        intent.putExtra("image_path", drawingList[position])
        startActivity(intent)
    }

}
