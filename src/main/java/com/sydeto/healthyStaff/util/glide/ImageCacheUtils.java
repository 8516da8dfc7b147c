/*
 * Downloads an image URL through Glide and returns the cached file, or null if anything fails.
 */
package com.sydeto.healthyStaff.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 按Glide 3.x/4.x 的方式获取图片缓存文件
 */
public class ImageCacheUtils {

    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // get() waits for the download, so the calling thread blocks; any exception, including
            // interruption, is printed and null is returned.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getCacheFileTo3x(Context context, String url) {
        try {
            return Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
