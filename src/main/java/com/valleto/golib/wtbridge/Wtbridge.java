/*
 * Holds the bridge's protocol string and static natives; its static block touches Seq and then
 * runs _init, and other classes call touch() to trigger that block.
 */
package com.valleto.golib.wtbridge;

import go.Seq;

public abstract class Wtbridge {
    private Wtbridge() {}
    
    // calling touch forces this class's static initializer to run
    public static void touch() {}
    
    public static final String Protocol = "/wtalk/1.0.0";
    
    public static native void setAndroidAPI(long api);

    public static native Node newNode(String privKeyB64, String torSocksAddr);

    private static native void _init();
    
    static {
        Seq.touch();
        _init();
    }
}
