/*
 * Runs an Observable's subscription on the I/O scheduler and delivers its items on the Android
 * main thread.
 */
package com.sydeto.common.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.useThreadTransformer(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
