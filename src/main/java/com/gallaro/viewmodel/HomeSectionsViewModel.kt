package com.gallaro.viewmodel

/** The V2 name of the home-tab sections model: app.story.HomeSectionsViewModel. */
typealias HomeSectionsViewModel = app.story.HomeSectionsViewModel
