/*
 * Builds the crash-reporting component. builder() returns a factory whose create(Context) checks
 * the context and keeps it. Each getCrashReporter() call then wraps a new CrashlyticsReporter
 * around the FirebaseCrashlytics instance that CrashlyticsFactory.provideCrashlytics returns for
 * that context.
 */
package com.melneren.oneapp.crashlytics;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;

public final class DaggerCrashlyticsComponent implements CrashlyticsComponent {
   private final Context context;

   private DaggerCrashlyticsComponent(Context context) {
      this.context = context;
   }

   public static CrashlyticsComponent.CrashlyticsComponentFactory builder() {
      return new DaggerCrashlyticsComponent.BuilderImpl();
   }

   private FirebaseCrashlytics createCrashlytics() {
      return CrashlyticsFactory.provideCrashlytics(this.context);
   }

   /**
    * Nothing is cached, so each call repeats the provideCrashlytics lookup and returns a new
    * reporter.
    */
   private CrashlyticsReporter createLogger() {
      return new CrashlyticsReporter(this.createCrashlytics());
   }

   @Override
   public CrashReporter getCrashReporter() {
      return this.createLogger();
   }

   private static final class BuilderImpl implements CrashlyticsComponent.CrashlyticsComponentFactory {
      @Override
      public CrashlyticsComponent create(Context context) {
         Preconditions.checkNotNull(context);
         return new DaggerCrashlyticsComponent(context);
      }
   }
}
