/*
 * An empty Dagger module that declares no bindings and provides nothing.
 */
package com.evnonex.seafarers.di

import dagger.Module

@Module
object AppModule
