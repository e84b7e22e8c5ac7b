/*
 * Holds a permission name as a string constant for code referencing it.
 */
package com.caltetix.bbtransparanpro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sherdle.base.permission.C2D_MESSAGE";
    }
}
