/*
 * Shows the live camera preview with a chosen picture laid over it at adjustable opacity so the
 * user can trace it. The picture comes from an asset or file path in the launching intent, or
 * later from the image picker, and is kept in bmOriginal; flipping replaces it with a mirrored
 * copy. Tapping the image button runs an edge-detection filter on a single background thread
 * behind a progress dialog, and that dialog's dismissal swaps the overlay between the original and
 * the sketch with its white made transparent. Camera use waits for every permission in a
 * version-specific list, requested with code 2200 from onResume and 1200 before picking a photo;
 * the camera opens in onResume and closes in onPause.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityDrawingBinding
import com.lorvavio.ardrawing.draw.trace.sketch.image_picker.ImagePicker
import com.lorvavio.ardrawing.draw.trace.sketch.utils.AppConstant
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.FileUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.controls.Flash
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Screen state lives in the fields below and is changed on the main thread, except that the
 * conversion task reads bmOriginal and isEditSketch and writes convertedBitmap from the executor
 * thread.
 */
class DrawingActivity : BaseActivity<ActivityDrawingBinding>() {
    /**
     * Holds an asset name or a file path, depending on the from_gallery extra read in
     * initControls.
     */
    private var imagePath: String? = null
    private var getPhotoFromGallery: Boolean = false
    /**
     * The picture shown when no sketch is shown; the intent, the picker result and flip replace
     * it, and each conversion starts from it.
     */
    private var bmOriginal: Bitmap? = null
    private var isTorchOn = false
    private var isFlip: Boolean = false
    /**
     * True while objImage shows convertedBitmap instead of bmOriginal; handleConvertDismiss is the
     * only place that changes it.
     */
    private var isEditSketch: Boolean = false
    private var isLock: Boolean = false
    /**
     * Assigned in initControls and read by onResume and the click handlers, so it must be set
     * before any of them runs or the access throws.
     */
    private lateinit var permission: Array<String>

    /**
     * Replaced by each conversion; onPause and the background task dismiss whichever dialog this
     * field holds at that moment.
     */
    private var ringProgressDialog: ProgressDialog? = null
    private lateinit var executorService: ExecutorService
    /**
     * Latest sketch result; it keeps its value until a later successful conversion overwrites it.
     */
    private var convertedBitmap: Bitmap? = null
    /**
     * elapsedRealtime of the last accepted camera-button tap, used for a one-second debounce.
     */
    private var mLastClickTime: Long = 0
    private var isFlashSupported = false // Store flash support state


    override fun createBinding(): ActivityDrawingBinding {
        return ActivityDrawingBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // All permissions in the array must be granted before the camera opens. Each call
        // replaces the listener on cameraView.
        if (checkPermission(this, permission)) {
            binding.cameraView.open()
            binding.cameraView.clearFocus()
            setupCameraCallbacks() // Call a method to handle camera setup
        } else {
            getPermissions(permission, 2200)
        }
    }

    /**
     * The listener fires on each camera open, so after every resume the flash button is rebuilt
     * from what that camera reports.
     */
    private fun setupCameraCallbacks() {
        binding.cameraView.clearCameraListeners()
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(cameraOptions: CameraOptions) {
                super.onCameraOpened(cameraOptions)
                isFlashSupported = cameraOptions.supportedFlash.contains(Flash.TORCH)
                setupFlashButton()
            }
        })
    }

    /**
     * Colors follow cameraView.flash, the mode actually set on the view, rather than isTorchOn:
     * primary when it is TORCH, neutral otherwise.
     */
    fun setupFlashButton() {
        if (isFlashSupported) {
            binding.csFlash.visibility = View.VISIBLE
            if (binding.cameraView.flash != Flash.TORCH) {
                binding.ivFlash.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorNeutral5)
                )
                binding.tvFlashLight.setTextColor(ContextCompat.getColor(this, R.color.colorNeutral5))
            } else {
                // Flash is on, update UI to reflect that
                binding.ivFlash.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimary01)
                )
                binding.tvFlashLight.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary01))
            }
        } else {
            // Flash not supported, hide the button
            binding.csFlash.visibility = View.GONE
        }
    }

    private fun getPermissions(
        permission: Array<String>,
        requestCode: Int
    ) {
        ActivityCompat.requestPermissions(this, permission, requestCode)
    }

    /**
     * Stops at the first permission not granted and logs its name; an empty array yields true.
     * Example: with CAMERA granted but RECORD_AUDIO denied, the loop logs RECORD_AUDIO and returns
     * false without checking READ_MEDIA_IMAGES.
     */
    private fun checkPermission(context: Context, permissions: Array<String>): Boolean {
        var hasAllPermissions = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                hasAllPermissions = false
                Log.e("TAG", "checkPermission: " + permission)
                break
            }
        }
        return hasAllPermissions
    }


    override fun initControls(savedInstanceState: Bundle?) {
        initClick()
        executorService = Executors.newSingleThreadExecutor()
        // API 33 and up asks for camera, microphone and media images; older versions ask for
        // camera and external storage read and write. The same array gates both the preview and
        // the picker.
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        // from_gallery false means imagePath names an asset, true means a file path; the extras
        // bundle itself must be present.
        imagePath = intent.extras!!.getString("image_path")
        val isFromGallery = intent.getBooleanExtra("from_gallery", false)
        // A missing or empty path skips loading and the seek bar setup, leaving the overlay empty.
        if (imagePath?.isNotEmpty() == true) {
            bmOriginal = if (!isFromGallery) {
                AppConstant.getBitmapFromAsset(this, imagePath)
            } else {
                AppConstant.getBitmap(imagePath)
            }
            if (bmOriginal != null) {
                binding.objImage.setImageBitmap(bmOriginal)
            } else {
                Toast.makeText(this,getString(R.string.txt_some_issue_with_this_image_try_another_one),Toast.LENGTH_SHORT).show()
            }
            // 0.6 matches the seek bar's starting progress of 6 set next, since progress maps to
            // alpha as progress divided by 10.
            binding.objImage.alpha = 0.6f
            setUpSeeker()
        }
        // The animation view shows for 5000 ms after start and is then hidden by a callback on the
        // main looper.
        binding.animationView.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                binding.animationView.visibility = View.GONE
            },
            5000
        )
    }

    /**
     * Each step of progress is a tenth of opacity: progress 3 gives alpha 0.3, progress 10 gives
     * 1.0.
     */
    private fun setUpSeeker() {
        binding.alphaSeek.progress = 6
        binding.alphaSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.objImage.alpha = progress / 10.0f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initClick() {
        setClickBack()
        setClickFlash()
        setClickImage()
        setClickLock()
        setClickFlip()
        setClickCamera()
        setClickTutorial()
    }

    private fun setClickTutorial() {
        binding.ivDrawTutorial.setOnClickListener {
            startActivity(Intent(this@DrawingActivity, TutorialActivity::class.java))
        }
    }

    private fun setClickCamera() {
        binding.csCamera.setOnClickListener {
            // Taps within 1000 ms of the last accepted one are dropped: after a tap accepted at
            // 1000 ms, one at 1500 ms is ignored and one at 2100 ms passes and becomes the new
            // reference.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // Marks the request as a camera capture so the 1200 permission result reopens the
            // camera picker rather than the gallery.
            getPhotoFromGallery = false
            if (checkPermission(this, permission)) {
                // Result code 103 is matched in onActivityResult; the photo is saved under the
                // app's DCIM external files directory.
                ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)!!)
                    .start(103)
            } else {
                // Code 1200 brings onRequestPermissionsResult back to the picker once everything
                // is granted.
                getPermissions(permission, 1200)
            }
        }
    }

    private fun setClickFlip() {
        binding.csFlip.setOnClickListener {
            // Direction 2 mirrors horizontally and replaces bmOriginal. Two taps restore the first
            // orientation, and isFlip tracks that parity. Later sketch conversions start from the
            // flipped bitmap, and a sketch on show gives way to the flipped original.
            bmOriginal = flip(bmOriginal, 2)
            if (bmOriginal != null) {
                binding.objImage.setImageBitmap(bmOriginal)
                if (isEditSketch) handleConvertDismiss()
                if (!isFlip) {
                    isFlip = true
                    binding.ivFlip.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary01
                        )
                    )
                    binding.tvFlip.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary01
                        )
                    )
                } else {
                    isFlip = false
                    binding.ivFlip.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorNeutral5
                        )
                    )
                    binding.tvFlip.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorNeutral5
                        )
                    )
                }
            }
        }
    }


    private fun setClickLock() {
        // Each tap toggles isLock and sets objImage enabled to the opposite value, with the lock
        // icon and label color swapped to match.
        binding.csLock.setOnClickListener {
            if (isLock) {
                binding.objImage.isEnabled = true
                isLock = false
                binding.ivLock.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_dr_lock
                    )
                )
                binding.tvLock.setTextColor(ContextCompat.getColor(this, R.color.colorNeutral5))
            } else {
                binding.objImage.isEnabled = false
                isLock = true
                binding.ivLock.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_dr_lock_color
                    )
                )
                binding.tvLock.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary01))
            }
        }
    }


    private fun setClickImage() {
        // Each tap starts a conversion whose dismissal toggles between sketch and original, so
        // alternate taps show and hide the sketch.
        binding.csImage.setOnClickListener {
            convertBorderBitmap()
        }
    }

    private fun setClickFlash() {
        // Toggles the torch through isTorchOn and sets cameraView.flash to TORCH or OFF, coloring
        // icon and label primary while it is on.
        binding.csFlash.setOnClickListener {
            if (isTorchOn) {
                isTorchOn = false
                binding.ivFlash.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorNeutral5
                    )
                )
                binding.tvFlashLight.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorNeutral5
                    )
                )
                binding.cameraView.flash = Flash.OFF
            } else {
                isTorchOn = true
                binding.ivFlash.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary01
                    )
                )
                binding.tvFlashLight.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary01
                    )
                )
                binding.cameraView.flash = Flash.TORCH
            }
        }
    }

    private fun setClickBack() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Both codes recheck the whole permission array rather than reading grantResults. 1200 goes on
     * to the picker or shows a toast; 2200 opens the camera as onResume does or, if anything is
     * still denied, closes the screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1200) {
            if (!checkPermission(this, this.permission)) {
                Toast.makeText(
                    this,
                    getString(R.string.txt_please_grant_the_permission_to_proceed),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (getPhotoFromGallery) {
                    // Gallery picks come back as result code 102.
                    ImagePicker.with(this).galleryOnly().start(102)
                } else {
                    ImagePicker.with(this)
                        .cameraOnly()
                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM)!!)
                        .start(103)
                }
            }
        }
        if (requestCode == 2200) {
            if (checkPermission(this, permission)) {
                binding.cameraView.open()
                binding.cameraView.clearFocus()
                setupCameraCallbacks() // Call a method to handle camera setup
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_please_grant_permissions_to_proceed),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Runs on the main thread: builds a non-cancelable dialog, shows it and queues the filter on
     * the single-thread executor, so repeated taps run one after another. The dismiss listener is
     * what applies the result.
     */
    private fun convertBorderBitmap() {
        val gpuImage = GPUImage(this)
        ringProgressDialog = ProgressDialog(this)
        ringProgressDialog!!.setMessage("Convert Bitmap")
        ringProgressDialog!!.setCancelable(false)
        runOnUiThread { ringProgressDialog!!.show() }
        executorService.execute { convertBitmapInBackground(gpuImage) }
        ringProgressDialog!!.setOnDismissListener { dialog: DialogInterface? -> handleConvertDismiss() }
    }

    /**
     * Runs on the executor thread. With a sketch already shown it does no filtering and goes
     * straight to dismissing, which makes the listener restore the original.
     */
    private fun convertBitmapInBackground(gpuImage: GPUImage) {
        try {
            if (!isEditSketch) {
                gpuImage.setImage(bmOriginal)
                val thresholdEdgeDetection = GPUImageThresholdEdgeDetectionFilter()
                gpuImage.setFilter(thresholdEdgeDetection)
                // Pixels of the filter output that are exactly white are made transparent in the
                // next step, so those areas let the camera show through the overlay.
                val bitmapWithFilterApplied = gpuImage.bitmapWithFilterApplied
                if (bitmapWithFilterApplied != null) {
                    convertedBitmap =
                        getBitmapWithTransparentBG(bitmapWithFilterApplied, Color.WHITE)
                } else {
                    runOnUiThread {
                        Toast.makeText(this, "Can't Convert this image try with another", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        runOnUiThread {
            if (ringProgressDialog != null) {
                ringProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * Works on a mutable ARGB_8888 copy, leaving srcBitmap untouched, and compares every pixel
     * with the exact color, alpha included; a 200x100 bitmap takes 20000 getPixel calls.
     * Near-white pixels such as 0xFFFEFEFE stay opaque.
     */
    private fun getBitmapWithTransparentBG(srcBitmap: Bitmap, transparentColor: Int): Bitmap {
        val resultBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val width = resultBitmap.width
        val height = resultBitmap.height
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (resultBitmap.getPixel(x, y) == transparentColor) {
                    resultBitmap.setPixel(x, y, Color.TRANSPARENT)
                }
            }
        }
        return resultBitmap
    }

    /**
     * Toggles the overlay from original to convertedBitmap or from sketch back to bmOriginal. The
     * image button is neutral while the sketch shows and primary while the original shows; if the
     * bitmap to switch to is null, the state stays and a toast appears. Flip and the picker result
     * also call it to drop a sketch.
     */
    private fun handleConvertDismiss() {
        if (!isEditSketch) {
            if (convertedBitmap != null) {
                isEditSketch = true
                binding.objImage.setImageBitmap(convertedBitmap)
                binding.ivImage.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorNeutral5
                    )
                )
                binding.tvImage.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorNeutral5
                    )
                )
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_can_t_convert_this_image_try_with_another),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            if (bmOriginal != null) {
                isEditSketch = false
                binding.objImage.setImageBitmap(bmOriginal)
                binding.ivImage.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary01
                    )
                )
                binding.tvImage.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary01
                    )
                )
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_can_t_convert_this_image_try_with_another),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Direction 1 mirrors top to bottom, 2 left to right, and any other value returns null. The
     * result is a new bitmap drawn through the matrix with filtering on, with the same size as the
     * input: a 300x200 bitmap stays 300x200.
     */
    private fun flip(bitmap: Bitmap?, direction: Int): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val m = Matrix()
        if (direction == 1) {
            m.preScale(1f, -1f)
        } else if (direction == 2) {
            m.preScale(-1f, 1f)
        } else {
            return null // if not the direction
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new photo from the picker becomes the picture being traced, shown unconverted.
        if (resultCode == RESULT_OK && (requestCode == 102 || requestCode == 103)) {
            // Null data or a null uri ignores the result; a path that fails to load shows a toast
            // and leaves bmOriginal null.
            data?.data?.let { uri ->
                bmOriginal = AppConstant.getBitmap(FileUtils(this).getPath(uri))
                if (bmOriginal != null) {
                    binding.objImage.setImageBitmap(bmOriginal)
                    if (isEditSketch) handleConvertDismiss()
                } else {
                    Toast.makeText(this,getString(R.string.txt_some_issue_with_this_image_try_another_one),Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing on every pause pairs with the open done in onResume or in the 2200 permission
        // result.
        binding.cameraView.close()
        // Dismissing here also fires the dismiss listener set in convertBorderBitmap, so it is
        // done only when the screen goes away; a mere pause leaves the conversion to dismiss it.
        if ((isFinishing || isChangingConfigurations) && ringProgressDialog != null && ringProgressDialog!!.isShowing) {
            ringProgressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown accepts no new tasks but lets a conversion already queued run to its end.
        executorService.shutdown()
    }
}
