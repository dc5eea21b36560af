/*
 * Sets up process-wide state when the application starts. attachBaseContext runs first and wraps
 * the base context with a locale. onCreate then builds the dependency component, enables Stetho
 * and obtains the analytics instance. Other code reads these public fields, so they hold values
 * only after onCreate has run.
 */
package com.quanotec.app;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.component.AppComponent;
import app.component.MainComponent;
import app.di.providers.Constants;

import app.util.ViewUtils;

import dagger.internal.Preconditions;

import java.util.Locale;

public final class App extends Application {
  public FirebaseAnalytics analytics;
  public AppComponent component;
  public Toast toast;

  public static Locale defaultLocale = Locale.ENGLISH;

  @Override public void attachBaseContext(Context newBase) {
    // The framework calls attachBaseContext before onCreate, so the locale wrapping already
    // applies when the component is built.
    super.attachBaseContext(ViewUtils.wrapLocale(newBase));
  }

  @Override public void onCreate() {
    super.onCreate();
    // Fails immediately if the application is null, before it is handed to the component.
    Preconditions.checkBuilderRequirement(this, Context.class);
    component = new MainComponent(new Constants(), this);
    Stetho.initializeWithDefaults(this);

    analytics = FirebaseAnalytics.getInstance(this);
  }

}
