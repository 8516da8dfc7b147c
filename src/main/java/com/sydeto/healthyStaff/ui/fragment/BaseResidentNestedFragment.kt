package com.sydeto.healthyStaff.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.sydeto.healthyStaff.R
import com.sydeto.lighting.base.BaseFragment
import com.yu.nested.library.NestedRecyclerView

abstract class BaseResidentNestedFragment: BaseFragment() {

    class BottomView
    constructor(context: Context, manager: FragmentManager, private var nestedRecyclerView: NestedRecyclerView) : FrameLayout(context) {

        var fragment: ResidentListFragment? = null
        var mViewHeight = 0
            set(height) {
                field = height
                if (layoutParams != null) {
                    layoutParams.height = height
                    layoutParams = layoutParams
                }
            }

        init {
            init(manager)
        }

        private fun init(manager: FragmentManager) {
            LayoutInflater.from(context).inflate(R.layout.layout_resident_nested_child, this)
            if (fragment == null) {
                fragment = ResidentListFragment()
            }
            fragment?.let {
                manager.beginTransaction().let { transaction ->
                    transaction.add(R.id.frame_fragment, it)
                    transaction.commit()
                }
            }
        }

        fun getRecyclerView():RecyclerView?{
            return fragment?.recyclerView
        }
    }
}
