// Stand-in for the head-unit link runtime: the error its service helper may throw.
package com.dalvavan.velnolia;

public class VelnoLiaException extends Exception {
    public VelnoLiaException(String message) {
        super(message);
    }
}
