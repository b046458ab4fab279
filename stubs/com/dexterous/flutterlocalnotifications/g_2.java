// Stands in for flutter_local_notifications' PermissionRequestListener.
package com.dexterous.flutterlocalnotifications;

public interface g_2 {
    void k(boolean granted);

    void l();
}
