/*
 * Builds a drop-down anchored to a view that lists items in a vertical RecyclerView, with each
 * row's text filled in by a caller-supplied TextProvider. Builder.create sets up two pops on the
 * same anchor: the list pop and a transparent, full-width companion. show must come after create.
 * It wires the adapter, opens the companion first and then the list pop. A row tap goes to the
 * caller's listener and dismisses the list pop, and that pop's dismiss callback also closes the
 * companion.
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

import java.lang.ref.WeakReference

import pop.hl.com.poplibrary.BasePopView
import pop.hl.com.poplibrary.OnEventListenner
import pop.hl.com.poplibrary.base.BasePop

class FilterPopupWindow {
    /**
     * Callback that writes one item into a row's TextView.
     */
    interface TextProvider <T>{
        fun onBind(tv: TextView, t: T?)
    }

    class Builder(_context: Context) {
        /**
         * The context is held weakly, so each get() may return null once it has been collected,
         * and the pops are then built with a null context.
         */
        private val contextWeakReference = WeakReference(_context)
        private var builder: BasePop.Builder? = null
        private var bg_builder: BasePop.Builder? = null

        @JvmOverloads
        fun create(_anchor: View?, _popW: Int, _popH: Int):Builder{
            val ctx = contextWeakReference.get()
            builder = BasePop.Builder(ctx)
                .create(_anchor)
                .setView(R.layout.pop_vlist)
                .setAnimation(BasePopView.ANIMATION.FOLD)
                .setBackgroundDrawable(ctx?.resources?.getDrawable(R.drawable.bg_card_white_r4))
                .setOutsideTouchable(true)
                .setWidthAndHeight(_popW, _popH)
            bg_builder = BasePop.Builder(contextWeakReference.get())
                .create(_anchor)
                .setView(View(contextWeakReference.get()))
                .setBackgroundDrawable(android.R.color.transparent)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, -10000)
            return this
        }

        @JvmOverloads
        fun <T> show(_vListData:List<T>?, _provider:TextProvider<T>?,  _onVListClickListenner: OnEventListenner.OnVListClickListenner?) :BasePop.Builder?{
            // Requires create to have run first, because both builder and its view are
            // non-null-asserted here.
            val rv: RecyclerView = builder?.view!!.findViewById(R.id.pv_vListRv)
            val lm = LinearLayoutManager(contextWeakReference.get())
            lm.orientation=RecyclerView.VERTICAL
            rv.layoutManager=lm

            val list = ArrayList<T>()
            // A null _vListData throws here.
            list.addAll(_vListData!!)

            // Wraps the caller's listener so that every tap also dismisses the list pop, which
            // then fires the dismiss callback set below.
            val listenner= OnEventListenner.OnVListClickListenner { v, pos ->
                _onVListClickListenner?.onClick(v,pos)
                builder?.pop?.dismiss()
            }

            val adapter = FilterListAdapter(contextWeakReference.get(), _vListData, _provider, listenner)
            rv.adapter= adapter

            // The companion opens before the list pop and is closed only through the list pop's
            // dismiss callback.
            bg_builder?.show(BasePopView.GRAVITY.LEFTTOP_TO_LEFTBOTTOM)
            builder?.setOnDissmiss {
                bg_builder?.dissmiss()
            }
            builder?.show(BasePopView.GRAVITY.LEFTTOP_TO_LEFTBOTTOM)
            return builder
        }
    }

    class FilterListAdapter<T>(
        var ctx:Context?,
        var list:List<T>?,
        var provider: TextProvider<T>?,
        var listener: OnEventListenner.OnVListClickListenner?
    ) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(ctx).inflate(R.layout.item_filter_txt, parent, false)
            return ViewHolder(v)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            provider?.onBind(holder.tvName,list?.get(position))
            // The listener receives the position captured when the row was bound.
            holder.itemView.setOnClickListener{
                listener?.onClick(holder.itemView,position)
            }
            // Hides the divider only on the last row of a multi-row list: with 3 items, position 2
            // is GONE, while a single row keeps its divider.
            holder.line.visibility = if (itemCount>1 && position == itemCount-1)  View.GONE else View.VISIBLE
        }
        override fun getItemCount(): Int {
            return list?.size?:0
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName  =itemView.findViewById<TextView>(R.id.tv_name)
        val line  =itemView.findViewById<View>(R.id.line)
    }
}
