/*
 * Creates view models through Dagger. The injected map links each view model class to a provider,
 * and create looks up a provider for the requested class and returns a new instance from it. An
 * unknown class throws IllegalArgumentException.
 */
package com.quaverel.loudspeakerclear.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // 找到第一个key是modelClass子类的键值对
        val creator = creators.entries.firstOrNull {
            // This matches when a key is the requested class or a subtype of it, so asking for a
            // supertype returns whichever matching entry comes first in the map's order.
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            return creator.get() as T
        } catch (ex: Exception) {
            // Any exception from the provider is wrapped in a RuntimeException and rethrown.
            throw RuntimeException(ex)
        }
    }
}
