package com.gallaro.viewmodel

/** The V2 name of the view-model factory: the map-backed app.story.ViewModelFactory. */
typealias GallaRoViewModelFactory = app.story.ViewModelFactory
