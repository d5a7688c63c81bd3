/*
 * Displays BLEManager's console text. The current value is copied into the binding once in
 * onCreate, so later console output is not shown on this screen.
 */
package com.quaredor.unity_d4.ui.main.d0_0_ConsolePrint

import android.os.Bundle
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityConsolePrintD4Binding
import com.quaredor.unity_d3.general.BLEManager
import com.calrirel.base.BaseActivity

class ConsolePrintActivity : BaseActivity(false) {

    private lateinit var binding: ActivityConsolePrintD4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_console_print_d4)
        binding.lifecycleOwner = this

        binding.text = BLEManager.console.value
    }

}
