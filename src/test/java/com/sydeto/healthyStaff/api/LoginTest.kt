package com.sydeto.healthyStaff.api

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.sydeto.healthyStaff.util.PreferencesHelper
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.healthyStaff.viewmodel.LoginViewModel_Factory
import com.sydeto.lighting.di.module.RemoteModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging in through the app's network layer, built as RemoteModule builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginTest {
    private val server = BackendServer(0)
    private lateinit var prefs: PreferencesHelper
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        System.setProperty("api.base.url", server.url())
        val module = RemoteModule()
        val gson = module.provideGson()
        prefs = PreferencesHelper(RuntimeEnvironment.getApplication().getSharedPreferences("JKHM", Context.MODE_PRIVATE), gson)
        val api = module.provideApiService(module.provideRetrofit(gson, module.provideOkHttpClient(prefs)))
        // The lambdas serve as javax.inject Providers: the repository one builds a new
        // ApiRepository on each call, and the preferences one returns the shared prefs.
        viewModel = LoginViewModel_Factory.provideInstance({ ApiRepository(api) }, { prefs })
    }

    @After
    fun tearDown() = server.stop()

    // the answer comes on an IO thread and is posted to the main looper
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Stops quietly after 10 s instead of failing, and the assertions that follow then report
        // the miss.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun rightPasswordStoresTokenAndUser() {
        viewModel.login("13800000001", "123456")
        idleUntil { viewModel.success.value != null }
        assertEquals(true, viewModel.success.value)
        assertFalse(prefs.token.isNullOrEmpty())
        assertEquals("张明", prefs.userInfo.username)
        assertEquals(1, prefs.userInfo.is_doctor)
    }

    @Test
    fun wrongPasswordPostsServerMessage() {
        viewModel.login("13800000001", "000000")
        idleUntil { viewModel.msg.value != null }
        assertEquals("手机号或密码错误", viewModel.msg.value)
        // A rejected login leaves success unset rather than false, and stores no token.
        assertNull(viewModel.success.value)
        assertNull(prefs.token)
    }
}
