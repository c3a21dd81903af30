package com.gallaro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel which exposes the scroll offset of the story list so that different parts of the UI can react to it.
 */
class StoryListScrollViewModel: ViewModel() {
    private val mutableScrollOffset = MutableLiveData<Int>()

    val scrollOffset: LiveData<Int>
        get() = mutableScrollOffset

    /**
     * Must be called on the main thread; observers receive only the latest offset.
     */
    fun onStoryListScrolled(offset: Int) {
        mutableScrollOffset.value = offset
    }
}
