/*
 * Sits between the caller and the camera app. openCamera makes an empty temp file and shares it
 * through the FileProvider, and onActivityResult turns the camera's answer into this activity's
 * own result. photoFile is the state they share. onSaveInstanceState keeps it, so a recreated
 * instance can still report the file.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.image_picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.FileProvider

import com.lorvavio.ardrawing.draw.trace.sketch.R

import java.io.File
import java.io.IOException

/**
 * Has the camera app write a new photo to a file in the save folder, handed over through the
 * FileProvider, and returns that file's uri.
 */
class ImagePickerActivity : Activity() {

    /**
     * Set once the temp file exists; stays null if creating it failed.
     */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app may outlive this activity, so the photo's file is kept across a restart.
        photoFile = savedInstanceState?.getString(STATE_PHOTO_FILE)?.let { File(it) }
        // Only a fresh start opens the camera; a recreated instance is already waiting for the
        // camera's result.
        if (savedInstanceState == null) {
            openCamera()
        }
    }

    private fun openCamera() {
        val file = try {
            // The save folder extra is required: without it, the !! throws. The name is IMG_
            // followed by generated digits and .jpg, inside that folder.
            File.createTempFile("IMG_", ".jpg", File(intent.getStringExtra(EXTRA_SAVE_DIR)!!))
        } catch (e: IOException) {
            fail(R.string.error_failed_to_create_camera_image_file)
            return
        }
        photoFile = file
        val authority = packageName + getString(R.string.image_picker_provider_authority_suffix)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // getUriForFile needs this authority to match a declared FileProvider, otherwise it throws
        // IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, authority, file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: ActivityNotFoundException) {
            fail(R.string.error_camera_app_not_found)
        }
    }

    private fun fail(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHOTO_FILE, photoFile?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a photo the result stays RESULT_CANCELED, an activity's default.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(photoFile)))
        }
        finish()
    }

    companion object {
        const val EXTRA_SAVE_DIR = "save_dir"
        private const val STATE_PHOTO_FILE = "photo_file"
        private const val REQUEST_CAMERA = 1
    }
}
