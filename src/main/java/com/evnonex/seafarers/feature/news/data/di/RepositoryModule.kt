/*
 * Dagger module that binds the NewsArticleRepository interface to NewsArticleRepositoryImpl, so
 * injection sites asking for the interface get that implementation.
 */
package com.evnonex.seafarers.feature.news.data.di

import com.evnonex.seafarers.feature.news.data.repository.NewsArticleRepository
import com.evnonex.seafarers.feature.news.data.repository.NewsArticleRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindNewsArticleRepository(impl: NewsArticleRepositoryImpl): NewsArticleRepository
}
