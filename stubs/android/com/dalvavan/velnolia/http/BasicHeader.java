// Part of the head-unit link runtime stand-in (see VelnoLia): a header of a name and a value.
package com.dalvavan.velnolia.http;

public class BasicHeader implements Header {
    private final String name;
    private final String value;

    public BasicHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
