/*
 * Contract a Hilt component implements to inject MainActivity's fields.
 */
package io.melo.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
