/*
 * Shows the console text in a data-bound layout; the text is read once from BLEManager.console
 * when the screen is created, not observed.
 */
package com.quaredor.unity_d3.ui.main.d0_0_ConsolePrint

import android.os.Bundle
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityConsolePrintD3Binding
import com.quaredor.unity_d3.general.BLEManager
import com.calrirel.base.BaseActivity

class ConsolePrintActivity : BaseActivity(false) {

    private lateinit var binding: ActivityConsolePrintD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_console_print_d3)
        binding.lifecycleOwner = this
        // Copies the current value, so later console output does not refresh this screen.
        binding.text = BLEManager.console.value
    }
}
