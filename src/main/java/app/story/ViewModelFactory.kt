package app.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<*>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // First try to get the creator directly.
        var creator: Provider<ViewModel>? = creators[modelClass]

        // If that wasn't available, try finding one that matches the interface.
        if (creator == null) {
            for ((key, value) in creators) {
                // The fallback takes the first registered class that is a subtype of the requested
                // one. When several match, map iteration order decides.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // If we still don't have one, throw.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // Now let's try to create the ViewModel.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped, with the original as its cause.
            throw RuntimeException(e)
        }
    }
}
