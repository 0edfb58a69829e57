package com.talvarex.dev.ktimber;

import a6.a_2;

import androidx.annotation.Keep;

import java.util.Objects;

import u.d_2;

/**
 * Static logging entry points. Each one forwards only after KTimber reports it is initialised.
 * Otherwise it calls logNotInitialised, and the message or throwable is not passed on.
 */
public final class KTimberKt {
  @Keep
  public static final void logAssert(String message) {

    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    // Every method below follows this same pattern: check initialisation first, then forward or
    // call logNotInitialised.
    if (kTimber.isInitialised$ktimber_release()) {

      // An empty argument array passes the message with no extra format arguments.
      a_2.a.wtf(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logDebug(String message) {
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      a_2.a.d(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logError(String message) {

    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      a_2.a.e(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logInfo(String message) {

    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      a_2.a.i(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logVerbose(String message) {

    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      a_2.a.v(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logWarn(String message){
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      a_2.a.w(message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }
  /**
   * Log an exception at assert level to every planted tree
   * @param t the throwable of the exception
   */
  @Keep
  public static final void logAssert(Throwable t) {

    d_2.f(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      // The throwable-only variants walk the tree array in a_2.c themselves and call each tree
      // directly.
      Objects.requireNonNull(a_2.a);
      a_2.c_2[] trees = a_2.c;
      // When the tree array is empty, this loop logs nothing.
      for (a_2.c_2 tree : trees) {
        tree.wtf(t);
      }
    }else {
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logDebug(Throwable t) {
    d_2.f(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      Objects.requireNonNull(a_2.a);
      a_2.c_2[] trees = a_2.c;
      for (a_2.c_2 tree : trees) {
        tree.d(t);
      }
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logError(Throwable t,String message) {
    d_2.f(t, "t");
    d_2.f(message,"message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      // The throwable and the message go to one call, and both were passed to d_2.f first.
      a_2.a.e(t,message, new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logError(Throwable t) {
    d_2.f(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      // This throwable-only variant calls a_2 directly instead of walking the tree array.
      a_2.a(t);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }

  }

  @Keep
  public static final void logInfo(Throwable t) {
    d_2.f(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      Objects.requireNonNull(a_2.a);
      a_2.c_2[] trees = a_2.c;
      for (a_2.c_2 tree : trees) {
        tree.i(t);
      }
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logVerbose(Throwable t) {
    d_2.f(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      Objects.requireNonNull(a_2.a);
      a_2.c_2[] trees = a_2.c;
      for (a_2.c_2 tree : trees) {
        tree.v(t);
      }
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }

  }

  @Keep
  public static final void logWarn(Throwable t) {
    d_2.f(t, "t");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {

      Objects.requireNonNull(a_2.a);
      a_2.c_2[] trees = a_2.c;
      for (a_2.c_2 tree : trees) {
        // Each tree receives the same throwable in array order.
        tree.w(t);
      }
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logAssert(Throwable t,String message) {

    d_2.f(t, "t");
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      a_2.a.wtf(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logDebug(Throwable t,String message) {
    d_2.f(t, "t");
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      a_2.a.d(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logInfo(Throwable t,String message) {

    d_2.f(t, "t");
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      a_2.a.i(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logVerbose(Throwable t,String message) {

    d_2.f(t, "t");
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      a_2.a.v(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }

  @Keep
  public static final void logWarn(Throwable t,String message) {

    d_2.f(t, "t");
    d_2.f(message, "message");
    KTimber kTimber = KTimber.INSTANCE;
    if (kTimber.isInitialised$ktimber_release()) {
      a_2.a.w(t,message,new Object[0]);
    }
    else{
      kTimber.logNotInitialised$ktimber_release();
    }
  }
}
