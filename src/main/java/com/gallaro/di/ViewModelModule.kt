/*
 * Registers the app's ViewModels with Dagger so they can be built by class. The first binding
 * makes GallaRoViewModelFactory the injected ViewModelProvider.Factory. Each later binding adds
 * one ViewModel to a multibound map whose key is the class named in ViewModelKey. Any code that
 * injects that map receives one provider per entry. To add a ViewModel, write another @Binds
 * @IntoMap method here; its type needs an injectable constructor or the graph will not compile.
 */
package com.gallaro.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallaro.viewmodel.GallaRoViewModelFactory
import com.gallaro.viewmodel.HomeSectionsViewModel
import com.gallaro.viewmodel.MainSectionsViewModel
import com.gallaro.viewmodel.MainViewModel
import com.gallaro.viewmodel.MoreViewModel
import com.gallaro.viewmodel.NotificationListViewModel
import com.gallaro.viewmodel.NotificationSettingsViewModel
import com.gallaro.viewmodel.PhotoGalleryViewModel
import com.gallaro.viewmodel.ReportAdViewModel
import com.gallaro.viewmodel.SectionListViewModel
import com.gallaro.viewmodel.SelectItemsViewModel
import com.gallaro.viewmodel.SettingsViewModel
import com.gallaro.viewmodel.StoryListViewModel
import com.gallaro.viewmodel.StoryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * Inject the ViewModel Factory
     */
    @Binds
    abstract fun bindViewModelFactory(factory: GallaRoViewModelFactory): ViewModelProvider.Factory

    /**
     * The key class and the parameter type are the same here, so a lookup for
     * HomeSectionsViewModel returns this binding. Two methods with the same key class are a
     * duplicate map key, which Dagger rejects at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeSectionsViewModel::class)
    abstract fun bindHomeSectionsViewModel(sectionsViewModel: HomeSectionsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MainSectionsViewModel::class)
    abstract fun bindMainSectionsViewModel(sectionsViewModel: MainSectionsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SectionListViewModel::class)
    abstract fun bindSectionListViewModel(sectionListViewModel: SectionListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoryListViewModel::class)
    abstract fun bindStoryListViewModel(storyListViewModel: StoryListViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(StoryViewModel::class)
    abstract fun bindStoryViewModel(storyViewModel: StoryViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindMoreViewModel(moreViewModel: MoreViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel


    /**
     * Dagger ignores the method name and reads only the annotations and types. Names such as
     * bindPhotoGalleryModel therefore need not match the ViewModel's name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhotoGalleryViewModel::class)
    abstract fun bindPhotoGalleryModel(photoGalleryViewModel: PhotoGalleryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationListViewModel::class)
    abstract fun bindNotificationListViewModel(notificationListViewModel: NotificationListViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    abstract fun bindNotificationSettingsModel(notificationSettingsModel: NotificationSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportAdViewModel::class)
    abstract fun bindReportAdViewModel(reportAdViewModel: ReportAdViewModel): ViewModel

    /**
     * This is the last entry. Removing an entry only breaks callers that later ask for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectItemsViewModel::class)
    abstract fun bindSelectItemsViewModel(selectItemsViewModel: SelectItemsViewModel): ViewModel
}
