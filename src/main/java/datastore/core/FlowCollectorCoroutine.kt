/*
 * Runs as a two-argument suspend block that bumps a shared version counter and then writes newData
 * through a k0_2 scope. When updateCache is true, it also caches the written data in the store.
 * The fields label, state and sharedCounter carry progress across suspensions: label 0 increments
 * the counter, label 1 resumes after that step, and label 2 resumes after the write. Calls go
 * through h, which uses i to build a fresh instance holding the scope and then drives it with l.
 */
package datastore.core

import java.util.concurrent.atomic.AtomicInteger
import datastore.core.b0_2
import datastore.core.c_2
import datastore.core.k0_2

class FlowCollectorCoroutine(
    @JvmField val version: oc.n_2,
    @JvmField val store: b0_2,
    @JvmField val newData: Any?,
    @JvmField val updateCache: Boolean,
    completion: fc.e_2?
) : hc.h_2(2, completion), nc.p_2 {
    @JvmField
    var sharedCounter: oc.n_2? = null
    @JvmField
    var label = 0
    @JvmField
    var state: Any? = null

    override fun i(completion: fc.e_2, value: Any?): fc.e_2 {
        // A new instance per invocation gives each run its own label and saved fields, and the
        // scope is kept in state for label 0 to read.
        val coroutine = FlowCollectorCoroutine(version, store, newData, updateCache, completion)
        coroutine.state = value

        return coroutine
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        val writeScope = scope as k0_2
        return (i(completion as fc.e_2, writeScope) as FlowCollectorCoroutine).l(cc.j_2.a)
    }

    override fun l(o: Any?): Any? {
        var result = o
        val suspended = gc.a_2.COROUTINE_SUSPENDED
        val counter: oc.n_2?
        val scope: k0_2
        when (label) {
            0 -> {
                a5.l_2.r(result)
                scope = state as k0_2
                val slot = store.g()
                state = scope
                sharedCounter = version
                label = 1
                // Bumps the shared version before the new data is written
                val newVersion: Any = (slot.b.m as AtomicInteger).incrementAndGet()
                if (newVersion === suspended) {
                    return suspended
                }
                result = newVersion
                counter = version
            }
            1 -> {
                // On a resume after the counter step, the saved counter and scope are restored
                // from fields.
                counter = sharedCounter
                scope = state as k0_2
                a5.l_2.r(result)
            }
            2 -> {
                a5.l_2.r(result)
                // After a write that suspended, the cache update is done here because the direct
                // path at the end is not reached.
                if (updateCache) {
                    store.t.o(c_2(newData?.hashCode() ?: 0, version.m, newData))
                }
                return cc.j_2.a
            }
            else -> {
                y1.a_2.f("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Saved fields are cleared and label is set to 2 before the write, so a suspension resumes
        // in the label-2 branch.
        counter!!.m = (result as Number).toInt()
        this.state = null
        this.sharedCounter = null
        label = 2
        if (scope.b(newData, this) === suspended) {
            return suspended
        }

        if (updateCache) {
            // The cached c_2 takes the data's hash (0 for null), the version just stored and the
            // data itself.
            store.t.o(c_2(newData?.hashCode() ?: 0, version.m, newData))
        }

        return cc.j_2.a
    }
}
