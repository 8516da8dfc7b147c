/*
 * A base activity for picking and uploading images. initPictureSelector attaches a grid whose
 * cells show the selection plus an add cell, and tapping any bound cell reopens the picker
 * preloaded with the current selection. The picker's result replaces the shared list, refreshes
 * the grid and calls onSelected. upload later reads the list through getSelectImages, sends the
 * compressed files and hands the response's result to its callback.
 */
package com.sydeto.healthyStaff.ui.view.picselector

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sydeto.common.util.dp2px
import com.sydeto.healthyStaff.util.glide.GlideCacheEngine
import com.sydeto.healthyStaff.util.glide.GlideEngine
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.lighting.base.BaseActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 选图页基类: 持有所选图片, 用 PictureSelector 选图, 上传后回调以逗号连接的图片地址
 */
abstract class PicSelectorActivity : BaseActivity() {

    /** 最多可选图片数 */
    var maxSelectNum = 9

    /**
     * Backing list for the grid, the result listener and getSelectImages; each picker result
     * replaces its contents wholesale.
     */
    private val selectList = mutableListOf<LocalMedia>()

    private val resultListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>?) {
            selectList.clear()
            // A null result leaves the selection empty, while cancelling keeps the previous one.
            result?.let { selectList.addAll(it) }
            adapter.notifyDataSetChanged()
            onSelected(selectList)
        }

        override fun onCancel() {}
    }

    // 已选图片加一个添加格, 点任一格都重新打开选择器, 已选的图片可在其中取消
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val iv = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(80.dp2px(), 80.dp2px())
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(iv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val iv = holder.itemView as ImageView
            if (position < selectList.size) {
                val media = selectList[position]
                Glide.with(iv).load(if (media.compressPath.isNullOrEmpty()) media.path else media.compressPath).into(iv)
            } else {
                // Clearing cancels any pending Glide load left over from when this recycled view
                // showed a picture, so that load cannot overwrite the add icon.
                Glide.with(iv).clear(iv)
                iv.setImageResource(android.R.drawable.ic_menu_add)
            }
            iv.setOnClickListener { openPictureSelector(false, selectList, resultListener) }
        }

        // There is one extra add cell while below the limit. With maxSelectNum 9, three pictures
        // give 4 cells and nine give 9.
        override fun getItemCount() = if (selectList.size < maxSelectNum) selectList.size + 1 else selectList.size
    }

    fun initPictureSelector(rv: RecyclerView) {
        rv.layoutManager = GridLayoutManager(this, 4)
        rv.adapter = adapter
    }

    open fun getSelectImages(): List<LocalMedia>? = selectList

    /** 所选图片变化后调用 */
    open fun onSelected(list: List<LocalMedia>?) {}

    /**
     * single forces single-selection mode with a limit of 1; otherwise maxSelectNum applies. The
     * camera and compression are enabled, and the result goes to listener.
     */
    fun openPictureSelector(single: Boolean, selected: List<LocalMedia>, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
            .selectionMode(if (single) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .maxSelectNum(if (single) 1 else maxSelectNum)
            .isCamera(true)
            .isCompress(true)
            .selectionData(selected)
            .forResult(listener)
    }

    /**
     * 上传所选图片(取压缩后的文件), 成功后以逗号连接的地址回调; 出错时消息经 LoginViewModel.msg 送出
     */
    fun upload(cb: (String) -> Unit) {
        // Only pictures with a compressed path are sent. With none, the request still goes out
        // with an empty part list.
        val parts = getSelectImages().orEmpty().filter { !it.compressPath.isNullOrEmpty() }.map {
            val file = File(it.compressPath)
            MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        }
        val viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // The callback runs only when the response carries a non-null result.
        viewModel.requestApi(viewModel.apiRepository.upload(parts)) { response ->
            response.result?.let(cb)
        }
    }
}
