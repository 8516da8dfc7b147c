/*
 * Shows a three-column area picker as a popup anchored to a view, with a second transparent popup
 * as a backdrop. Builder.create must run before show, because show reads the list popup's view
 * through non-null assertions. show fills three RecyclerViews with FilterListAdapter instances,
 * and row 0 of each column is an "all" entry. Tapping an area loads its children into the next
 * column. Choosing "all", or any row in the third column, reports the three column selections to
 * the callback and dismisses the popup. A dismiss handler set in show also closes the backdrop.
 */
package com.sydeto.healthyStaff.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.AreaBean
import java.lang.ref.WeakReference
import pop.hl.com.poplibrary.BasePopView
import pop.hl.com.poplibrary.base.BasePop

class AreaFilterPopupWindow {
    class Builder(_context: Context) {
        /**
         * Every use calls get(), which can return null once the context has been collected.
         */
        private val contextWeakReference: WeakReference<Context>
        private var builder: BasePop.Builder? = null
        private var bg_builder: BasePop.Builder? = null
        /**
         * Must be called before show. _popW and _popH size only the list popup, and both popups
         * anchor to _anchor.
         */
        fun create(_anchor: View, _popW: Int, _popH: Int): Builder {
            var context: Context? = null
            val builder = BasePop.Builder(contextWeakReference.get())
                .create(_anchor)
                .setView(R.layout.pop_area_vlist)
                .setAnimation(BasePopView.ANIMATION.FOLD)
            // If the context is gone, the safe calls below pass a null drawable to
            // setBackgroundDrawable.
            if (contextWeakReference.get() != null) {
                context = contextWeakReference.get()
            }
            this.builder = builder
                .setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.bg_card_white_r4))
                .setOutsideTouchable(true)
                .setWidthAndHeight(_popW, _popH)
            // Second, empty popup with a transparent background, full width and -10000 high, shown
            // behind the list popup.
            bg_builder = BasePop.Builder(contextWeakReference.get())
                .create(_anchor)
                .setView(View(contextWeakReference.get()))
                .setBackgroundDrawable(android.R.color.transparent)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, -10000)
            return this
        }

        /**
         * Preselections are matched by area_id, not by identity. The callback gets each column's
         * selected item, where null means "all". Throws if create was not called or _vListData is
         * null. Returns the list popup's builder.
         */
        fun <T : AreaBean> show(
            _vListData: List<T>?,
            _selected: T? = null,
            _selected2: T? = null,
            _selected3: T? = null,
            _callback: ((T?, T?, T?) -> Unit)? = null
        ): BasePop.Builder? {

            val v = builder!!.view!!
            val rv1 = v.findViewById<RecyclerView>(R.id.rv_level1)
            val rv2 = v.findViewById<RecyclerView>(R.id.rv_level2)
            val rv3 = v.findViewById<RecyclerView>(R.id.rv_level3)
            val layoutManager1 = LinearLayoutManager(contextWeakReference.get(), LinearLayoutManager.VERTICAL, false)
            val layoutManager2 = LinearLayoutManager(contextWeakReference.get(), LinearLayoutManager.VERTICAL, false)
            val layoutManager3 = LinearLayoutManager(contextWeakReference.get(), LinearLayoutManager.VERTICAL, false)
            rv1.layoutManager = layoutManager1
            rv2.layoutManager = layoutManager2
            rv3.layoutManager = layoutManager3
            val areas1 = mutableListOf<T>()
            val areas2 = mutableListOf<T>()
            val areas3 = mutableListOf<T>()
            // Only the first column is filled up front. areas2 and areas3 stay empty and are
            // reused as the empty lists when "all" is chosen.
            areas1.addAll(_vListData!!)

            // Reads the selections from the adapters at tap time, so the result reflects the
            // user's taps rather than the show arguments.
            val callback: () -> Unit = {
                val adapter1 = rv1.adapter as FilterListAdapter<T>
                val adapter2 = rv2.adapter as FilterListAdapter<T>
                val adapter3 = rv3.adapter as FilterListAdapter<T>
                _callback?.invoke(adapter1.selected, adapter2.selected, adapter3.selected)
            }
            // The adapter sets its own selection before calling the listener, so the third
            // column's tapped row, or null for "all", is already in adapter3.selected.
            val level3listener = object : OnAreaClickListener {
                override fun onClick(bean: AreaBean?) {
                    callback.invoke()
                    builder?.pop?.dismiss()
                }
            }

            rv2.visibility = if (_selected != null) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            rv3.visibility = if (_selected2 != null) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Tapping a level-1 area loads its children into the second column; tapping "all"
            // (null) clears the second and third columns' selections, reports and closes the popup.
            val adapter1 = FilterListAdapter<T>(contextWeakReference.get(), areas1, listener = object : OnAreaClickListener {
                override fun onClick(bean: AreaBean?) {
                    val adapter = rv2.adapter as FilterListAdapter<T>
                    if (bean != null) {
                        // The tapped area's children replace the second column's list through the
                        // setter, which refreshes it.
                        adapter.list = bean.children as List<T>
                        rv2.visibility = View.VISIBLE
                    } else {
                        // Tapping "all" in the first column leaves all three selections null, so
                        // the callback receives null, null, null.
                        adapter.list = areas2
                        adapter.selected = null
                        (rv3.adapter as FilterListAdapter<T>).selected = null
                        callback.invoke()
                        builder?.pop?.dismiss()
                    }
                }
            })
            // One level down, the same pattern applies: a level-2 area loads its children into the
            // third column. "all" empties and clears the third column, then reports the first
            // column's area with two nulls.
            val adapter2 = FilterListAdapter<T>(contextWeakReference.get(), areas2, listener = object : OnAreaClickListener {
                override fun onClick(bean: AreaBean?) {
                    val adapter = rv3.adapter as FilterListAdapter<T>
                    if (bean != null) {
                        adapter.list = bean.children as List<T>
                        rv3.visibility = View.VISIBLE
                    } else {
                        adapter.list = areas3
                        adapter.selected = null
                        callback.invoke()
                        builder?.pop?.dismiss()
                    }
                }
            })
            val adapter3 = FilterListAdapter<T>(contextWeakReference.get(), areas3, listener = level3listener)
            rv1.adapter = adapter1
            rv2.adapter = adapter2
            rv3.adapter = adapter3
            // Descends only where the parent matched. For example, _selected with area_id 5
            // selects the level-1 entry with id 5 and shows its children in column two. Then
            // _selected2 is searched only among those children.
            for (area1 in areas1) {
                if (_selected != null && area1.area_id == _selected.area_id) {
                    adapter1.selected = area1
                    adapter2.list = area1.children as List<T>

                    // The children are typed as AreaBean, hence the casts to T below.
                    for (area2 in area1.children) {
                        if (_selected2 != null && area2.area_id == _selected2.area_id) {
                            adapter2.selected = area2 as T
                            adapter3.list = area2.children as List<T>

                            for (area3 in area2.children) {
                                if (_selected3 != null && area3.area_id == _selected3.area_id) {
                                    adapter3.selected = area3 as T
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // A column shows only if it holds data, which here requires a matched preselection
            // whose children are non-empty. Otherwise it is GONE, not INVISIBLE as set above.
            rv2.visibility = if (adapter2.list != null && adapter2.list!!.isNotEmpty()) View.VISIBLE else View.GONE
            rv3.visibility = if (adapter3.list != null && adapter3.list!!.isNotEmpty()) View.VISIBLE else View.GONE
            // The backdrop is shown first, and the dismiss handler below ties its lifetime to the
            // list popup.
            bg_builder?.show(BasePopView.GRAVITY.LEFTTOP_TO_RIGHTBOTTOM)

            builder?.setOnDissmiss { bg_builder?.dissmiss() }
            builder?.show(BasePopView.GRAVITY.LEFTTOP_TO_LEFTBOTTOM)
            return builder
        }

        init {
            contextWeakReference = WeakReference(_context)
        }
    }

    /**
     * Row 0 is a synthetic "all" entry, so the data rows are shifted by one, and a null selected
     * means "all" is highlighted.
     */
    class FilterListAdapter<T : AreaBean?>(
        var ctx: Context?,
        list: List<T>?,
        var provider: TextProvider<T>? = null,
        var listener: OnAreaClickListener?
    ) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * The init block assigns through this setter, so the constructor's list also triggers a
         * refresh.
         */
        var list: List<T>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        /**
         * Highlighting compares area_id, so the selected value need not be the same instance as a
         * list element.
         */
        var selected: T? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(ctx).inflate(R.layout.item_filter_txt, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position 0 is the "all" entry, data items start at position 1
            val index = position - 1
            if (position == 0) {
                holder.tvName.text = ctx?.getString(R.string.all)
            } else {
                holder.tvName.text = list?.get(index)?.area_name
            }
            if (provider != null) {
                // Runs after the default text, so the provider can override it. It receives null
                // for the "all" row.
                provider?.onBind(holder.tvName, if (position == 0) null else list?.get(index))
            }
            if (position == 0) {
                holder.tvName.isSelected = selected == null
            } else {
                holder.tvName.isSelected = list?.get(index)?.area_id == selected?.area_id
            }
            // Updates the selection first, which refreshes the highlight, then passes the new
            // value, null for "all", to the listener.
            holder.itemView.setOnClickListener {
                if (position == 0) {
                    selected = null
                } else {
                    selected = list?.get(index)
                }
                listener?.onClick(selected)
            }
            // Hides the divider on the last row unless "all" is the only row. For example, a list
            // of 3 gives itemCount 4, so the divider is hidden at position 3.
            holder.line.visibility = if (itemCount > 1 && position == itemCount - 1) View.GONE else View.VISIBLE
        }

        override fun getItemCount(): Int {
            // A null list still yields the single "all" row.
            return if (list != null) list!!.size + 1 else 1
        }

        init {
            this.list = list
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val line = itemView.findViewById<View>(R.id.line)
    }

    /**
     * Optional hook for customising a row's TextView. item is null for the "all" row.
     */
    interface TextProvider<T> {
        fun onBind(tv: TextView, item: T?)
    }

    /**
     * Receives the adapter's new selection, or null when "all" is tapped.
     */
    interface OnAreaClickListener {
        fun onClick(bean: AreaBean?)
    }
}
