/*
 * Both overrides change their input and then hand it to Timber.DebugTree unchanged otherwise: the
 * tag gains a suffix, and the priority can be replaced depending on the device manufacturer.
 */
package com.talvarex.dev.ktimber;

import timber.log.Timber;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * A debug tree that appends the line number to tags and logs low priorities as errors on some manufacturers
 */
@Keep
public final class DebugLogTree extends Timber.DebugTree {

  @Override
  public String createStackElementTag(StackTraceElement element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return super.createStackElementTag(element) + "@" + element.getLineNumber();
  }

  @Override
  public void log(int priority, String tag, String message, Throwable t) {
    Intrinsics.checkNotNullParameter(message, "message");
    int consolePriority = priority;
    // Manufacturer strings are matched exactly, including case. WARN, ERROR and ASSERT pass
    // through unchanged on every device.
    if((Intrinsics.areEqual(Build.MANUFACTURER, "HUAWEI") ||
        Intrinsics.areEqual(Build.MANUFACTURER, "samsung")) &&
        (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO)){
      consolePriority = Log.ERROR;
    }
    // Only the priority may differ; the tag, message and throwable are forwarded as given.
    super.log(consolePriority, tag, message, t);
  }
}
