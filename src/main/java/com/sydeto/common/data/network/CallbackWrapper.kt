/*
 * Adapts an RxJava observer so that subclasses handle only successful items in onSuccess. Every
 * failure is turned into one ErrorCallBack subtype and passed to an optional callback. HTTP
 * failures take their text from the JSON error body, and completion is ignored.
 */
package com.sydeto.common.data.network

import android.content.Context

import com.sydeto.common.R

import io.reactivex.observers.DisposableObserver

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * An exception wrapper to remove boilerplate code.
 */
abstract class CallbackWrapper<T> : DisposableObserver<T> {
    /**
     * Used only to prefix unknown-error messages and may be null.
     */
    private val context: Context?
    private val error: ((ErrorCallBack) -> Unit)?

    constructor(context: Context?, error: ((ErrorCallBack) -> Unit)? = null) {
        this.context = context
        this.error = error
    }

    protected abstract fun onSuccess(t: T)

    override fun onComplete() {
        //do nothing
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    /**
     * Each failure reaches the error callback: HTTP errors with the body's message, timeouts and
     * other IOExceptions with the exception's message.
     */
    override fun onError(t: Throwable) {
        // SocketTimeoutException is itself an IOException, so its branch must stay above the
        // IOException one, or timeouts would be reported as NoNetworkError.
        when (t) {
            is HttpException -> {
                val err = getErrorMessage(t.response()?.errorBody())
                this.error?.invoke(HttpExceptionError(err, t.code()))
            }
            is SocketTimeoutException -> error?.invoke(TimeOutError(t.localizedMessage.orEmpty()))
            is IOException -> error?.invoke(NoNetworkError(t.localizedMessage.orEmpty()))
            else -> {
                // When context is null the message goes without the prefix.
                error?.invoke(UnKnownError("${context?.getString(R.string.error_message_unkown).orEmpty()}${t.localizedMessage}"))
            }
        }
    }

    /**
     * Consumes the body stream and prefers a "message" field, then "error", else the whole JSON
     * text. An empty or non-JSON body makes the parser throw, and the exception's text is returned
     * instead; a null body, for example, parses "" and fails.
     */
    protected fun getErrorMessage(responseBody: ResponseBody?): String {
        return try {
            val jsonObject = JSONObject(responseBody?.string().orEmpty())
            if (jsonObject.has("message")) {
                jsonObject.getString("message")
            } else if (jsonObject.has("error")) {
                jsonObject.getString("error")
            } else {
                jsonObject.toString()
            }
        } catch (e: Exception) {
            e.localizedMessage ?: "{}"
        }
    }
}
