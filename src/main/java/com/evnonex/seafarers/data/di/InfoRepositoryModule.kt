/*
 * Makes Hilt inject InfoArticlesRepositoryImpl wherever InfoArticlesRepository is requested, with
 * Dagger building the implementation through its injectable constructor.
 */
package com.evnonex.seafarers.data.di

import com.evnonex.seafarers.data.repository.InfoArticlesRepository
import com.evnonex.seafarers.data.repository.InfoArticlesRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class InfoRepositoryModule {

    @Binds
    abstract fun bindInfoArticlesRepository(impl: InfoArticlesRepositoryImpl): InfoArticlesRepository
}
