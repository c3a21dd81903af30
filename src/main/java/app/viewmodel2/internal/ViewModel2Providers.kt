package app.viewmodel2.internal

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The keys ViewModelResolver stores view models under, and the extras key that hands the key in
 * use to the factory.
 */
internal object ViewModel2Providers {
    private const val VIEW_MODEL_PROVIDER_DEFAULT_KEY = "app.viewmodel2.ViewModelResolver.DefaultKey"

    /** The extras key under which the factory finds the store key of the model it creates. */
    @JvmField
    val KEY_UNIVERSAL_VM2_KEY: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}

    /** The key for a model class when the caller gives none: a fixed prefix and the class name. */
    fun <T : Any> getDefaultKey(modelClass: KClass<T>): String {
        val canonicalName = requireNotNull(modelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "$VIEW_MODEL_PROVIDER_DEFAULT_KEY:$canonicalName"
    }
}
