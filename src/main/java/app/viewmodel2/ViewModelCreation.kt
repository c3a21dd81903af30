package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Creates a model of [modelClass] through [factory], handing it [extras] (ViewModelResolver). */
internal fun <VM : ViewModel> createProxy(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<VM>,
    extras: CreationExtras
): VM = factory.create(modelClass.java, extras)
