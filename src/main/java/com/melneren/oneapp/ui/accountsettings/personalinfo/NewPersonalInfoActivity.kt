/*
 * Hosts the personal-info navigation flow by inflating personal_info_nav_graph at runtime and
 * installing it on the layout's NavHostFragment.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityNewPersonalInfoBinding
import com.melneren.oneapp.ui.baseClasses.DataBindingBaseActivity

class NewPersonalInfoActivity : DataBindingBaseActivity<ActivityNewPersonalInfoBinding>() {
    private var navGraph: NavGraph? = null

    override fun getLayoutId(): Int = R.layout.activity_new_personal_info

    override fun initBinding(savedInstanceState: Bundle?) {
        // The cast requires the container with this id to be a NavHostFragment; assigning the
        // graph navigates to its start destination.
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.personal_info_nav_graph)
        navHostFragment.navController.graph = navGraph!!

    }
}
