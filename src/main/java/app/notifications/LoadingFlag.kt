package app.notifications

import androidx.databinding.ObservableBoolean

/**
 * Whether a screen's content is loading. Layouts bind to it like any ObservableBoolean; view
 * models flip it with set().
 */
class LoadingFlag(initial: Boolean = false) : ObservableBoolean(initial)
