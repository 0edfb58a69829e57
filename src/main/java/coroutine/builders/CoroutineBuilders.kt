@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.builders

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.launch

class CoroutineBuilders {
    companion object {
        /**
         * Starts [block] as a new job in [scope].
         */
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job = scope.launch(context, start, block)

        /**
         * Runs [block] with the given [context] and returns its result.
         */
        @JvmStatic
        suspend fun <T> withContext(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T
        ): T = kotlinx.coroutines.withContext(context, block)

        /**
         * Adds [exception] to the suppressed exceptions of [suppressed], unless both are the same instance.
         */
        @JvmStatic
        fun addSuppressed(suppressed: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so the
            // same instance is skipped.
            if (suppressed !== exception) {
                suppressed.addSuppressed(exception)
            }
        }

        /**
         * Returns the Java class of [kClass], using the wrapper class for primitive types.
         */
        @JvmStatic
        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> {
            var jcl = kClass.java
            // Only primitive classes are swapped: Int::class.java is int and becomes
            // java.lang.Integer; other classes return unchanged.
            if (jcl.isPrimitive) {
                val jn = jcl.name

                val cr: Class<*> = when (jn) {
                    "int" -> {
                        Int::class.javaObjectType
                    }
                    "byte" -> {
                        Byte::class.javaObjectType
                    }
                    "short" -> {
                        Short::class.javaObjectType
                    }
                    "long" -> {
                        Long::class.javaObjectType
                    }
                    "float" -> {
                        Float::class.javaObjectType
                    }
                    "double" -> {
                        Double::class.javaObjectType
                    }
                    "boolean" -> {
                        Boolean::class.javaObjectType
                    }
                    "char" -> {
                        Char::class.javaObjectType
                    }
                    "void" -> {
                        // void maps to java.lang.Void.
                        Void::class.java
                    }
                    else -> {
                        jcl
                    }
                }

                @Suppress("UNCHECKED_CAST")
                jcl = cr as Class<T>
            }

            return jcl
        }

        /**
         * Reuses the cancellable continuation of a dispatched [delegate] when it can be reset,
         * otherwise creates a new one (resume mode 1 for plain, 2 for reusable continuations).
         */
        @JvmStatic
        fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuation<T> {
            // A non-dispatched delegate always gets a fresh continuation; no reuse is attempted.
            if (delegate !is DispatchedContinuation<T>) {
                return CancellableContinuationImpl(delegate, 1)
            }
            // A claimed continuation is reused only if its state resets; otherwise a new one is
            // made.
            val reusable = delegate.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
            return reusable ?: CancellableContinuationImpl(delegate, 2)
        }

        object Intrinsics {
                /**
                 * Throws an [IllegalStateException] with the formatted message if [stat] is false.
                 * @param stat value to be tested.
                 * @param msg exception message format if `stat` is false.
                 * @param args arguments for the `msg` format.
                 */
                @JvmStatic
                fun check(stat: Boolean, msg: String, vararg args: Any?) {
                    // The message is formatted only on failure; a format that does not match
                    // [args] then throws an IllegalFormatException instead.
                    if (!stat) {
                        throw IllegalStateException(String.format(msg, *args))
                    }
                }

                /**
                 * Clamps [value] into the range [min]..[max].
                 *
                 * @param value the value to be fixed.
                 * @param min the minimum value of range.
                 * @param max the maximum value of range.
                 * @return the value limited to the range.
                 * @throws IllegalArgumentException if max value is less than min value.
                 */
                @JvmStatic
                fun coerceIn(value: Int, min: Int, max: Int): Int {
                    // The range is checked first, so an empty range throws for any value. Example:
                    // coerceIn(15, 0, 10) is 10 and coerceIn(-3, 0, 10) is 0.
                    if (max < min) {
                        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
                    }
                    if (value < min) {
                        return min
                    }
                    if (value > max) {
                        return max
                    }
                    return value
                }

                /**
                 * Returns the [Application] that `context` is or wraps, unwrapping [ContextWrapper]s
                 * through their base contexts.
                 *
                 * @param context current context.
                 * @return Application object for the given `context`.
                 * @throws IllegalStateException if no Application is found.
                 */
                @JvmStatic
                fun getApplication(context: Context): Application {
                    var cx = context
                    while (cx is ContextWrapper) {
                        // Application is itself a ContextWrapper, so it is tested before
                        // unwrapping further.
                        if (cx is Application) {
                            return cx
                        }
                        // A null or non-wrapper base context ends the loop and leads to the
                        // exception.
                        cx = cx.baseContext
                    }
                    throw IllegalStateException("Could not find an Application in the given context: $context")
                }
            }

            /**
             * Remainder of the division by [divisor], shifted to be non-negative for a positive divisor.
             */
            @JvmStatic
            fun Int.mod(divisor: Int): Int {
                // Example: (-7).mod(3): -7 % 3 is -1, shifted to 2. A divisor of zero throws
                // ArithmeticException.
                val mod = this % divisor
                return if (mod >= 0) {
                    mod
                } else mod + divisor
            }

        /**
         * Plays all [animators] together in [animatorSet].
         *
         * @param animatorSet the set of animators.
         * @param animators a collection of animators; a placeholder animator is inserted at its start.
         */
        @JvmStatic
        fun playAllTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
            var delay: Long = 0

            // The delay is the latest end time among the children; (startDelay 100, duration 300)
            // and (0, 250) give 400. An empty list gives 0.
            val count: Int = animators.size
            run {
                var i: Int = 0
                while (i < count) {
                    val anim: Animator = animators.get(i)
                    delay = max(
                        delay,
                        anim.startDelay + anim.duration
                    )
                    i++
                }
            }

            // An empty animator as long as the longest child keeps the set running until all children are done
            val dummy: Animator = ValueAnimator.ofInt(0, 0)
            dummy.duration = delay
            // This changes the caller's list; each call inserts another placeholder at index 0.
            animators.add(0, dummy)

            animatorSet.playTogether(animators)
        }

        /**
         * Finds the child [TextView] of the toolbar whose text equals [txt].
         *
         * @param txt the text to look for.
         * @return the found [TextView] or `null` if not found.
         */
        @JvmStatic
        fun Toolbar.findTextView(txt: CharSequence): TextView? {
            var i = 0
            val size = childCount

            // Only direct children are checked, and the first whose text equals [txt] by content
            // wins.
            while (i < size) {
                val element = getChildAt(i)
                if (element is TextView && TextUtils.equals(element.text, txt)) {
                    return element
                }
                i++
            }

            return null
        }
    }
}
