package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Stand-in for androidx.databinding:databinding-ktx's ViewDataBindingKtx (not served here): lets a
 * generated binding observe a StateFlow variable. While the binding's lifecycle owner is started,
 * every value of the flow invalidates the binding, so its expressions are evaluated again.
 */
object ViewDataBindingKtx {
    private val registrations = WeakHashMap<ViewDataBinding, MutableMap<Int, Pair<Flow<*>, Job>>>()

    /** Returns true when the registration for localFieldId changed. */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        val registered = registrations.getOrPut(viewDataBinding) { mutableMapOf() }
        val current = registered[localFieldId]
        if (current?.first === observable) return false
        current?.second?.cancel()
        registered.remove(localFieldId)
        if (observable == null) return current != null
        val owner = viewDataBinding.lifecycleOwner ?: return true
        val job = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observable.collect { viewDataBinding.invalidateAll() }
            }
        }
        registered[localFieldId] = observable to job
        return true
    }
}
