/*
 * Gives the picture selector a local file path for an image source by having Glide download it
 * into its cache. createCacheEngine returns one shared instance, built under the class lock on the
 * first call. onCachePath waits on the download and turns a missing file into an empty string
 * rather than null.
 */
package com.sydeto.healthyStaff.util.glide;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * 图片缓存引擎
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static final int GLIDE_VERSION = 4;

    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String source) {
        File cacheFile = null;
        // With GLIDE_VERSION at 4, this check takes the 4.x download path.
        if (GLIDE_VERSION >= 4) {
            cacheFile = ImageCacheUtils.getCacheFileTo4x(context, source);
        } else {
            cacheFile = ImageCacheUtils.getCacheFileTo3x(context, source);
        }
        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        } else {
            return "";
        }
    }

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
