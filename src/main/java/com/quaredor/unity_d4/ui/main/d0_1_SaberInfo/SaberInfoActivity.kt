/*
 * Inflates the saber info layout and ties its binding to this activity's lifecycle. No data is put
 * into the binding here.
 */
package com.quaredor.unity_d4.ui.main.d0_1_SaberInfo

import android.os.Bundle
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySaberInfoD4Binding
import com.quaredor.unity_d4.general.mainThread
import com.calrirel.base.BaseActivity

class SaberInfoActivity : BaseActivity(false) {

    // delegates
    private lateinit var binding: ActivitySaberInfoD4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_saber_info_d4)
        binding.lifecycleOwner = this

        mainThread {
        }
    }

}
