/*
 * Empty Dagger module, so including it adds no bindings.
 */
package com.evnonex.seafarers.di

import dagger.Module

@Module
abstract class AppModuleBinds
