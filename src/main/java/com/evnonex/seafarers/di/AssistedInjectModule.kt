/*
 * Dagger module interface with no members, so it declares no bindings.
 */
package com.evnonex.seafarers.di

import dagger.Module

@Module
interface AssistedInjectModule
