/*
 * A fluent Builder collects the source and the save folder. Its start then launches either
 * ImagePickerActivity for the camera or the system content picker for the gallery.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.image_picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast

import com.lorvavio.ardrawing.draw.trace.sketch.R

import java.io.File

/**
 * Opens the camera app or the gallery. The caller's onActivityResult gets RESULT_OK with the
 * image's uri as the result's data, or RESULT_CANCELED when the user backs out.
 */
class ImagePicker {

    companion object {
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }
    }

    class Builder(private val activity: Activity) {
        /**
         * Gallery is the default; of cameraOnly and galleryOnly, the last call wins.
         */
        private var camera = false
        /**
         * Only the camera path reads this. Starting the camera without calling saveDir throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var saveDir: File

        fun cameraOnly(): Builder {
            camera = true
            return this
        }

        fun galleryOnly(): Builder {
            camera = false
            return this
        }

        /**
         * The folder the camera photo is saved in.
         */
        fun saveDir(file: File): Builder {
            saveDir = file
            return this
        }

        fun start(requestCode: Int) {
            if (camera) {
                val intent = Intent(activity, ImagePickerActivity::class.java)
                // The folder goes as a path string under EXTRA_SAVE_DIR, where ImagePickerActivity
                // creates the photo file.
                intent.putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir.path)
                activity.startActivityForResult(intent, requestCode)
                return
            }
            try {
                activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
            } catch (e: ActivityNotFoundException) {
                // With no app to pick from, only a toast shows and the caller gets no result at
                // all.
                Toast.makeText(activity, R.string.error_failed_pick_gallery_image, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
