// Stand-in for the head-unit link runtime: the last error of the micro server (0 = none).
package com.dalvavan.velnolia;

public final class MSError {
    public final int errorNo;
    public final String msg;

    public MSError(int errorNo, String msg) {
        this.errorNo = errorNo;
        this.msg = msg;
    }

    public int getErrorNo() {
        return errorNo;
    }

    public String getMsg() {
        return msg;
    }
}
