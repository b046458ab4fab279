/*
 * Passes a binder, a descriptor and a kind unchanged to its base class constructor.
 */
package app.bridge;

import android.os.IBinder;

public final class RemoteServiceProxy extends p7.a_2 {
	public RemoteServiceProxy(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
