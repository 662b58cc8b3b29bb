/*
 * Adapts one delegate object to several callback interfaces, casting it on each call to the type
 * that call needs, so each method assumes the delegate was built as that type. Most interface
 * overrides return fixed values. The other methods route work to the delegate: they map cursor
 * names to system pointer icons, forward audio sink errors, look up localized strings and tear
 * down a CameraX provider. The teardown in o runs a task on the main looper first, then detaches
 * observers, shuts the camera instance down and resets the provider's shared fields.
 */
package app.runtime

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.PointerIcon
import camerax.callbacks.CameraCallbackHub
import app.codec.DispatchTask
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.session.CameraProvider
import app.session.CreationState
import app.session.MouseCursorPlugin
import app.session.s3_2

class AppBridge(val delegate: Any?) : x2.h_2, o0.c_2 {
    /**
     * Only kind 12 yields a bare Any() delegate; every other value builds a pb.b_2.
     */
    constructor(kind: Int) : this(
        when (kind) {
            12 -> Any()
            else -> pb.b_2()
        }
    )

    constructor(s: s3_2) : this(yb.l_2.c(CreationState.PENDING))

    override fun t(): Long = 0L

    override fun w(value: Long): Long = 1L

    override fun b(first: Long, second: Long): Long = 0L

    override fun m(first: Long, second: Long): Long = -9223372036854775807L

    override fun y(first: Long, second: Long): Long = 1L

    fun reportAudioSinkError(e: Exception) {
        q2.a_2.f(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e
        )
        val renderer = delegate as w2.h0_2
        val eventDispatcher: q3.d0_2 = renderer.Z0
        val handler = eventDispatcher.a
        // When the dispatcher has no handler, the error is only logged and nothing is posted.
        if (handler != null) {
            handler.post(w2.n_2(eventDispatcher, e, 8))
        }
    }

    override fun r(): Boolean = true

    override fun n(value: Long): y2.j_2? {
        return delegate as y2.j_2?
    }

    override fun f(first: Long, second: Long): Long {
        // Returns the second argument unchanged, e.g. f(5, 9) gives 9.
        return second
    }

    override fun j(first: Long, second: Long): Long = 0L

    fun setPointerIconByName(name: String) {
        val plugin = delegate as MouseCursorPlugin
        val owner = (plugin.r as y9.a_2)
        // The name-to-id table is built once and cached in the shared static MouseCursorPlugin.t.
        // Any name missing from it falls back to TYPE_ARROW, the value stored for basic.
        if (MouseCursorPlugin.t == null) {
            val hashMap = HashMap<String, Int>(0)
            hashMap["alias"] = PointerIcon.TYPE_ALIAS
            hashMap["allScroll"] = PointerIcon.TYPE_ALL_SCROLL
            hashMap["basic"] = PointerIcon.TYPE_ARROW
            hashMap["cell"] = PointerIcon.TYPE_CELL
            hashMap["click"] = PointerIcon.TYPE_HAND
            hashMap["contextMenu"] = PointerIcon.TYPE_CONTEXT_MENU
            hashMap["copy"] = PointerIcon.TYPE_COPY
            hashMap["forbidden"] = PointerIcon.TYPE_NO_DROP
            hashMap["grab"] = PointerIcon.TYPE_GRAB
            hashMap["grabbing"] = PointerIcon.TYPE_GRABBING
            hashMap["help"] = PointerIcon.TYPE_HELP
            hashMap["move"] = PointerIcon.TYPE_ALL_SCROLL
            hashMap["none"] = PointerIcon.TYPE_NULL
            hashMap["noDrop"] = PointerIcon.TYPE_NO_DROP
            hashMap["precise"] = PointerIcon.TYPE_CROSSHAIR
            hashMap["text"] = PointerIcon.TYPE_TEXT
            hashMap["resizeColumn"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            hashMap["resizeDown"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            hashMap["resizeUpLeft"] = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW
            hashMap["resizeDownRight"] = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW
            hashMap["resizeLeft"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            hashMap["resizeLeftRight"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            hashMap["resizeRight"] = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW
            hashMap["resizeRow"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            hashMap["resizeUp"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            hashMap["resizeUpDown"] = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW
            // This key was already put above, and HashMap keeps the later value, so resizeUpLeft
            // ends up as TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW.
            hashMap["resizeUpLeft"] = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW
            hashMap["resizeUpRight"] = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW
            hashMap["resizeUpLeftDownRight"] = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW
            hashMap["resizeUpRightDownLeft"] = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW
            hashMap["verticalText"] = PointerIcon.TYPE_VERTICAL_TEXT
            hashMap["wait"] = PointerIcon.TYPE_WAIT
            hashMap["zoomIn"] = PointerIcon.TYPE_ZOOM_IN
            hashMap["zoomOut"] = PointerIcon.TYPE_ZOOM_OUT
            MouseCursorPlugin.t = hashMap
        }
        val pointerIcon = MouseCursorPlugin.t.getOrDefault(name, PointerIcon.TYPE_ARROW)
        owner.setPointerIcon(PointerIcon.getSystemIcon(((owner as l9.n_2).context), pointerIcon))
    }

    suspend fun resumeSuspended() {
        // The first step always fails before any suspension point is reached
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun buildDefaultConfig(source: t.v_2): z2.b_2 {
            jb.o_2(25)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }

    fun handleRequest(request: n2.z_2): z2.h_2 {
        request.b!!
        request.b!!
        return z2.h_2.a
    }

    override fun o(e: Throwable) {
        val provider = delegate as CameraProvider
        val task = t0.d(16, provider)
        // When a.a_2.o() is true the task runs inline; otherwise it is posted to the main looper
        // and this thread blocks on the latch.
        if (a.a_2.o()) {
            task.run()
        } else {
            val latch = CountDownLatch(1)
            z1.e_2.g(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(DispatchTask(22, task, latch))
            )
            try {
                // await returns false if the latch has not reached zero within 30000 ms, which
                // becomes a timeout error. An interrupt during the wait is rethrown wrapped in
                // gb.u_2.
                if (latch.await(30000L, TimeUnit.MILLISECONDS).not()) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (interruptedException: InterruptedException) {
                throw gb.u_2(interruptedException)
            }
        }
        val cameraX = provider.d_2 as camera.core.CameraX?
        val shutdownFuture: concurrent.PendingFuture
        if (cameraX != null) {
            // Drop every observer registered by this provider, compacting the list in place
            val observers = cameraX.n.n
            // kept counts the survivors written to the front. E.g. [A(provider), B(other),
            // C(provider)] copies B to slot 0 and leaves kept at 1. The second loop then removes
            // indices 2 and 1 from the end, so no element is shifted.
            var kept = 0
            for (index in 0 until observers.size) {
                val observer = observers[index]
                if ((observer as j0.i0_2).a != provider) {
                    if (kept != index) {
                        observers[kept] = observer
                    }
                    kept++
                }
            }
            for (index in observers.size - 1 downTo kept) {
                observers.removeAt(index)
            }
            val instance = provider.d_2 as camera.core.CameraX
            // The retry cancel and the state change both happen under instance.b, so other code
            // locking it sees p and q change together.
            synchronized(instance.b) {
                instance.e.removeCallbacksAndMessages("retry_token")
                // The mapped state picks the future. 0 finishes at once with
                // ImmediateFuture.COMPLETED, 1 refuses to shut down, and 2 or 3 build a new future
                // stored in q. Any other value returns the q already stored, so repeated calls share
                // one future.
                when (d0.w_2.b(instance.p)) {
                    0 -> {
                        instance.p = 5
                        shutdownFuture = futures.ImmediateFuture.COMPLETED
                    }

                    1 -> {
                        val illegalStateException = IllegalStateException("CameraX could not be shutdown when it is initializing.")
                        throw illegalStateException
                    }

                    2,
                    3 -> {
                        instance.p = 5
                        camera.core.CameraX.a(instance.r)
                        instance.q = support.CallbackFutures.create(CameraCallbackHub(7, instance))
                        shutdownFuture = instance.q
                    }

                    else -> {
                        shutdownFuture = instance.q
                    }
                }
            }
        } else {
            shutdownFuture = futures.ImmediateFuture.COMPLETED
        }
        // The provider fields are reset under a_3 only after instance.b is released, so this path
        // never holds both locks at once.
        synchronized(provider.a_3) {
            provider.b = null
            provider.c = shutdownFuture
            (provider.g as HashMap<*, *>).clear()
            (provider.h as HashSet<*>).clear()
        }
        provider.e(null, null)
    }

    fun getDefaultUuid(): UUID = n2.g_2.a

    override fun s(result: Any?) {
        result as Void?
    }

    fun markCreated() {
        val state = delegate as fb.d
        if (fb.d.b.getAndSet(state, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun onFrameStart(target: k3.j0_2) {}

    fun getCurrentSession(): z2.i_2? = null

    fun getLocalizedString(key: String, localeTag: String?): String? {
        val base = (delegate as x9.a_2).b
        val context: Context
        if (localeTag != null) {
            val locale: Locale = x9.a_2.a(localeTag)
            // The configuration is copied so the locale change reaches only the derived context,
            // not base's own resources.
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(locale)
            context = base.createConfigurationContext(configuration)
        } else {
            context = base
        }
        // The package name always comes from base, so the lookup searches this app's resources
        // even under a locale override.
        val packageName = base.packageName
        val identifier = context.resources.getIdentifier(key, "string", packageName)
        // getIdentifier returns 0 when no string named key exists, which yields null instead of an
        // exception.
        if (identifier != 0) {
            return context.resources.getString(identifier)
        }
        return null
    }

    override fun a(value: Long): Long = 0L

    fun onFrameEnd(target: k3.j0_2) {}

    val priority: Int
        get() = 1

    /**
     * A null delegate passes through as null; a delegate of any other type fails the cast.
     */
    fun getStateHolder(): z2.c_2? = delegate as z2.c_2?
}
