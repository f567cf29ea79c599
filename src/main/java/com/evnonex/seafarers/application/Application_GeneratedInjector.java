package com.evnonex.seafarers.application;

/**
 * SingletonC implements this, so the Application's members are injected from the singleton
 * component.
 */
public interface Application_GeneratedInjector {
  
  /**
   * Members injection for {@link Application}
   */
  void injectApplication(Application application);
}
