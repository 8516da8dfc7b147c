/*
 * Launches the Android package installer for a preset file when a DownloadManager completion
 * broadcast arrives. Any completion broadcast triggers it, since no download id is checked. The
 * file comes from the one-argument constructor, and the no-argument constructor leaves it null.
 */
package com.sydeto.healthyStaff.ui.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File

class DownloadBroadcast : BroadcastReceiver {
    private var mFile:File?=null

    constructor(file: File?):this(){
        mFile = file
    }

    constructor()

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent!!.action
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
            val install = Intent(Intent.ACTION_VIEW)
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Above M, the file is shared as a FileProvider content URI with a read grant, since
            // plain file URIs are refused by newer releases. Older releases get a file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val contentUri =
                    FileProvider.getUriForFile(
                        context!!,
                        "com.sydeto.healthyStaff.fileProvider",
                        mFile!!
                    )
                install.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                val url = Uri.fromFile(mFile)
                install.setDataAndType(url, "application/vnd.android.package-archive")
            }
            Log.d("JKHM", "mFile:$mFile")
            // A failure to start the installer is printed and otherwise ignored.
            try {
                ContextCompat.startActivity(context!!, install, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
