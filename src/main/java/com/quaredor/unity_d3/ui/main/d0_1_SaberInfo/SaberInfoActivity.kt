/*
 * Sets up the saber info screen by inflating its data-bound layout and making the activity the
 * binding's lifecycle owner.
 */
package com.quaredor.unity_d3.ui.main.d0_1_SaberInfo

import android.os.Bundle
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySaberInfoD3Binding
import com.quaredor.unity_d3.general.mainThread
import com.calrirel.base.BaseActivity

class SaberInfoActivity : BaseActivity(false) {

    private lateinit var binding: ActivitySaberInfoD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_saber_info_d3)
        // LiveData bound in the layout updates only while this activity is active.
        binding.lifecycleOwner = this
        mainThread {

        }
    }
}
