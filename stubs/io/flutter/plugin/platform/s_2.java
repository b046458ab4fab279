// Stands in for io.flutter.plugin.platform.s_2 (Flutter engine platform view, obfuscated): keeps the last flag.
package io.flutter.plugin.platform;

public class s_2 {
    public Boolean flag;

    public void d(boolean value) {
        flag = value;
    }
}
