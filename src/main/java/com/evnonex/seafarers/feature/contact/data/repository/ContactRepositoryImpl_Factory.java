/*
 * Supplies ContactRepositoryImpl instances to Dagger from a single ITFRemoteService provider.
 * get() fetches the service and hands it to newInstance, which wraps it in a new repository, so
 * every get() call yields a fresh repository object.
 */
package com.evnonex.seafarers.feature.contact.data.repository;

import com.evnonex.seafarers.data.networking.ITFRemoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<ITFRemoteService> serviceProvider;

  public ContactRepositoryImpl_Factory(Provider<ITFRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(Provider<ITFRemoteService> serviceProvider) {
    return new ContactRepositoryImpl_Factory(serviceProvider);
  }

  public static ContactRepositoryImpl newInstance(ITFRemoteService service) {
    return new ContactRepositoryImpl(service);
  }
}
