package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.viewmodel2.internal.ViewModel2Providers
import kotlin.reflect.KClass

/**
 * Returns the ViewModel held in the store under a key, or creates one through the factory and stores it.
 *
 * @property store The store holding the ViewModels by key
 * @property factory The factory used to create a ViewModel that is not in the store yet
 * @property extras The extras handed to the factory on creation
 */
class ViewModelResolver(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModel2Providers.getDefaultKey(modelClass)
    ): T {
        // Check the store
        val viewModel = store[key]

        // isInstance is false both for an empty key and for a model of another class under the
        // same key; either way a new model is created and stored, replacing what was there.
        val isVMReady = modelClass.isInstance(viewModel)

        return when {
            // 1. Check Store. If VM exists, return it, do not invoke Factory.create
            isVMReady -> {
                (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
                return viewModel as T
            }
            // 2. Check Store. If VM does not exist, instantiate it and keep it under the key
            else -> {
                // The key is added to the extras given to the factory, so a default or custom key
                // can be read at creation time.
                val extras = MutableCreationExtras(extras).apply { set(ViewModel2Providers.KEY_UNIVERSAL_VM2_KEY, key) }
                val newViewModel = createProxy(factory, modelClass, extras)
                store.put(key, newViewModel)
                return newViewModel
            }
        }
    }
}
