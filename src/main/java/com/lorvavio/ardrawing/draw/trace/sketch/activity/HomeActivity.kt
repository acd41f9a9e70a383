/*
 * Main menu that opens the art draw, tutorial and settings screens and lets the user pick an image
 * from the gallery or camera to draw from. On start it asks for a version-dependent permission
 * set; the picker buttons later check only pickerPermission and request it when something is
 * missing. Picker results come back to onActivityResult under codes 102 and 103, where the
 * returned URI becomes a file path sent to DrawingActivity. A RESULT_OK from settings reapplies
 * the saved language and refreshes the visible labels.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.Html
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityHomeBinding
import com.lorvavio.ardrawing.draw.trace.sketch.image_picker.ImagePicker
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.FileUtils
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SharedPefManager
import java.util.Locale

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * Shared by the gallery and camera buttons, so a tap on either blocks both for one second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Assigned in initPermission; the click handlers registered before it read it only when
     * tapped, after it is set.
     */
    private lateinit var permission: Array<String>
    // The pickers and the drawing screen they lead to need all of these but notifications.
    private val pickerPermission get() = permission.filter { it != Manifest.permission.POST_NOTIFICATIONS }.toTypedArray()
    private val PERMISSION_CODE = 2000
    private val PERMISSION_CODE_1 = 2100
    private val PERMISSION_CODE_GALLERY = 2200
    private val PERMISSION_CODE_CAMERA = 2300
    private val requestCodeToSetting = 1000

    override fun createBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        initClick()
        initPermission()
    }

    private fun initPermission() {
        // On API 33 and up, images are read with READ_MEDIA_IMAGES and audio recording is also
        // requested; older versions ask for the storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            permission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        // Requests the whole set at once, and only when at least one entry is not yet granted.
        if (!checkPermission(this, permission)) {
            getPermissions(permission, PERMISSION_CODE)
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array counts as all granted.
     */
    private fun checkPermission(context: Context, permissions: Array<String>): Boolean {
        for (str in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    str
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun getPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            permissions,
            requestCode
        )
    }

    private fun initClick() {
        setClickSetting()
        setClickArtDraw()
        setClickCamera()
        setClickGallery()
        setClickTutorial()
    }

    private fun setClickTutorial() {
        getBinding().csDrawTutorial.setOnClickListener {
            startActivity(Intent(this, TutorialActivity::class.java))
        }
    }

    private fun setClickGallery() {
        getBinding().csGallery.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // When granted, opens the gallery-only picker under code 102; otherwise it only asks
            // for the permissions, and nothing is picked on this tap.
            if (checkPermission(this, pickerPermission)) {
                ImagePicker.with(this)
                    .galleryOnly().start(102)
            } else {
                getPermissions(pickerPermission, PERMISSION_CODE_GALLERY)
            }

        }
    }

    private fun setClickCamera() {
        getBinding().csCamera.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (checkPermission(this, pickerPermission)) {
                // Captured photos are saved to the app's own external DCIM folder, and the result
                // arrives under code 103.
                ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)!!)
                    .start(103)
            } else {
                getPermissions(pickerPermission, PERMISSION_CODE_CAMERA)
            }
        }
    }

    private fun setClickArtDraw() {
        getBinding().csEdit.setOnClickListener {
            startActivity(Intent(this, ArtDrawActivity::class.java))
        }
    }

    private fun setClickSetting() {
        getBinding().ivSetting.setOnClickListener {
            // Started for a result so that onActivityResult can reapply the language when settings
            // return RESULT_OK.
            startActivityForResult(Intent(this, SettingActivity::class.java), requestCodeToSetting)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeToSetting && resultCode == RESULT_OK) {
            val config = Configuration()
            // Reads the key LanguageActivity writes, using "en" when nothing is saved or the value
            // is null.
            val lang = SharedPefManager(this).getString("language_selected", "en") ?: "en"
            val locale = Locale(lang)
            // Both the default locale and the base context's configuration are changed before
            // updateLanguage, so its getString calls resolve in the chosen language.
            Locale.setDefault(locale)
            config.locale = locale
            baseContext.resources
                .updateConfiguration(config, baseContext.resources.displayMetrics)
            updateLanguage()
        }
        // A picked image from the gallery (102) or the camera (103) opens the drawing screen.
        if ((requestCode == 102 || requestCode == 103) && resultCode == RESULT_OK) {
            // A null intent or URI opens nothing; otherwise FileUtils turns the URI into a path,
            // and from_gallery is true here, while images that reach DrawingActivity through
            // HelpActivity from the asset lists carry false.
            data?.data?.let { uri ->
                val intent = Intent(this, DrawingActivity::class.java)
                intent.putExtra("image_path", FileUtils(this).getPath(uri))
                intent.putExtra("from_gallery", true)
                startActivity(intent)
            }
        }
    }

    private fun updateLanguage() {
        // Only these four labels are refreshed, and the art draw title is wrapped in italics
        // through HTML.
        getBinding().tvArtDraw.text = Html.fromHtml("<i>"+getString(R.string.txt_art_draw)+"</i>")
        getBinding().tvCamera.text = getString(R.string.txt_camera)
        getBinding().tvGallery.text = getString(R.string.txt_gallery)
        getBinding().tvDrawTutorial.text = getString(R.string.txt_draw_tutorial)
    }

}
