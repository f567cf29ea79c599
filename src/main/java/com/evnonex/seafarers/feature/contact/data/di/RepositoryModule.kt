/*
 * Hilt module that binds ContactRepositoryImpl as the ContactRepository supplied to ViewModels;
 * the implementation is built through its @Inject constructor.
 */
package com.evnonex.seafarers.feature.contact.data.di

import com.evnonex.seafarers.feature.contact.data.repository.ContactRepository
import com.evnonex.seafarers.feature.contact.data.repository.ContactRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindContactRepository(impl: ContactRepositoryImpl): ContactRepository
}
