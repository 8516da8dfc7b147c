/*
 * Shows each URL of a fixed list in one grid cell, loading it with Glide into the cell's
 * ImageView. The list is given at construction and never replaced, so new images need a new
 * adapter. The given context is used both for inflating and for Glide.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sydeto.healthyStaff.R

/**
 * Grid of image URLs, such as the pictures of an evaluation.
 */
class GridImageAdapter(private val context: Context, private val list: List<String>) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide's into replaces any earlier request on a recycled ImageView, so a reused cell does
        // not keep loading its old image.
        Glide.with(context).load(list[position]).into(holder.iv)
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv: ImageView = itemView.findViewById(R.id.iv)
    }
}
