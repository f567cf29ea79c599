/*
 * Creates NewsArticleRepositoryImpl objects, which need no dependencies; get() builds a new one on
 * every call.
 */
package com.evnonex.seafarers.feature.news.data.repository;

import dagger.internal.Factory;

public final class NewsArticleRepositoryImpl_Factory implements Factory<NewsArticleRepositoryImpl> {
  @Override
  public NewsArticleRepositoryImpl get() {
    return newInstance();
  }

  public static NewsArticleRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsArticleRepositoryImpl newInstance() {
    return new NewsArticleRepositoryImpl();
  }

  /**
   * The holder class delays building the shared factory until create first runs. JVM class
   * initialization runs that setup only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NewsArticleRepositoryImpl_Factory INSTANCE = new NewsArticleRepositoryImpl_Factory();
  }
}
