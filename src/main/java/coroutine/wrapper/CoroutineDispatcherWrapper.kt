/*
 * Implements a flow-collector callback whose behaviour is picked by the integer type given at
 * construction, with action holding the object that behaviour works on. Type 0 hands each value to
 * a consumer. Type 1 unwraps a data-store state and forwards its data to a downstream collector.
 * Type 2 calls into the store unless its current state is an l0_2. Any other type stores the value
 * and throws. Only type 1 keeps its own resumable p_2 continuation, and its label field records
 * how far the call has got.
 */
package coroutine.wrapper

import a5.l_2
import cc.j_2
import oc.o_2
import datastore.core.b0_2
import datastore.core.c_2
import datastore.core.l0_2
import datastore.core.n0_2
import datastore.core.p_2
import datastore.core.t0
import datastore.core.u0_2
import zc.e_2

public class CoroutineDispatcherWrapper(
    @JvmField public val type: Int,
    @JvmField public val action: Any?
) : e_2 {

    override fun f(value: Any?, completion: fc.e_2): Any? {
        when (type) {
            0 -> {
                (action as d0.a_2).accept(value)
                return j_2.a
            }
            1 -> {
                // Reuse the caller's continuation when it is being resumed
                var continuation: p_2? = null
                // A p_2 whose label has the top bit set is a resume of this same call. Clearing
                // that bit (Int.MIN_VALUE + 1 becomes 1) reuses it; otherwise a fresh continuation
                // wrapping completion is made.
                if (completion is p_2) {
                    val resumeLabel = completion.q
                    if ((resumeLabel and Int.MIN_VALUE) != 0) {
                        completion.q = resumeLabel - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = p_2(this, completion)
                }
                val result = continuation.p
                val label = continuation.q
                // Label 1 means the downstream emit suspended and has now resumed, so only its
                // result is checked before returning Unit.
                if (label != 0) {
                    if (label != 1) {
                        y1.a_2.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    l_2.r(result)
                } else {
                    l_2.r(result)
                    val collector = action as e_2
                    val state = value as t0
                    // A final state rethrows its failure; only data states are emitted
                    if (state is n0_2) {
                        throw state.b
                    }
                    // c_2 is the state that carries data. l0_2 and u0_2 are reported through
                    // y1.a_2.f, and any other state type throws c4.c_2.
                    if (state !is c_2) {
                        if (state !is l0_2 && state !is u0_2) {
                            throw c4.c_2()
                        }
                        y1.a_2.f("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    val data = state.b
                    // Label is set to 1 before the emit so that a suspension resumes into the
                    // label-1 branch instead of repeating the unwrap.
                    continuation.q = 1
                    val outcome = collector.f(data, continuation)
                    val suspended = gc.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return j_2.a
            }
            2 -> {
                val store = action as b0_2
                // The store call is skipped when store.t currently holds an l0_2, and that call's
                // suspension marker is passed straight up.
                if (store.t.d() !is l0_2) {
                    val outcome = b0_2.d(store, true, completion)
                    if (outcome === gc.a_2.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                return j_2.a
            }
            else -> {
                (action as o_2).m = value
                // The value is stored on action before ad.a_2 is thrown with this wrapper, so it
                // is already set when the throw leaves this method.
                throw ad.a_2(this)
            }
        }
    }
}
