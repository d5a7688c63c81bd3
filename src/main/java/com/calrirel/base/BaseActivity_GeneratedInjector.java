package com.calrirel.base;

/**
 * Declares the single call a Dagger component uses to inject a BaseActivity's members.
 */
public interface BaseActivity_GeneratedInjector {
  public abstract void injectBaseActivity(BaseActivity someBaseActivity);
}
