/*
 * Help screen that only sets its layout and page title.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import com.sydeto.healthyStaff.R
import com.sydeto.lighting.base.BaseActivity

class HelpCentralActivity : BaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_help_central
    }

    override fun initView() {
        setPageTitle(R.string.help_central)
    }
}
