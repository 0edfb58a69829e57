package com.talvarex.dev.ktimber;

import a6.a_2;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import u.d_2;

/**
 * A debug tree that appends the line number to tags and logs low priorities as errors on some manufacturers
 */
@Keep
public final class DebugLogTree extends a_2.a_3 {

  @Override
  public String createStackElementTag(StackTraceElement element) {
    d_2.f(element, "element");
    // The caller's line number is added after @, so the tag becomes something like tag@42.
    return super.createStackElementTag(element) + "@" + element.getLineNumber();
  }

  @Override
  public void log(int priority, String tag, String message, Throwable t) {
    d_2.f(message, "message");
    int consolePriority = priority;
    // On these two manufacturers, verbose, debug and info messages are sent at ERROR. Warn and
    // higher pass through unchanged.
    if((d_2.a(Build.MANUFACTURER, "HUAWEI") ||
        d_2.a(Build.MANUFACTURER, "samsung")) &&
        (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO)){
      consolePriority = Log.ERROR;
    }
    super.log(consolePriority, tag, message, t);
  }
}
