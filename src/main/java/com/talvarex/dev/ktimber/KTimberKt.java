/*
 * Static logging helpers at six levels (assert, debug, error, info, verbose and warn), each
 * overloaded for a message, a throwable, or both. Every helper first checks its arguments with
 * checkNotNullParameter. It then logs only if KTimber.INSTANCE reports that it is initialised, and
 * otherwise calls logNotInitialised. Message forms go through Timber's static methods with an
 * empty format-argument array. The throwable-only forms, except logError, loop over
 * Timber.forest() and call each tree themselves.
 */
package com.talvarex.dev.ktimber;

import timber.log.Timber;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KTimberKt {
  @Keep
  public static final void logAssert(String message) {

    // The null check runs before the initialisation check, so a null message throws even when
    // KTimber is not initialised.
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      // Timber.wtf logs at assert priority to the planted trees.
      Timber.wtf(message, new Object[0]);
    }
    else{
      // When KTimber is not initialised, the message is dropped; only logNotInitialised is called.
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logDebug(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      // This is the same pattern as logAssert(String), at debug priority.
      Timber.d(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logError(String message) {

    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      // Error-priority counterpart of the message-only helpers.
      Timber.e(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logInfo(String message) {

    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      Timber.i(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logVerbose(String message) {

    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      Timber.v(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logWarn(String message){
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      // Warn-priority counterpart of the message-only helpers.
      Timber.w(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }
  /**
   * Log an exception at assert level to every planted tree
   * @param t the throwable of the exception
   */
  @Keep
  public static final void logAssert(Throwable t) {

    Intrinsics.checkNotNullParameter(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // The throwable-only variants walk the list from Timber.forest() themselves and call each tree
      // directly.
      List<Timber.Tree> trees = Timber.forest();
      // When the tree list is empty, this loop logs nothing.
      for (Timber.Tree tree : trees) {
        // Each tree logs the throwable at assert priority with no message of its own.
        tree.wtf(t);
      }
    }else {
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logDebug(Throwable t) {
    Intrinsics.checkNotNullParameter(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      List<Timber.Tree> trees = Timber.forest();
      for (Timber.Tree tree : trees) {
        // Debug-priority form of the per-tree loop used by logAssert(Throwable).
        tree.d(t);
      }
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logError(Throwable t,String message) {
    // Arguments are checked in order, so a null throwable is reported before a null message.
    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(message,"message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      // The throwable and the message go to one call, and both were passed to checkNotNullParameter first.
      Timber.e(t,message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logError(Throwable t) {
    Intrinsics.checkNotNullParameter(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // This throwable-only variant calls Timber directly instead of walking the tree list.
      Timber.e(t);
    }
    else{
      kTimber.logNotInitialised();
    }

  }

  @Keep
  public static final void logInfo(Throwable t) {
    Intrinsics.checkNotNullParameter(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      List<Timber.Tree> trees = Timber.forest();
      for (Timber.Tree tree : trees) {
        // Info-priority form of the per-tree loop.
        tree.i(t);
      }
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logVerbose(Throwable t) {
    Intrinsics.checkNotNullParameter(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      List<Timber.Tree> trees = Timber.forest();
      for (Timber.Tree tree : trees) {
        // Verbose-priority form of the per-tree loop.
        tree.v(t);
      }
    }
    else{
      kTimber.logNotInitialised();
    }

  }

  @Keep
  public static final void logWarn(Throwable t) {
    Intrinsics.checkNotNullParameter(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {

      List<Timber.Tree> trees = Timber.forest();
      for (Timber.Tree tree : trees) {
        // Warn-priority form of the per-tree loop.
        tree.w(t);
      }
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logAssert(Throwable t,String message) {

    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // Unlike logAssert(Throwable), this goes through Timber's static wtf instead of looping over
      // the trees.
      Timber.wtf(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logDebug(Throwable t,String message) {
    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // The throwable and the message reach Timber in a single debug call.
      Timber.d(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logInfo(Throwable t,String message) {

    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // The throwable and the message reach Timber in a single info call.
      Timber.i(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logVerbose(Throwable t,String message) {

    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // The throwable and the message reach Timber in a single verbose call.
      Timber.v(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised();
    }
  }

  @Keep
  public static final void logWarn(Throwable t,String message) {

    Intrinsics.checkNotNullParameter(t, "t");
    Intrinsics.checkNotNullParameter(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised()) {
      // The throwable and the message reach Timber in a single warn call.
      Timber.w(t,message,new Object[0]);
    }
    else{
      // As in every helper here, both arguments were already checked, so an uninitialised KTimber
      // still rejects nulls.
      kTimber.logNotInitialised();
    }
  }
}
