/*
 * Builds ContactViewModel instances for Dagger from three providers held in final fields: a
 * UnionRepository, a ContactRepository and an AnalyticsManager. get() asks each provider in turn
 * and passes the results to newInstance, which calls the view model's constructor with them in the
 * same order. create is a static way to build the factory with the same three providers.
 */
package com.evnonex.seafarers.feature.contact;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;
import com.evnonex.seafarers.data.repository.union.UnionRepository;
import com.evnonex.seafarers.feature.contact.data.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<UnionRepository> unionRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public ContactViewModel_Factory(Provider<UnionRepository> unionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.unionRepositoryProvider = unionRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  @Override
  public ContactViewModel get() {
    // Every call asks each provider afresh and constructs a new view model. Whether the
    // dependencies are shared across calls is decided by the providers' own scoping, not by this
    // factory.
    return newInstance(unionRepositoryProvider.get(), contactRepositoryProvider.get(), mixPanelManagerProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<UnionRepository> unionRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new ContactViewModel_Factory(unionRepositoryProvider, contactRepositoryProvider, mixPanelManagerProvider);
  }

  public static ContactViewModel newInstance(UnionRepository unionRepository,
      ContactRepository contactRepository, AnalyticsManager mixPanelManager) {
    return new ContactViewModel(unionRepository, contactRepository, mixPanelManager);
  }
}
