/*
 * Bridges the injected ViewModel map to ViewModelProvider: each create call does an exact-class
 * lookup and leaves instance creation and scoping to the stored provider.
 */
package com.sydeto.lighting.di.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * 按类从注入的 Provider 表中创建 ViewModel
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact key match counts, so a subclass or an unregistered class throws.
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast holds only if each key's provider yields an instance of that key's class.
        return creator.get() as T
    }
}
