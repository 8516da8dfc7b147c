/*
 * Hosts four ServiceFragment pages in a ViewPager with a tab strip for all, unstarted, in-service
 * and finished records.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import androidx.fragment.app.Fragment
import com.sydeto.common.base.BaseFragmentAdapter
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.fragment.ServiceFragment
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_service_record.*

class ServiceRecordActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_service_record
    }

    override fun initView() {

        setPageTitle(R.string.service_record)

        // Titles and fragments pair by position, so tab i shows ServiceFragment.newInstance(i).
        // Both arrays must keep the same order and length.
        val categories = arrayOf(getString(R.string.all),
            getString(R.string.unstarted),
            getString(R.string.servicing),
            getString(R.string.finished)
        )

        val fragments = arrayListOf<Fragment>(
            ServiceFragment.newInstance(0),
            ServiceFragment.newInstance(1),
            ServiceFragment.newInstance(2),
            ServiceFragment.newInstance(3)
        )

        vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments)
        // A limit of 4 covers the other three pages, so no tab is recreated when switching.
        vp.offscreenPageLimit = 4
        tabLayout.setViewPager(vp, categories)
    }
}
