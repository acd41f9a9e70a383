/*
 * Generic over the screen's ViewBinding type, so each subclass gets a binding typed to its own
 * layout.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Makes the screen's binding, shows its root and then hands over to initControls.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    // Screens read the binding both as `binding` and as getBinding().
    @get:JvmName("binding")
    lateinit var binding: VB
        /**
         * Only onCreate assigns it. Reading it earlier, including from within createBinding,
         * throws UninitializedPropertyAccessException.
         */
        private set

    /**
     * The property's getter is renamed to binding() on the JVM because it would otherwise clash
     * with this getBinding().
     */
    fun getBinding(): VB = binding

    abstract fun createBinding(): VB

    abstract fun initControls(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initControls(savedInstanceState)
    }
}
