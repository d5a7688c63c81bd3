/*
 * Declares the single method through which a component injects dependencies into an
 * ElectrumApplication.
 */
package com.quaredor.unity.ui.base;

public interface ElectrumApplication_GeneratedInjector {
  void injectElectrumApplication(ElectrumApplication electrumApplication);
}
