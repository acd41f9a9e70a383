/*
 * Home screen for choosing what to trace: a two-column grid of seven categories, plus gallery and
 * camera buttons. Three parallel lists, indexed by adapter position, hold each category's English
 * key, localized string resource and icon. A tap sends the key and translated label to
 * DrawingListActivity. Gallery and camera go through ImagePicker with request codes 102 and 103,
 * and onActivityResult turns the returned URI into a path for DrawingActivity. Gallery and camera
 * first check the permission set chosen by API level. If any permission is missing, they request
 * it with their own code so onRequestPermissionsResult can resume the action.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.adapter.CategoriesAdapter
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityArtDrawBinding
import com.lorvavio.ardrawing.draw.trace.sketch.image_picker.ImagePicker
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.FileUtils
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SpacesItemDecoration

class ArtDrawActivity : BaseActivity<ActivityArtDrawBinding>(),
    CategoriesAdapter.CategoryClickListener {

    /**
     * This list and the two below it are parallel: entry i of each describes the same category, so
     * all three must keep the same length and order.
     */
    private val categoriesImageList = ArrayList<Int>()
    /**
     * Index into the three lists of the most recently tapped category.
     */
    private var categoryPosition = 0
    private val categoriesList = ArrayList<Int>()
    private val categoriesNameList = ArrayList<String>()
    /**
     * Set by initPermission, which initControls runs last. Click handlers read it, which works
     * because taps can only arrive after initControls has finished.
     */
    private lateinit var permission: Array<String>

    /**
     * Permission request codes, matched in onRequestPermissionsResult. They differ from the
     * ImagePicker codes 102 and 103 that onActivityResult handles.
     */
    private val PERMISSION_CODE = 2000
    private val PERMISSION_CODE_1 = 2100
    private val PERMISSION_CODE_GALLERY = 2200
    private val PERMISSION_CODE_CAMERA = 2300

    private var adapter: CategoriesAdapter? = null

    /**
     * Time of the last accepted gallery or camera tap, on the elapsed-realtime clock. Both buttons
     * share it, so a tap on either within 1000 ms of the other is ignored.
     */
    private var mLastClickTime: Long = 0

    override fun createBinding(): ActivityArtDrawBinding {
        return ActivityArtDrawBinding.inflate(layoutInflater)
    }

    /**
     * initPermission runs after listeners and the adapter are set up, and may immediately show the
     * system permission dialog.
     */
    override fun initControls(savedInstanceState: Bundle?) {
        initClick()
        initData()
        initPermission()
    }

    private fun initClick() {
        setClickBack()
        setClickGallery()
        setClickCamera()
    }

    private fun setClickCamera() {
        binding.csCamera.setOnClickListener {
            // Debounce example: if the last tap was at 5000 ms, a tap at 5600 ms gives 600 < 1000
            // and is dropped. A tap at 6000 ms passes and becomes the new reference time.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            // The photo is saved in the app's own external DCIM folder, and the result returns to
            // onActivityResult with code 103.
            if (checkPermission(this, permission)) {  // Open camera
                ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)!!)
                    .start(103)
            } else {  // Request permission to get image
                getPermissions(permission, PERMISSION_CODE_CAMERA)
            }
        }
    }

    private fun setClickGallery() {
        binding.csGallery.setOnClickListener {
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The picked image returns to onActivityResult with code 102.
            if (checkPermission(this, permission)) {  // Open gallery
                ImagePicker.with(this)
                    .galleryOnly()
                    .start(102)
            } else {  // Request permission to get image
                getPermissions(permission, PERMISSION_CODE_GALLERY)
            }
        }
    }

    private fun setClickBack() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        // These English names are what DrawingListActivity receives as "category_name", whatever
        // the UI language is.
        categoriesNameList.addAll(
            listOf(
                "Anime",
                "Drawing Lessons",
                "Animals",
                "People",
                "Nature",
                "Aesthetics",
                "Cars"
            )
        )
        // String resources for the same categories, resolved in the current locale when a category
        // is opened.
        categoriesList.addAll(
            listOf(
                R.string.text_anime,
                R.string.txt_drawing,
                R.string.text_animals,
                R.string.text_people,
                R.string.text_nature,
                R.string.text_aesthetics,
                R.string.text_cars
            )
        )
        categoriesImageList.addAll(
            listOf(
                R.drawable.ic_anime,
                R.drawable.ic_drawing,
                R.drawable.ic_animal,
                R.drawable.ic_people,
                R.drawable.ic_nature,
                R.drawable.ic_aesthetics,
                R.drawable.ic_car
            )
        )

        // The adapter gets icons and labels but not the English names. Taps come back through
        // onCategoryClick as a position.
        adapter = CategoriesAdapter(this, categoriesImageList, categoriesList, this)
        initRecycleView()
    }

    private fun initPermission() {
        // From API 33 (TIRAMISU), image access uses READ_MEDIA_IMAGES instead of the storage
        // permissions. RECORD_AUDIO is requested only on those releases.
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        if (!checkPermission(this, permission)) { // Check permission is all granted, if not, then get permission
            getPermissions(permission, PERMISSION_CODE)
        }
    }

    /**
     * Returns true only when every entry is granted, and true for an empty array. The first denied
     * permission ends the check.
     */
    private fun checkPermission(context: Context, permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun getPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    private fun initRecycleView() {
        binding.rvCategory.hasFixedSize()
        binding.rvCategory.setHasFixedSize(true)
        binding.rvCategory.layoutManager = GridLayoutManager(this, 2)
        binding.rvCategory.addItemDecoration(SpacesItemDecoration(-8))
        binding.rvCategory.adapter = adapter
    }

    /**
     * If any permission is missing, the tap does nothing: no dialog is shown and no message
     * appears.
     */
    override fun onCategoryClick(position: Int) {
        categoryPosition = position
        if (checkPermission(this, permission)) {
            val i = Intent(this, DrawingListActivity::class.java)
            i.putExtra("category_name", categoriesNameList[categoryPosition])
            // The label is resolved here with getString, so it follows the locale that was applied
            // at startup.
            i.putExtra("Dif_Lan_Name", getString(categoriesList[categoryPosition]))
            startActivity(i)
        }
    }

    /**
     * Each branch rechecks the whole permission set instead of reading grantResults, so the action
     * resumes only when all permissions are granted at this moment. The result for
     * PERMISSION_CODE, from the startup request, matches no branch and is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE_1 -> {
                if (checkPermission(this, permission)) {
                    val i = Intent(this, DrawingListActivity::class.java)
                    i.putExtra("category_name", categoriesNameList[categoryPosition])
                    startActivity(i)
                } else {
                    Toast.makeText(
                        this, getString(R.string.txt_please_grant_permissions_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            PERMISSION_CODE_GALLERY -> {
                if (checkPermission(this, permission)) {
                    ImagePicker.with(this)
                        .galleryOnly()
                        .start(102)
                } else {
                    Toast.makeText(
                        this, getString(R.string.txt_please_grant_permissions_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            PERMISSION_CODE_CAMERA -> {
                // Same camera launch as the button handler, repeated here so the action continues
                // after the user grants access.
                if (checkPermission(this, permission)) {
                    ImagePicker.with(this)
                        .cameraOnly()
                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)!!)
                        .start(103)
                } else {
                    Toast.makeText(
                        this, getString(R.string.txt_please_grant_permissions_to_proceed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Get result from gallery or camera
        if (resultCode != RESULT_OK) return
        // Only successful ImagePicker results (102 gallery, 103 camera) go on. Cancellations and
        // other request codes return without any message.
        if (requestCode != 102 && requestCode != 103) return

        // A null intent shows the failure toast. An intent that carries no URI returns silently.
        if (data != null) {
            data.data?.let { uri ->
                val path = FileUtils(this).getPath(uri)
                goToDrawingScreen(path.toString())
            }
        } else {
            Toast.makeText(this, getString(R.string.txt_failed_to_get_image), Toast.LENGTH_SHORT).show()
        }
    }

    private fun goToDrawingScreen(imagePath: String) {
        val intent = Intent(this, DrawingActivity::class.java)
        intent.putExtra("image_path", imagePath)
        // "from_gallery" is true for both gallery and camera images, since both arrive through
        // this method.
        intent.putExtra("from_gallery", true)
        startActivity(intent)
    }
}
