/*
 * Builds a resident screen whose nested list has two fixed rows: a header whose two entries open
 * resident search, and a body row that holds one shared BottomView. initView creates the
 * BottomView, uses its fragment as the refresh and load-more listener, and reports that fragment's
 * results back to the swipe layout. It parks the view in cacheContainer and records the list's
 * measured height after layout. The adapter later moves the view into the body holder at that
 * height. The nested list asks a helper for the BottomView's inner list, so scrolling can pass to
 * it.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaeger.library.StatusBarUtil
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.ui.activity.resident.goResidentSearch
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.yu.nested.library.NestedRecyclerView
import com.yu.nested.library.manager.NestedLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_resident_management.*

class ResidentManagementFragment :
    BaseResidentNestedFragment(),
    Injectable {
    // Created on first access, so viewModelFactory must be ready by then; the model is scoped to
    // this fragment.
    val viewModel: ResidentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ResidentViewModel::class.java]
    }

    // Null until initView runs; while it is null the adapter builds an empty placeholder body row.
    var mBottomView: BottomView? = null

    override fun getLayoutId(): Int = R.layout.fragment_resident_management
    var onActionListener: OnActionListener? = null

    // An inner class, so each onCreateViewHolder call reads the current mBottomView.
    val adapter = ResidentManagementAdapter()

    inner class ResidentManagementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // Type 0 is only given to position 0, the header; every other position is the body.
            if (viewType == 0) {
                return HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_resident_home_header,
                        parent,
                        false,
                    ),
                )
            }
            val bottomView = mBottomView
            if (bottomView == null) {
                // With no bottom view yet, the body holder gets a bare empty View.
                return object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
            // The shared bottom view is moved from its current parent into this holder
            val p = bottomView.parent
            if (p != null) {
                (p as ViewGroup).removeView(bottomView)
            }
            // Takes the height stored by the post in initView, so the body row matches the list's
            // visible height.
            val height = bottomView.mViewHeight
            bottomView.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    height,
                )
            return BodyViewHolder(bottomView)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            // Only the header needs binding; the body holder shows the bottom view as it is.
            if (holder is HeaderViewHolder) {
                val context = holder.itemView.context
                holder.signView.setOnClickListener {
                    // The sign entry passes 1 and the no-sign entry passes 0.
                    goResidentSearch(context, 1)
                }
                holder.nosignView.setOnClickListener {
                    goResidentSearch(context, 0)
                }
            }
        }

        // Always two rows: header at 0, body at 1.
        override fun getItemCount(): Int = 2

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        inner class HeaderViewHolder(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView) {
            val signView = itemView.findViewById<View>(R.id.item_sign)
            val nosignView = itemView.findViewById<View>(R.id.item_no_sign)
        }

        inner class BodyViewHolder(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView)
    }

    val settingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, top_line)
        setPageTitle(R.string.tab_resident)
        nested_recycler.layoutManager = NestedLinearLayoutManager(requireContext())

        mBottomView =
            BottomView(requireContext(), childFragmentManager, nested_recycler)
        // A fragment that is missing gives a null listener, and refresh and load more do nothing.
        onActionListener = mBottomView?.fragment
        // Any finish ends both refresh and load more; success is passed only to load more.
        mBottomView?.fragment?.onRefreshCallback = object : OnRefreshCallback {
            override fun onFinish(success: Boolean) {
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore(success)
            }

            override fun onNoMore(nomore: Boolean) {
                swipe_refresh_layout.setNoMoreData(nomore)
            }
        }
        // Attached here first; the adapter takes it out of this parent when it builds the body
        // row.
        cacheContainer.addView(mBottomView)

        // Posted so it runs after layout, when measuredHeight is known; for example, a 1600 px
        // list gives a 1600 px body row.
        nested_recycler.post {
            mBottomView?.mViewHeight = nested_recycler.measuredHeight
        }

        nested_recycler.adapter = adapter
        // Returns the bottom view's inner list so the nested list can hand scrolling to it, or
        // null when there is no bottom view.
        nested_recycler.setChildRecyclerViewHelper(object : NestedRecyclerView.ChildRecyclerViewHelper {
            override fun getCurRecyclerView(): RecyclerView? {
                return if (mBottomView == null) {
                    null
                } else {
                    mBottomView?.getRecyclerView()
                }
            }
        })
        search_container.setOnClickListener {
            // Passes the area and service package currently selected in the bottom fragment; both
            // are null when there is no fragment.
            goResidentSearch(
                requireContext(),
                area = mBottomView?.fragment?.selectArea,
                srvPkg = mBottomView?.fragment?.selectSrvPkg
            )
        }
        // The search icon reloads the list rather than opening the search screen.
        iv_search.setOnClickListener {
            refresh()
        }

        swipe_refresh_layout.setOnRefreshListener {
            refresh()
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            onActionListener?.onLoadMore()
        }
        // Load more starts disabled, so the listener above cannot fire until it is enabled.
        swipe_refresh_layout.setEnableLoadMore(false)
    }

    // Does nothing while onActionListener is null.
    fun refresh() {
        onActionListener?.onRefresh()
    }

    // The bottom view's fragment is assigned as this listener; onKeywordChanged defaults to an
    // empty keyword.
    interface OnActionListener {
        fun onRefresh()
        fun onLoadMore()
        fun onKeywordChanged(keyword: String = "")
    }
}
