/*
 * Declares the custom message permission name as a string constant.
 */
package com.pelvitia.wc;

public final class Manifest {
    public static final class permission {
        public final static String C2D_MESSAGE = "com.example.notify.permission.C2D_MESSAGE";
    }
}
