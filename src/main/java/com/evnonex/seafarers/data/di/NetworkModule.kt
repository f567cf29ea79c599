/*
 * Hands Dagger the two remote service clients, each read from its type's service member, and
 * scopes both as singletons so every injection shares one client.
 */
package com.evnonex.seafarers.data.di

import com.evnonex.seafarers.data.networking.CMSRemoteService
import com.evnonex.seafarers.data.networking.ITFRemoteService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideITFRemoteService(): ITFRemoteService =
        ITFRemoteService.service

    @Provides
    @Singleton
    fun provideCMSRemoteService(): CMSRemoteService =
        CMSRemoteService.service
}
