/*
 * Gathers many small callback implementations behind one class whose single target field holds the
 * object each method works on. Each method casts target to the type it expects. The constructors
 * choose that object: a dialog Uri built from an action and parameters, a state flow, shared
 * preferences or a concurrent map chosen by kind, a given object, or a suspend block. Methods
 * cover a location callback that forwards the newest position, a cached state updated by
 * compare-and-set, flow collection through a wrapping collector, and cipher lookup over named
 * security providers. Others count down a latch or merge track groups once every child period is
 * prepared, and several return fixed constants.
 */
package location.geolocator

import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.android.gms.location.LocationResult
import h2.f1_2
import h2.g1_2
import h2.m1_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.crypto.NoSuchPaddingException

open class LocationCallbackHandler : u1.h_2, b7.i_2, f1_2, c8.d_2, z8.g_2, zc.d_2 {

    @JvmField
    var target: Any?

    constructor(action: String, parameters: Bundle?) {
        // A null bundle is replaced with an empty one, so the Uri builder always gets parameters.
        var bundle = parameters
        if (bundle == null) {
            bundle = Bundle()
        }
        // Each kind from z0.h_2.c(2) maps to an action name: 1 to context_choose, 2 to
        // join_tournament, and any other value throws NullPointerException.
        val kinds = z0.h_2.c(2)
        val gamingActions = ArrayList<Any?>(kinds.size)
        for (kind in kinds) {
            val name: String
            if (kind != 1) {
                if (kind != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            gamingActions.add(name)
        }
        val uri: Uri
        // Actions in that list get a fixed host with a /dialog/ path. Others take their host from
        // s5.i_2.e() and a path prefix from z4.r_2.d().
        if (gamingActions.contains(action)) {
            uri = s5.l0_2.a(String.format("%s", *Arrays.copyOf(arrayOf<Any?>("fb.gg"), 1)), "/dialog/" + action, bundle)
        } else {
            uri = s5.l0_2.a(s5.i_2.e(), z4.r_2.d() + "/dialog/" + action, bundle)
        }
        target = uri
    }

    constructor(kind: Int) {
        // Kind 6 starts a state flow at u0_2.b, kind 11 opens the named shared preferences in
        // private mode (0), and every other kind gets an empty ConcurrentHashMap.
        when (kind) {
            6 -> target = zc.r_2(datastore.core.u0_2.b)
            11 -> {
                val sharedPreferences: SharedPreferences = z4.r_2.a()
                    .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }
            else -> target = ConcurrentHashMap<Any?, Any?>()
        }
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(block: nc.p_2) {
        target = block as hc.h_2
    }

    /**
     * These overrides return fixed values and never read target.
     */
    override fun a(value: Long): Long {
        return 0
    }

    override fun b(first: Long, second: Long): Long {
        return 0
    }

    override fun c(source: Any?) {
        val callback = source as u4.c_2
        val locationResult = target as LocationResult

        // Locking on the callback serialises this report with other code that synchronises on the
        // same callback object.
        synchronized(callback) {
            // With no position listener registered, the error is logged, c.c.d is called with c.b,
            // and the error listener gets code 2 before returning.
            if (callback.c.h == null) {
                Log.e(
                    "FlutterGeolocator",
                    "LocationCallback was called with empty locationResult or no positionChangedCallback was registered."
                )
                callback.c.c.d(callback.c.b)
                callback.c.g?.onError(2)
                return
            }

            val locations = locationResult.m
            val size = locations.size
            // Only the newest location, the last in the list, is reported; an empty list returns
            // without calling anything.
            val lastLocation = (if (size == 0) null else locations[size - 1] as Location?) ?: return

            // Extras are made non-null so the altitude flag can be added, and that flag is only
            // written when callback.a exists.
            if (lastLocation.extras == null) {
                lastLocation.extras = Bundle.EMPTY
            }
            if (callback.a != null) {
                lastLocation.extras!!.putBoolean("geolocator_use_mslAltitude", callback.a.d)
            }

            // The location goes to c.d first, then to the registered listener c.h.
            callback.c.d.a(lastLocation)
            callback.c.h.a(lastLocation)
        }
    }

    open fun d(): datastore.core.t0 {
        // Reads the current value of the state flow held in target and casts it to t0.
        return (target as zc.r_2).a() as datastore.core.t0
    }

    override fun f(loader: g1_2) {
        loader as x1.r_2
        val mergingPeriod = target as x1.k_2
        // Forwards to the merging period's C callback, passing the period itself; loader is only
        // cast.
        mergingPeriod.C.f(mergingPeriod)
    }

    override fun h(task: c8.i_2) {
        (target as CountDownLatch).countDown()
    }

    override fun i(first: Long, second: Long): Long {
        return 0
    }

    /**
     * Collects by running the stored block against ad.k_2, a wrapper around collector and the
     * continuation's n. The wrapper's m() is called on success and before any throw is rethrown.
     */
    override fun j(collector: zc.e_2, completion: hc.c_2): Any? {
        // Reuse the caller's continuation when it is being resumed
        var continuation: zc.a_2? = null
        // A zc.a_2 with the top bit of its label set is a resume of this call; the bit is cleared
        // and the continuation reused.
        if (completion is zc.a_2) {
            val resumeLabel = completion.s
            if ((resumeLabel and Int.MIN_VALUE) != 0) {
                completion.s = resumeLabel - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = zc.a_2(this, completion)
        }
        val result = continuation.q
        val label = continuation.s
        val unit = cc.j_2.a
        val safeCollector: hc.c_2
        // Label 1 resumes after the block suspended, and the wrapper saved in p is restored so m()
        // still runs if the result carries a failure.
        if (label != 0) {
            if (label != 1) {
                y1.a_2.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            safeCollector = continuation.p
            try {
                a5.l_2.r(result)
            } catch (e: Throwable) {
                safeCollector.m()
                throw e
            }
        } else {
            a5.l_2.r(result)
            val newCollector = ad.k_2(collector, Objects.requireNonNull(continuation.n))
            val outcome = try {
                // The wrapper and label 1 are saved before the call, so a suspension resumes into
                // the branch above.
                continuation.p = newCollector
                continuation.s = 1
                (target as hc.h_2 as nc.p_2).h(newCollector, continuation)
            } catch (e: Throwable) {
                newCollector.m()
                throw e
            }
            val suspended = gc.a_2.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            safeCollector = newCollector
        }
        safeCollector.m()
        return unit
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun k(algorithm: String?): Any? {
        // Each named provider that is installed is tried in order, returning the first engine made
        // without an exception. If none succeeds or neither is installed, the engine is requested
        // with a null provider.
        val engineFactory = target as z8.i_2
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Any?>()
        var index = 0
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        val size = providers.size
        var firstError: Exception? = null
        while (index < size) {
            val provider = providers[index] as Provider
            index++
            try {
                return engineFactory.a(algorithm, provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        return engineFactory.a(algorithm, null)
    }

    open fun l() {
        val mergingPeriod = target as x1.k_2
        // Called once per child period that finishes preparing. D counts the periods still
        // pending, so with 3 children only the third call goes past this check.
        if (--mergingPeriod.D > 0) {
            return
        }
        // A first pass sums the track groups of every child to size the array (2 + 3 gives 5
        // slots), and a second pass copies them in child order.
        var totalTrackGroupCount = 0
        for (period in mergingPeriod.F) {
            period.e()
            totalTrackGroupCount += period.U.a
        }
        val trackGroups = arrayOfNulls<k1.s0_2>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (period in mergingPeriod.F) {
            period.e()
            val count = period.U.a
            var i = 0
            while (i < count) {
                period.e()
                trackGroups[trackGroupIndex] = period.U.a(i)
                i++
                trackGroupIndex++
            }
        }
        // The merged groups are stored in E before C.g is told that the merging period is
        // prepared.
        mergingPeriod.E = m1_2(trackGroups)
        mergingPeriod.C.g(mergingPeriod)
    }

    override fun m(first: Long, second: Long): Long {
        // Returns the unset time constant whatever the arguments.
        return util.ExoUtil.TIME_UNSET
    }

    override fun n(value: Long): v1.j_2 {
        // Returns target as a v1.j_2, ignoring value.
        return target as v1.j_2
    }

    // Replaces the cached state unless the current one is newer data or a read failure
    open fun o(state: datastore.core.t0) {
        val stateFlow = target as zc.r_2
        var current: Any?
        var next: Any?
        do {
            current = stateFlow.a()
            val currentState = current as datastore.core.t0
            next = currentState
            // A current n0_2 or the initial u0_2.b is always replaced. A c_2 is replaced only by a
            // strictly higher version (5 over 4, but not 4 over 4). An l0_2 is kept, and any other
            // type throws c4.c_2.
            if (if (next is datastore.core.n0_2) false else next != datastore.core.u0_2.b) {
                if (next !is datastore.core.c_2) {
                    if (next !is datastore.core.l0_2) {
                        throw c4.c_2()
                    }
                } else if (state.a > currentState.a) {
                    next = state
                }
            } else {
                next = state
            }
            // Nulls on either side are swapped for the marker ad.i_2.a before the compare-and-set.
            val nullMarker = ad.i_2.a
            if (current == null) {
                current = nullMarker
            }
            if (next == null) {
                next = nullMarker
            }
        } while (!stateFlow.c(current, next))
    }

    /**
     * Fixed answers: q reports true, u gives 0, x and A give 1, and e returns second unchanged.
     */
    override fun q(): Boolean {
        return true
    }

    override fun u(): Long {
        return 0
    }

    override fun x(value: Long): Long {
        return 1
    }

    override fun e(first: Long, second: Long): Long {
        return second
    }

    override fun A(first: Long, second: Long): Long {
        return 1
    }

}
