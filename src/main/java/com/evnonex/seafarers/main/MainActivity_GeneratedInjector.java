/*
 * Declares the single entry point that injects dependencies into a MainActivity.
 */
package com.evnonex.seafarers.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}
