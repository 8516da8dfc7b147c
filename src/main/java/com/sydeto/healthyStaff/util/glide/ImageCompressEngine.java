/*
 * Compression hook for the picture selector that does no compression: the list it receives goes
 * straight back to the callback. One instance is shared, created on the first createCompressEngine
 * call under the class lock.
 */
package com.sydeto.healthyStaff.util.glide;

import android.content.Context;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import java.util.List;

public class ImageCompressEngine implements CompressEngine {

    private static ImageCompressEngine instance;

    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> callbackListener) {
        // Calls back synchronously with the same list object, so the items come back unchanged.
        callbackListener.onCall(list);
    }

    private ImageCompressEngine() {
    }

    public static ImageCompressEngine createCompressEngine() {
        if (null == instance) {
            synchronized (ImageCompressEngine.class) {
                if (null == instance) {
                    instance = new ImageCompressEngine();
                }
            }
        }
        return instance;
    }
}
