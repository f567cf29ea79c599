/*
 * Builds InfoArticleViewModel instances for Dagger: the instance form holds a provider of
 * InfoArticlesRepository and asks it for a repository on each get(), while the static newInstance
 * takes a repository directly and calls the constructor, so both paths create the view model the
 * same way.
 */
package com.evnonex.seafarers.main.bottomsheet.infoarticle;

import com.evnonex.seafarers.data.repository.InfoArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoArticleViewModel_Factory implements Factory<InfoArticleViewModel> {
  private final Provider<InfoArticlesRepository> infoArticleRepositoryProvider;

  public InfoArticleViewModel_Factory(
      Provider<InfoArticlesRepository> infoArticleRepositoryProvider) {
    this.infoArticleRepositoryProvider = infoArticleRepositoryProvider;
  }

  @Override
  public InfoArticleViewModel get() {
    // Each call builds a new view model; nothing is cached in this factory.
    return newInstance(infoArticleRepositoryProvider.get());
  }

  public static InfoArticleViewModel_Factory create(
      Provider<InfoArticlesRepository> infoArticleRepositoryProvider) {
    return new InfoArticleViewModel_Factory(infoArticleRepositoryProvider);
  }

  public static InfoArticleViewModel newInstance(InfoArticlesRepository infoArticleRepository) {
    return new InfoArticleViewModel(infoArticleRepository);
  }
}
